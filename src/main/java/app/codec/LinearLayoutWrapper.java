/*
 * Wraps a LinearLayout as a BaseComponent and adjusts how its children are laid out. Creation goes
 * through AndroidUtils.createLinearView. Each child setter reads the child's current
 * LinearLayout.LayoutParams, changes one field and sets them back, so the child must already sit
 * in a LinearLayout.
 */
package app.codec;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import utils.AndroidUtils;

public class LinearLayoutWrapper extends BaseComponent {
    public LinearLayoutWrapper(Context context) {
        super(context);
    }

    public LinearLayout onCreateView_4(Context context) {
        return new LinearLayout(context);
    }

    @Override
    public ViewGroup onCreateView_3(Context context) {
        return AndroidUtils.createLinearView(this, context);
    }

    @Override
    public LinearLayout getView_3() {
        // Fails with ClassCastException if the created view is not a LinearLayout.
        return (LinearLayout) getView();
    }

    public final void setVertical(boolean vertical) {
        getView_3().setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    // The child layout members below change the layout params of a child already added here.
    private static LinearLayout.LayoutParams paramsOf(ResizableView child) {
        // The cast requires LinearLayout params; a child view that has no params yet returns null
        // here, and the setters then throw NullPointerException.
        return (LinearLayout.LayoutParams) child.getView_2().getLayoutParams();
    }

    private static void apply(ResizableView child, LinearLayout.LayoutParams params) {
        // Setting the params back, rather than only changing the object, makes the child request a
        // new layout.
        child.getView_2().setLayoutParams(params);
    }

    public final void setLeftMarginOf(ResizableView child, int margin) {
        LinearLayout.LayoutParams params = paramsOf(child);
        params.leftMargin = margin;
        apply(child, params);
    }

    public final void setTopMarginOf(ResizableView child, int margin) {
        LinearLayout.LayoutParams params = paramsOf(child);
        params.topMargin = margin;
        apply(child, params);
    }

    public final void setRightMarginOf(ResizableView child, int margin) {
        LinearLayout.LayoutParams params = paramsOf(child);
        params.rightMargin = margin;
        apply(child, params);
    }

    public final void setBottomMarginOf(ResizableView child, int margin) {
        LinearLayout.LayoutParams params = paramsOf(child);
        params.bottomMargin = margin;
        apply(child, params);
    }

    public final void setGravityOf(ResizableView child, int gravity) {
        LinearLayout.LayoutParams params = paramsOf(child);
        params.gravity = gravity;
        apply(child, params);
    }

    /**
     * Weight is narrowed to float; with weights 1 and 2 on two children whose main size is zero,
     * the spare space splits one third to two thirds.
     */
    public final void setWeight(ResizableView child, double weight) {
        LinearLayout.LayoutParams params = paramsOf(child);
        params.weight = (float) weight;
        apply(child, params);
    }
}
