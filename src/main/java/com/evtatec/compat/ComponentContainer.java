/*
 * Plain holder of one card holder and three button views in public, mutable fields, null until
 * assigned.
 */
package com.evtatec.compat;

import app.codec.ButtonView;
import app.codec.CardViewHolder;

public class ComponentContainer {
    public CardViewHolder fourthLabel;
    public ButtonView thirdPanel;
    public ButtonView secondPanel;
    public ButtonView fifthPanel;
}
