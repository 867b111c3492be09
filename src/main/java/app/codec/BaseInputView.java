package app.codec;

import android.content.Context;

/**
 * Base of CustomWebView: a ResizableView whose view is the one its subclass creates.
 */
public class BaseInputView extends ResizableView {
    public BaseInputView(Context context) {
        super(context);
    }
}
