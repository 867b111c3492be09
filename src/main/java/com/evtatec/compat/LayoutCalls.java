/*
 * Static accessors that unwrap views, contexts, themes and typed arrays, read public fields of a
 * LayoutScreen, and apply margins or line height. The seed-based methods return 0 while seed stays
 * 0x2a.
 */
package com.evtatec.compat;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.codec.CardViewHolder;
import app.codec.TextInputView;

public class LayoutCalls {
    public static ViewGroup.LayoutParams getLayoutParams(View view) {
        return view.getLayoutParams();
    }

    public static Resources.Theme getTheme(Context context) {
        return context.getTheme();
    }

    public static Drawable getDrawable(TypedArray array, int index) {
        return array.getDrawable(index);
    }

    public static TextInputView getTopBar(Object screen) {
        return ((LayoutScreen) screen).topBar;
    }

    public static void setCardMargin(CardViewHolder card, int margin) {
        // The cast needs MarginLayoutParams, so a view with no layout params yet, or with another
        // params type, makes this method throw.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getView().getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        // Setting the params back, rather than only changing them in place, makes the view request
        // a new layout.
        card.getView().setLayoutParams(params);
    }

    public static void setLineHeight(TextInputView view, int height) {
        view.setLineHeight(height);
    }

    public static int seed = 0x2a;

    public static int guardValue() {
        return 0x2a ^ seed;
    }

    public static int readToken() {
        return 0x2a ^ seed;
    }
}
