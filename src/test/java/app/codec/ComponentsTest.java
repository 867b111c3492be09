/*
 * Robolectric tests of the component wrappers, each building real Android views inside a live
 * MainActivity and checking the resulting view state. They cover layout params and dp sizing,
 * padding, background and visibility, click and text-watcher wiring, text styling, edit input,
 * cards, images and layout containers. setUp gives each test a fresh activity and an empty row, so
 * tests share no components.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtatec.compat.ObjectCasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.views.ImageComponent;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private Activity activity;
    private LinearLayoutWrapper row;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, which gives the views a
        // themed context.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row is the container that gives added components their LinearLayout params.
        row = new LinearLayoutWrapper(activity);
    }

    @Test
    public void sizesNeedLayoutParams() {
        ButtonView button = new ButtonView(activity);
        // Sizing a component before it has a parent must leave its params unset rather than create
        // them.
        button.setWidth(40);
        assertNull(button.getView().getLayoutParams());
        // Adding the component to the row supplies layout params, and after that the sizes stick.
        row.addComponent(button);
        button.setWidth(40);
        button.setHeightDp(10);
        ViewGroup.LayoutParams params = button.getView().getLayoutParams();
        assertEquals(40, params.width);
        // setWidth stores pixels as given, while setHeightDp converts with rounding: at density
        // 1.5, 10 dp becomes (int)(15 + 0.5) = 15 pixels.
        assertEquals((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5f), params.height);
    }

    @Test
    public void paddingBackgroundAndVisibility() {
        TextInputView text = new TextInputView(activity);
        text.setPaddingDp(0);
        assertEquals(0, text.getView().getPaddingLeft());
        // layoutStart sets the right padding, as this assertion expects.
        text.layoutStart(7);
        assertEquals(7, text.getView().getPaddingRight());
        text.setBackgroundColor(0xff112233);
        // A colour background is applied as a ColorDrawable holding exactly that ARGB value.
        assertEquals(0xff112233, ((ColorDrawable) text.getView().getBackground()).getColor());
        text.setEnabledState(false);
        // Disabling hides the view with GONE, so the view also gives up its layout space.
        assertEquals(View.GONE, text.getView().getVisibility());
        text.setEnabledState(true);
        assertEquals(View.VISIBLE, text.getView().getVisibility());
        text.setSelectableBackground(true);
        assertNotNull(text.getView().getBackground());
        text.setSelectableBackground(false);
        // Turning the selectable background off clears the background entirely, including the
        // earlier colour.
        assertNull(text.getView().getBackground());
    }

    @Test
    public void clickFiresTheCallbackUntilDisabled() {
        ButtonView button = new ButtonView(activity);
        AtomicInteger clicks = new AtomicInteger();
        button.setCallback(clicks::incrementAndGet);
        // Enabling clicks installs a listener that calls the callback once per performClick.
        button.setClickEnabled(true);
        button.getView().performClick();
        assertEquals(1, clicks.get());
        button.setClickEnabled(false);
        // Disabling removes the listener rather than leaving one in place that ignores clicks.
        assertFalse(button.getView().hasOnClickListeners());
    }

    @Test
    public void disabledClickLeavesTheViewNotClickable() {
        ButtonView button = new ButtonView(activity);
        AtomicInteger clicks = new AtomicInteger();
        button.setCallback(clicks::incrementAndGet);
        button.setClickEnabled(true);
        button.setClickEnabled(false);
        // Disabling also clears the clickable flag, so performClick reaches no callback.
        assertFalse(button.getView().isClickable());
        button.getView().performClick();
        assertEquals(0, clicks.get());
    }

    @Test
    public void textStyleAndContent() {
        TextInputView text = new TextInputView(activity);
        text.setText("abc");
        assertEquals("abc", text.getText());
        text.setBold(true);
        // assertSame needs the shared instances from Typeface.defaultFromStyle, so setBold must
        // use those rather than build new typefaces.
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), text.getView().getTypeface());
        text.setBold(false);
        assertSame(Typeface.defaultFromStyle(Typeface.NORMAL), text.getView().getTypeface());
        text.setTextSize(20);
        // setTextSize takes sp, and getTextSize returns pixels, so dividing by scaledDensity
        // recovers 20 within 0.01.
        assertEquals(20f, text.getView().getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        text.setTextColor(0xff000000);
        assertEquals(0xff000000, text.getView().getCurrentTextColor());
    }

    @Test
    public void watcherFiresTheDispatcherOncePerEdit() {
        TextInputView text = new TextInputView(activity);
        // Firing with no dispatcher set must do nothing.
        text.fireDispatcher();
        AtomicInteger fired = new AtomicInteger();
        text.setDispatcher(fired::incrementAndGet);
        text.setWatcherEnabled(true);
        // Enabling twice must not register a second watcher, or the edit below would count 2.
        text.setWatcherEnabled(true);
        text.setText("x");
        assertEquals(1, fired.get());
        text.setWatcherEnabled(false);
        // With the watcher off, edits no longer reach the dispatcher.
        text.setText("y");
        assertEquals(1, fired.get());
    }

    @Test
    public void watcherCanBeEnabledAgain() {
        TextInputView text = new TextInputView(activity);
        AtomicInteger fired = new AtomicInteger();
        text.setDispatcher(fired::incrementAndGet);
        text.setWatcherEnabled(true);
        text.setWatcherEnabled(false);
        // Re-enabling after a disable must register exactly one watcher again.
        text.setWatcherEnabled(true);
        text.setText("x");
        assertEquals(1, fired.get());
    }

    @Test
    public void editInput() {
        EditInputView edit = new EditInputView(activity);
        edit.setHint("hint");
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setSingleLine(true);
        // Marking the field not editable is expected to remove its focusability.
        ObjectCasts.setEditable(edit, false);
        assertEquals("hint", edit.getView().getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.getView().getInputType());
        // Single-line mode caps the view at one line.
        assertEquals(1, edit.getView().getMaxLines());
        assertFalse(edit.getView().isFocusable());
    }

    @Test
    public void cardAndChildren() {
        CardViewHolder card = new CardViewHolder(activity);
        card.setCardElevation(8);
        card.setCardPadding(5);
        // Elevation and padding are taken as given, with no dp conversion, so 8 stays 8f and 5
        // stays 5.
        assertEquals(8f, card.getView().getCardElevation(), 0f);
        assertEquals(5, card.getView().getContentPaddingLeft());
        TextInputView a = new TextInputView(activity);
        TextInputView b = new TextInputView(activity);
        TextInputView c = new TextInputView(activity);
        card.addComponent(a);
        card.addComponent(b, 30, 40);
        card.attachComponent(c);
        // All three ways of adding append in call order, so b sits at index 1.
        assertEquals(3, card.getView().getChildCount());
        assertSame(b.getView(), card.getView().getChildAt(1));
        // The sized overload sets the width in pixels, which is 30 here.
        assertEquals(30, b.getView().getLayoutParams().width);
    }

    @Test
    public void imagesFromSourceAndBytes() throws Exception {
        // A CircleImageViewHolder must work through the plain ImageComponent type.
        ImageComponent image = new CircleImageViewHolder(activity);
        image.setSource(MainActivity.PLACEHOLDER_PATH);
        assertNotNull(image.getView().getDrawable());
        ImageComponent other = new ImageComponent(activity);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real 3 by 2 PNG, so the decoded drawable's intrinsic width can be checked as
        // 3.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        other.setImageBytes(png.toByteArray());
        assertEquals(3, other.getView().getDrawable().getIntrinsicWidth());
        try {
            other.setImageBytes(null);
            // This line is reached only if null bytes were accepted. AssertionError is not a
            // NullPointerException, so it escapes the catch and fails the test.
            throw new AssertionError("null bytes were accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void layoutWrappers() {
        TextInputView child = new TextInputView(activity);
        row.addComponent(child);
        // false selects horizontal orientation on the wrapped LinearLayout.
        app.device.util.WebHelper.setVertical(row, false);
        assertEquals(LinearLayout.HORIZONTAL, row.getView_3().getOrientation());
        row.setLeftMarginOf(child, 1);
        row.setTopMarginOf(child, 2);
        row.setRightMarginOf(child, 3);
        row.setBottomMarginOf(child, 4);
        row.setGravityOf(child, Gravity.CENTER);
        // The weight is passed as a double but stored as a float. 0.25 converts exactly, so the
        // assertion can use a delta of 0.
        row.setWeight(child, 0.25);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getView().getLayoutParams();
        assertEquals(1, params.leftMargin);
        assertEquals(2, params.topMargin);
        assertEquals(3, params.rightMargin);
        assertEquals(4, params.bottomMargin);
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(0.25f, params.weight, 0f);
        ScrollViewWrapper scroll = new ScrollViewWrapper(activity);
        scroll.addComponent(row);
        assertTrue(scroll.getView() instanceof ScrollView);
        // The scroll wrapper holds the row's view as its first child, at index 0.
        assertSame(row.getView(), scroll.getView_3().getChildAt(0));
        AbsoluteLayoutWrapper absolute = new AbsoluteLayoutWrapper(activity);
        absolute.addComponent(new TextInputView(activity));
        assertTrue(absolute.getView() instanceof AbsoluteLayout);
        // An added TextInputView appears in the AbsoluteLayout as a TextView.
        assertTrue(absolute.getView_3().getChildAt(0) instanceof TextView);
    }
}
