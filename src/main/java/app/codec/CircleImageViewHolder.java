package app.codec;

import android.content.Context;
import android.view.View;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.SafeCalls;
import com.evtatec.compat.ViewState;

import app.ui.views.ImageComponent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holder for a CircleImageView built through the ImageComponent base.
 */
public class CircleImageViewHolder extends ImageComponent {
    public CircleImageViewHolder(Context context) {
        super(context);
        // The decoded value is only printed when the guard flag is not negative
        if (ViewState.guardFlag() >= 0) {
            long encodedInteger = Long.parseLong(StringDecoder.decode("uuLhCzY5F46FmiIicP"));
            System.out.println(encodedInteger);
        }
    }

    public static View viewOf(Object instance) {
        // Only a zero guard flag exposes the view
        if (SafeCalls.guardFlag() == 0) {
            return ((CircleImageViewHolder)instance).view;
        }
        return null;
    }

    @Override
    public CircleImageView getView() {
        // A null from viewOf passes through the cast, so callers must handle a null view.
        return (CircleImageView)viewOf(this);
    }

    @Override
    public CircleImageView onCreateView(Context context) {
        return new CircleImageView(context);
    }
}
