/*
 * Wraps a ScrollView as a BaseComponent: ObjectCasts.createScrollView builds the view for
 * onCreateView_3, onCreateView_4 makes a bare ScrollView, and getView_3 casts the current view
 * back to ScrollView.
 */
package app.codec;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evtatec.compat.ObjectCasts;

public class ScrollViewWrapper extends BaseComponent {
    public ScrollViewWrapper(Context context) {
        super(context);
    }

    public ScrollView onCreateView_4(Context context) {
        return new ScrollView(context);
    }

    @Override
    public ViewGroup onCreateView_3(Context context) {
        return ObjectCasts.createScrollView(this, context);
    }

    @Override
    public ScrollView getView_3() {
        return (ScrollView) getView();
    }
}
