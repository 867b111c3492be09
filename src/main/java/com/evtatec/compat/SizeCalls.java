/*
 * Reads topCard from a screen cast to LayoutScreen, and readSize returns -1 while seed keeps its
 * initial 0x2a.
 */
package com.evtatec.compat;

import app.codec.CardViewHolder;

public class SizeCalls {
    public static int mask = -188;

    public static CardViewHolder getTopCard(Object screen) {
        return ((LayoutScreen) screen).topCard;
    }

    public static int seed = 0x2a;

    public static int readSize() {
        return 0xffffffd5 ^ seed;
    }
}
