/*
 * Holds one Dialog, fixed at construction, and shows it on request through show().
 */
package app.codec;

import android.app.Dialog;

public class DialogWrapper {
    public final Dialog dialog;

    public DialogWrapper(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
