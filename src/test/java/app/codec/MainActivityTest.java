/*
 * Builds MainActivity through its setup lifecycle and checks the views it creates: the web view as
 * the window content, and two screens that are expected to be showing, with their view trees
 * nested and styled as asserted. The last test clicks one button on each screen and checks that
 * the screen is then closed.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtatec.compat.LayoutScreen;
import com.evtatec.compat.UiScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import de.hdodenhof.circleimageview.CircleImageView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work that setup posts to the main looper, such as showing the screens, only runs once
        // the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void webViewIsTheContent() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The web view must be the first child of the framework's content container.
        assertSame(activity.webView.getView(), content.getChildAt(0));
    }

    @Test
    public void uiScreenIsOpenWithItsTree() {
        UiScreen screen = activity.uiScreen;
        assertTrue(screen.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.rootGroup.getView().getLayoutParams().width);
        assertEquals(LinearLayout.VERTICAL, screen.rootGroup.getView_3().getOrientation());
        // The parent checks pin down the nesting: the root group holds the card, the card holds
        // the primary panel, which holds the left panel, while the circle image sits in the right
        // panel.
        assertSame(screen.rootGroup.getView(), screen.card.getView().getParent());
        assertSame(screen.card.getView(), screen.primaryPanel.getView().getParent());
        assertSame(screen.primaryPanel.getView(), screen.leftPanel.getView().getParent());
        assertSame(screen.rightPanel.getView(), screen.circleImage.getView().getParent());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, screen.card.getView().getLayoutParams().height);
        // 0xff000000 is opaque black, and it is compared against the resolved text color.
        assertEquals(0xff000000, screen.topText.getView().getCurrentTextColor());
        assertFalse(screen.topText.getText().isEmpty());
        assertFalse(screen.bottomText.getText().isEmpty());
        // A non-null drawable shows that an image was set on the circle image view when the screen
        // was built.
        assertNotNull(((CircleImageView) screen.circleImage.getView()).getDrawable());
        LinearLayout row = screen.bottomPanel.getView_3();
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(4, row.getChildCount());
        for (ButtonView button : new ButtonView[] {screen.topButton, screen.middleButton, screen.bottomButton, screen.lowerButton}) {
            assertFalse(button.getText().isEmpty());
            // Each button's parent carries a weight of 0.25, so the four buttons share the row's
            // width equally, and the delta of 0 demands an exact match.
            assertEquals(0.25f, ((LinearLayout.LayoutParams) ((android.view.View) button.getView().getParent()).getLayoutParams()).weight, 0f);
        }
    }

    @Test
    public void layoutScreenIsOpenWithItsTree() {
        LayoutScreen screen = activity.layoutScreen;
        assertTrue(screen.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.rootGroup.getView().getLayoutParams().width);
        assertFalse(screen.topBar.getText().isEmpty());
        assertFalse(screen.bottomBar.getText().isEmpty());
        assertNotNull(((CircleImageView) screen.circleImage.getView()).getDrawable());
        assertFalse(screen.topButton.getText().isEmpty());
        assertFalse(screen.bottomButton.getText().isEmpty());
    }

    @Test
    public void eachButtonClosesItsScreen() {
        activity.uiScreen.lowerButton.getView().performClick();
        // Idling after each click lets any dismissal posted to the main looper run before
        // isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.uiScreen.isShowing());
        activity.layoutScreen.bottomButton.getView().performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.layoutScreen.isShowing());
    }
}
