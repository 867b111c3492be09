/*
 * Specializes the text input view so its widget is an editable EditText: onCreateView builds the
 * EditText, and getView returns it through editViewOf, which yields the inherited view field only
 * while ApiHelper.state() is positive and null otherwise. The input type, hint and single-line
 * setters act on the view found by GuardedCalls.findView, while setEditable goes through getView
 * and so depends on that gate.
 */
package app.codec;

import android.content.Context;
import android.view.View;

import com.evtatec.compat.InputCalls;

import utils.AndroidUtils;

import app.device.util.ApiHelper;
import app.device.util.WebHelper;

import app.guard.GuardedCalls;

// EditInputView 扩展 TextInputView，使用 EditText 作为视图。
public class EditInputView extends TextInputView {

    // 读取视图字段
    public static View editViewOf(Object obj) {
        return ApiHelper.state() > 0 ? ((EditInputView) obj).view : null;
    }

    public final void setInputType(int type) {
        InputCalls.setInputType(GuardedCalls.findView(this), type);
    }

    public final void setHint(String hint) {
        AndroidUtils.setEditHint(GuardedCalls.findView(this), hint);
    }

    public final void setSingleLine(boolean singleLine) {
        WebHelper.setSingleLine(GuardedCalls.findView(this), singleLine);
    }

    public EditInputView(Context context) {
        super(context);
        if (ApiBridge.state() <= 0) {
            System.out.println(Float.valueOf(StringDecoder.decode("jY4")));
        }
    }

    @Override
    public android.widget.EditText getView() {
        // The cast relies on onCreateView having produced an EditText; a null from the gate passes
        // through the cast unchanged.
        return (android.widget.EditText) editViewOf(this);
    }

    @Override
    public android.widget.EditText onCreateView(Context context) {
        return new android.widget.EditText(context);
    }

    public final void setEditable(boolean editable) {
        // Focusability, touch focus and enabled state are switched together, so a non-editable
        // field can neither take focus nor accept input.
        android.widget.EditText edit = getView();
        edit.setFocusable(editable);
        edit.setFocusableInTouchMode(editable);
        edit.setEnabled(editable);
    }
}
