/*
 * Plain holder of a layout wrapper, a card holder and a button view in public fields, null until
 * assigned.
 */
package com.evtatec.compat;

import app.codec.ButtonView;
import app.codec.CardViewHolder;
import app.codec.LinearLayoutWrapper;

public class HeaderHolder {
    public LinearLayoutWrapper subtitleLabel;
    public CardViewHolder helpButton;
    public ButtonView avatarView;
}
