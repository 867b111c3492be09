/*
 * Holds four public component references, each null until it is assigned from outside.
 */
package com.evtatec.compat;

import app.codec.ButtonView;
import app.codec.LinearLayoutWrapper;

public class SettingsView {
    public LinearLayoutWrapper rootGroup;
    public ButtonView tagSlider;
    public LinearLayoutWrapper bottomGroup;
    public LinearLayoutWrapper actionGroup;
}
