/*
 * Holds four public component references and has no behaviour, so each stays null until code
 * outside assigns it.
 */
package com.evtatec.compat;

import app.codec.ScrollViewWrapper;
import app.codec.LinearLayoutWrapper;
import app.codec.ButtonView;
import app.codec.CardViewHolder;

public class SettingsScreen {
    public ButtonView footerView;
    public CardViewHolder nextButton;
    public ScrollViewWrapper rootPanel;
    public LinearLayoutWrapper titleLabel;
}
