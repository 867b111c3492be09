/*
 * Holds one public scroll-wrapper reference, which is null until some caller assigns it.
 */
package com.evtatec.compat;

import app.codec.ScrollViewWrapper;

public class ScrollHolder {
    public ScrollViewWrapper firstGroup;
}
