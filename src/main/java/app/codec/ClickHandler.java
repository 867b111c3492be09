/*
 * Click listener that links a view back to its ResizableView. ResizableView.setClickEnabled
 * installs a new one on each call. Each click passes the owner, fetched through the guarded
 * getOwner, to ReflectionHelper.handleClick.
 */
package app.codec;

import android.view.View;

import app.device.util.ApiHelper;

import app.guard.ReflectionHelper;

class ClickHandler implements View.OnClickListener {
    final ResizableView owner;

    ClickHandler(ResizableView owner) {
        this.owner = owner;
        int i = ApiHelper.guardValue();
        if (i <= 0) {
            Integer integer = Integer.valueOf(StringDecoder.decode("4Tmrq5bfTD1ejFZ07j6e6zQiFN"));
            System.out.println(integer);
        }
    }

    // Yields the owner only while the guard value allows it, else null.
    public static ResizableView getOwner(Object o) {
        int i = CodecFlags.guardValue();
        if (i <= 0) {
            return ((ClickHandler) o).owner;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // When the guard value is positive, getOwner yields null, so handleClick can receive null
        // here.
        ReflectionHelper.handleClick(getOwner(this));
    }
}
