/*
 * Wraps an AbsoluteLayout as a BaseComponent: onCreateView_3 hands creation to
 * ObjectCasts.createView, onCreateView_4 builds a bare AbsoluteLayout, and getView_3 casts the
 * component's current view back to AbsoluteLayout.
 */
package app.codec;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.evtatec.compat.ObjectCasts;

public class AbsoluteLayoutWrapper extends BaseComponent {
    public AbsoluteLayoutWrapper(Context context) {
        super(context);
    }

    public AbsoluteLayout onCreateView_4(Context context) {
        return new AbsoluteLayout(context);
    }

    @Override
    public ViewGroup onCreateView_3(Context context) {
        return ObjectCasts.createView(this, context);
    }

    @Override
    public AbsoluteLayout getView_3() {
        return (AbsoluteLayout) getView();
    }
}
