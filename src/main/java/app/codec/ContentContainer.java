package app.codec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the screens: a Dialog that builds its component tree in onInit() when it is first shown.
 */
public abstract class ContentContainer extends Dialog {
    protected Context context;

    public ContentContainer(Context context) {
        super(context);
        this.context = context;
    }

    public abstract void onInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
    }

    public void setLayout(ResizableView root) {
        setContentView(root.getView_2());
    }

    public void clear() {
        dismiss();
    }
}
