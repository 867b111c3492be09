/*
 * Plain holder of one text input, two button views and one layout wrapper in public fields, null
 * until assigned.
 */
package com.evtatec.compat;

import app.codec.LinearLayoutWrapper;
import app.codec.ButtonView;
import app.codec.TextInputView;

public class ContainerView {
    public TextInputView footerBar;
    public ButtonView subtitleText;
    public ButtonView titleText;
    public LinearLayoutWrapper bottomGroup;
}
