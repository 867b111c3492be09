/*
 * Builds one screen's view tree and then prints parsed values under guard conditions. onInit first
 * creates every child view and stores it in a field, then wires them together. A root vertical
 * layout holds a card, the card holds a scroll view, and the scroll view holds leftPanel.
 * leftPanel stacks a vertical column (text input, circular image, centre panel with a second
 * input) above a horizontal row of four cards, each with one button. Every static helper casts its
 * Object arguments to a wrapper type and makes one setter call, but only when a value read from
 * another class passes a comparison. Sizes, colours and margins are XORs of constants with static
 * keys from other classes.
 */
package com.evtatec.compat;

import android.content.Context;

import app.device.util.AndroidUtils;
import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.device.util.WebHelper;
import app.codec.ApiBridge;
import app.codec.ButtonView;
import app.codec.CardViewHolder;
import app.codec.CircleImageViewHolder;
import app.codec.ContentContainer;
import app.codec.LinearLayoutWrapper;
import app.codec.ResizableView;
import app.codec.ScrollViewWrapper;
import app.codec.StringDecoder;
import app.codec.TextInputView;
import guard.runtime.calls.GuardedCalls;
import app.guard.ReflectionHelper;
import support.LayoutWeights;

/**
 * Supplies its content by overriding onInit; the constructor only passes the context up and runs
 * the guarded print.
 */
public class UiScreen extends ContentContainer {

    // Encoded text, read by offset and length through the decode helpers.
    private static final short[] shortTable = {22420, 30709, 25077, 30221, 25449, 713, 713, 687, 682, 672, 682, 684,
            684, 673, 684, 683, 29293, 23509, 18093, -30757, -27725, 25832, 18758, -30672, 28447, 18320, 28521, 27693,
            21338, 31170, 32495, 27531};

    /**
     * None of these fields has an initializer, so each is null until onInit assigns it; the layout
     * steps in onInit rely on every assignment running first.
     */
    public LinearLayoutWrapper rootGroup;
    public CardViewHolder card;
    public TextInputView topText;
    public TextInputView bottomText;
    public CircleImageViewHolder circleImage;
    /**
     * These four cards form the cells of the bottom row. onInit pairs each card with a button
     * through accessor calls: topValueOf with topButtonOf, middleValueOf with middleButtonOf,
     * bottomValueOf with bottomButtonOf and lowerValueOf with lowerButtonOf.
     */
    public CardViewHolder middleValue;
    public CardViewHolder bottomValue;
    public CardViewHolder topValue;
    public CardViewHolder lowerValue;
    public ButtonView topButton;
    public ButtonView middleButton;
    public ButtonView bottomButton;
    public ButtonView lowerButton;
    /**
     * Sits inside the card and holds leftPanel, so all content below the card scrolls as one unit.
     */
    public ScrollViewWrapper primaryPanel;
    public LinearLayoutWrapper leftPanel;
    public LinearLayoutWrapper rightPanel;
    public LinearLayoutWrapper centerPanel;
    public LinearLayoutWrapper bottomPanel;

    public UiScreen(Context context) {
        super(context);
        // Runs only when the guard seed is not positive. It prints a decoded number, and
        // Double.valueOf throws NumberFormatException if the decoded text is not numeric.
        if (GuardedCalls.guardSeed() <= 0) {
            Double d = Double.valueOf(StringDecoder.decode("zf3usH8pPzSlD0L"));
            System.out.println(d);
        }
    }

    @Override
    public void onInit() {
        // The assignment happens inside the argument, so rootGroup is already set when
        // setScreenLayout hands it to setLayout.
        setScreenLayout(this, rootGroup = new LinearLayoutWrapper(contextOf(this)));
        card = new CardViewHolder(contextOf(this));
        primaryPanel = new ScrollViewWrapper(contextOf(this));
        leftPanel = new LinearLayoutWrapper(contextOf(this));
        rightPanel = new LinearLayoutWrapper(contextOf(this));
        topText = new TextInputView(contextOf(this));
        circleImage = new CircleImageViewHolder(contextOf(this));
        centerPanel = new LinearLayoutWrapper(contextOf(this));
        bottomText = new TextInputView(contextOf(this));
        bottomPanel = new LinearLayoutWrapper(contextOf(this));
        topValue = new CardViewHolder(contextOf(this));
        topButton = new ButtonView(contextOf(this));
        middleValue = new CardViewHolder(contextOf(this));
        middleButton = new ButtonView(contextOf(this));
        bottomValue = new CardViewHolder(contextOf(this));
        bottomButton = new ButtonView(contextOf(this));
        lowerValue = new CardViewHolder(contextOf(this));
        lowerButton = new ButtonView(contextOf(this));

        // Computed once and reused as the width of every panel, input and button, and also as the
        // root's height.
        LinearLayoutWrapper root = ViewAccess.rootGroupOf(this);
        int widthValue = ObjectCasts.baseKey ^ 0xbb;
        setLinearWidth(root, widthValue);
        setLinearHeight(ViewAccess.rootGroupOf(this), widthValue);
        WebHelper.setVertical(ViewAccess.rootGroupOf(this), true);
        addComponentToLinear(ViewAccess.rootGroupOf(this), ObjectCasts.cardOf(this));
        setCardWidth(ObjectCasts.cardOf(this), widthValue);
        CardViewHolder label = ObjectCasts.cardOf(this);
        // The shared height for the card, the scroll view and every linear panel except the root.
        int heightValue = ViewAccess.sizeMask ^ 0x2e3;
        setCardHeight(label, heightValue);
        // The colour is an XOR of a literal with ObjectCasts.baseKey, the same key that feeds
        // widthValue, so changing that key changes both.
        CompatCalls.setCardBackgroundColor(ObjectCasts.cardOf(this), 0xd09b8 ^ ObjectCasts.baseKey);
        CompatHelper.setRadius(ObjectCasts.cardOf(this), CompatHelper.offsetKey ^ 0x23b);
        addComponentToCard(ObjectCasts.cardOf(this), ReflectionHelper.primaryPanelOf(this));
        setScrollWidth(ReflectionHelper.primaryPanelOf(this), widthValue);
        setScrollHeight(ReflectionHelper.primaryPanelOf(this), heightValue);
        addComponentToScroll(ReflectionHelper.primaryPanelOf(this), ScreenAccess.leftPanelOf(this));
        setLinearWidth(ScreenAccess.leftPanelOf(this), widthValue);
        setLinearHeight(ScreenAccess.leftPanelOf(this), heightValue);
        WebHelper.setVertical(ScreenAccess.leftPanelOf(this), true);
        // Children appear in the order addComponentToLinear is called, so rightPanel is first in
        // leftPanel and the bottom row, added later, sits below it.
        addComponentToLinear(ScreenAccess.leftPanelOf(this), AndroidBridge.rightPanelOf(this));
        setLinearWidth(AndroidBridge.rightPanelOf(this), widthValue);
        setLinearHeight(AndroidBridge.rightPanelOf(this), heightValue);
        WebHelper.setVertical(AndroidBridge.rightPanelOf(this), true);
        addComponentToLinear(AndroidBridge.rightPanelOf(this), ApiHelper.topTextOf(this));
        // Serves as the text size of both inputs and, later, as the gravity of the bottom row.
        int sizeValue = AndroidBridge.inputMask ^ 0x90;
        AndroidUtils.setInputSize(ApiHelper.topTextOf(this), sizeValue);
        // The initial text is decoded from the short table starting at index 0. The other
        // decodeChars calls start at 5, 16, 20, 24 and 28, so each string reads its own slice of
        // the table.
        ViewAccess.setInputText(ApiHelper.topTextOf(this),
                ObjectCasts.decodeChars(getShortTable(), 0, StringDecoder.decoderKey ^ 0x1c0, 1093));
        CompatHelper.setLineHeight(ApiHelper.topTextOf(this), AndroidUtils.bias ^ 0xffffff30);
        // Only the top input has its watcher enabled; the bottom input skips this call.
        ViewAccess.setWatcherEnabled(ApiHelper.topTextOf(this), true);
        setTextInputWidth(ApiHelper.topTextOf(this), widthValue);
        // This value is used both as the right margin of the input and as the centre panel's
        // padding.
        int alignValue = CompatHelper.offsetKey ^ 0x203;
        // The margin is set through rightPanel because that panel is the input's parent.
        setRightMarginOf(AndroidBridge.rightPanelOf(this), ApiHelper.topTextOf(this), alignValue);
        // The same derived value sets the text colour of both inputs and of all four
        // buttons.
        int colorValue = 0xffff05 ^ WebHelper.flagKey;
        ApiHelper.setTextColor(ApiHelper.topTextOf(this), colorValue);
        addComponentToLinear(AndroidBridge.rightPanelOf(this), ObjectCasts.circleImageOf(this));
        // The image height is in dp and comes from ScreenAccess.sizeKey rather than the shared
        // height.
        setCircleHeightDp(ObjectCasts.circleImageOf(this), ScreenAccess.sizeKey ^ 0x15c);
        setCircleSource(ObjectCasts.circleImageOf(this), ApiHelper.defaultImage());
        // The centre panel is added third, after the input and the image, so it sits at the bottom
        // of the right column.
        addComponentToLinear(AndroidBridge.rightPanelOf(this), AndroidBridge.centerPanelOf(this));
        WebHelper.setVertical(AndroidBridge.centerPanelOf(this), true);
        setLinearWidth(AndroidBridge.centerPanelOf(this), widthValue);
        setLinearHeight(AndroidBridge.centerPanelOf(this), heightValue);
        setLinearPadding(AndroidBridge.centerPanelOf(this), alignValue);
        // bottomText lives in the centre panel, not directly in rightPanel, so it picks up the
        // centre panel's padding.
        addComponentToLinear(AndroidBridge.centerPanelOf(this), ApiHelper.bottomTextOf(this));
        CompatHelper.setLineHeight(ApiHelper.bottomTextOf(this), ObjectCasts.baseKey ^ 0xffffff51);
        // The second string starts at offset 5, directly after the slice read for the top input.
        ViewAccess.setInputText(ApiHelper.bottomTextOf(this),
                ObjectCasts.decodeChars(getShortTable(), 5, ApiBridge.bridgeKey ^ 0xfffffffe, 664));
        ApiHelper.setTextColor(ApiHelper.bottomTextOf(this), colorValue);
        AndroidUtils.setInputSize(ApiHelper.bottomTextOf(this), sizeValue);
        // The row is added to leftPanel and made horizontal, so its four cards are laid out side
        // by side.
        addComponentToLinear(ScreenAccess.leftPanelOf(this), GuardedCalls.bottomPanelOf(this));
        WebHelper.setVertical(GuardedCalls.bottomPanelOf(this), false);
        // The gravity is set on the row as a child of leftPanel, reusing alignValue from the
        // margin and padding above.
        setGravityOf(ScreenAccess.leftPanelOf(this), GuardedCalls.bottomPanelOf(this), alignValue);
        setLinearWidth(GuardedCalls.bottomPanelOf(this), widthValue);
        setLinearHeight(GuardedCalls.bottomPanelOf(this), heightValue);
        LinearLayoutWrapper outerPanel = ScreenAccess.leftPanelOf(this);
        LinearLayoutWrapper innerPanel = GuardedCalls.bottomPanelOf(this);
        // This value is the bottom row's right margin and also the corner radius of each of the four
        // cards.
        int outerMargin = ViewAccess.sizeMask ^ 0xfffffd09;
        setRightMarginOf(outerPanel, innerPanel, outerMargin);
        LinearLayoutWrapper parentPanel = ScreenAccess.leftPanelOf(this);
        LinearLayoutWrapper childPanel = GuardedCalls.bottomPanelOf(this);
        // The same value is applied as both the top and the bottom margin of the row.
        int verticalMargin = WebHelper.flagKey ^ 0xffffff0e;
        setTopMarginOf(parentPanel, childPanel, verticalMargin);
        setBottomMarginOf(ScreenAccess.leftPanelOf(this), GuardedCalls.bottomPanelOf(this), verticalMargin);
        // This sets the gravity of the row's own content from sizeValue, the value also used as
        // the text size of the inputs.
        ApiHelper.setGravity(GuardedCalls.bottomPanelOf(this), sizeValue);

        // The four cards in the bottom row are configured the same way: left, top and bottom
        // margins, corner radius, weight 0.25, and one button each. Because the weights add up to 1,
        // the row is split evenly, a quarter per card.
        addComponentToLinear(GuardedCalls.bottomPanelOf(this), AndroidUtils.topValueOf(this));
        LinearLayoutWrapper cardRow = GuardedCalls.bottomPanelOf(this);
        CardViewHolder firstCard = AndroidUtils.topValueOf(this);
        // Each card gets this value as its left, top and bottom margin; no card is given a right
        // margin.
        int cardMargin = ApiHelper.countKey ^ 0x11a;
        setLeftMarginOf(cardRow, firstCard, cardMargin);
        CompatHelper.setRadius(AndroidUtils.topValueOf(this), outerMargin);
        setTopMarginOf(GuardedCalls.bottomPanelOf(this), AndroidUtils.topValueOf(this), cardMargin);
        setBottomMarginOf(GuardedCalls.bottomPanelOf(this), AndroidUtils.topValueOf(this), cardMargin);
        LayoutWeights.setChildWeight(GuardedCalls.bottomPanelOf(this), AndroidUtils.topValueOf(this), 0.25);
        addComponentToCard(AndroidUtils.topValueOf(this), WebHelper.topButtonOf(this));
        ButtonView coloredButton = WebHelper.topButtonOf(this);
        // All four buttons share this background colour, their text colour and their text size.
        int buttonColor = 0xc00d5 ^ AndroidUtils.bias;
        setButtonColor(coloredButton, buttonColor);
        setButtonTextColor(WebHelper.topButtonOf(this), colorValue);
        ButtonView styledButton = WebHelper.topButtonOf(this);
        // setButtonStyle calls setTextSize, so this value is the button's text size.
        int buttonStyle = GuardedCalls.seedKey ^ 0x6f;
        setButtonStyle(styledButton, buttonStyle);
        // The first button's label is decoded from offset 16 of the short table.
        setButtonText(WebHelper.topButtonOf(this),
                AndroidUtils.decodeChars(getShortTable(), 16, ViewAccess.sizeMask ^ 0xfffffd19, 2214));
        setButtonEnabled(WebHelper.topButtonOf(this), true);
        setButtonClickable(WebHelper.topButtonOf(this), true);
        setButtonWidth(WebHelper.topButtonOf(this), widthValue);
        ButtonView sizedButton = WebHelper.topButtonOf(this);
        int buttonHeight = CompatHelper.offsetKey ^ 0x227;
        // The height goes through setButtonHeightDp, so it is in dp, unlike the pixel-style
        // setWidth calls.
        setButtonHeightDp(sizedButton, buttonHeight);

        // The second card repeats the first card's steps exactly; a change to one cell must be
        // copied to all four, or the quarter split and the styling drift apart.
        addComponentToLinear(GuardedCalls.bottomPanelOf(this), AndroidBridge.middleValueOf(this));
        setLeftMarginOf(GuardedCalls.bottomPanelOf(this), AndroidBridge.middleValueOf(this), cardMargin);
        CompatHelper.setRadius(AndroidBridge.middleValueOf(this), outerMargin);
        setTopMarginOf(GuardedCalls.bottomPanelOf(this), AndroidBridge.middleValueOf(this), cardMargin);
        setBottomMarginOf(GuardedCalls.bottomPanelOf(this), AndroidBridge.middleValueOf(this), cardMargin);
        LayoutWeights.setChildWeight(GuardedCalls.bottomPanelOf(this), AndroidBridge.middleValueOf(this), 0.25);
        addComponentToCard(AndroidBridge.middleValueOf(this), CompatCalls.middleButtonOf(this));
        setButtonColor(CompatCalls.middleButtonOf(this), buttonColor);
        setButtonTextColor(CompatCalls.middleButtonOf(this), colorValue);
        setButtonStyle(CompatCalls.middleButtonOf(this), buttonStyle);
        // The middle button's label starts at offset 20 of the short table.
        setButtonText(CompatCalls.middleButtonOf(this),
                ObjectCasts.decodeChars(getShortTable(), 20, CompatCalls.lengthKey ^ 0x1a7, 1869));
        setButtonEnabled(CompatCalls.middleButtonOf(this), true);
        setButtonClickable(CompatCalls.middleButtonOf(this), true);
        setButtonWidth(CompatCalls.middleButtonOf(this), widthValue);
        setButtonHeightDp(CompatCalls.middleButtonOf(this), buttonHeight);

        // The third cell, configured the same way as the first two.
        addComponentToLinear(GuardedCalls.bottomPanelOf(this), AndroidBridge.bottomValueOf(this));
        setLeftMarginOf(GuardedCalls.bottomPanelOf(this), AndroidBridge.bottomValueOf(this), cardMargin);
        CompatHelper.setRadius(AndroidBridge.bottomValueOf(this), outerMargin);
        setTopMarginOf(GuardedCalls.bottomPanelOf(this), AndroidBridge.bottomValueOf(this), cardMargin);
        setBottomMarginOf(GuardedCalls.bottomPanelOf(this), AndroidBridge.bottomValueOf(this), cardMargin);
        LayoutWeights.setChildWeight(GuardedCalls.bottomPanelOf(this), AndroidBridge.bottomValueOf(this), 0.25);
        addComponentToCard(AndroidBridge.bottomValueOf(this), CompatCalls.bottomButtonOf(this));
        setButtonColor(CompatCalls.bottomButtonOf(this), buttonColor);
        setButtonTextColor(CompatCalls.bottomButtonOf(this), colorValue);
        setButtonStyle(CompatCalls.bottomButtonOf(this), buttonStyle);
        // The label starts at offset 24.
        setButtonText(CompatCalls.bottomButtonOf(this),
                AndroidUtils.decodeChars(getShortTable(), 24, ApiHelper.countKey ^ 0x11b, 2461));
        setButtonEnabled(CompatCalls.bottomButtonOf(this), true);
        setButtonClickable(CompatCalls.bottomButtonOf(this), true);
        setButtonWidth(CompatCalls.bottomButtonOf(this), widthValue);
        setButtonHeightDp(CompatCalls.bottomButtonOf(this), buttonHeight);

        // The fourth and last cell; after its weight is set, the row's weights total 1.0.
        addComponentToLinear(GuardedCalls.bottomPanelOf(this), CompatHelper.lowerValueOf(this));
        setLeftMarginOf(GuardedCalls.bottomPanelOf(this), CompatHelper.lowerValueOf(this), cardMargin);
        CompatHelper.setRadius(CompatHelper.lowerValueOf(this), outerMargin);
        setTopMarginOf(GuardedCalls.bottomPanelOf(this), CompatHelper.lowerValueOf(this), cardMargin);
        setBottomMarginOf(GuardedCalls.bottomPanelOf(this), CompatHelper.lowerValueOf(this), cardMargin);
        LayoutWeights.setChildWeight(GuardedCalls.bottomPanelOf(this), CompatHelper.lowerValueOf(this),
                0.25);
        addComponentToCard(CompatHelper.lowerValueOf(this), ObjectCasts.lowerButtonOf(this));
        setButtonColor(ObjectCasts.lowerButtonOf(this), buttonColor);
        setButtonTextColor(ObjectCasts.lowerButtonOf(this), colorValue);
        setButtonStyle(ObjectCasts.lowerButtonOf(this), buttonStyle);
        // The label starts at offset 28, the last slice the screen reads.
        setButtonText(ObjectCasts.lowerButtonOf(this),
                ObjectCasts.decodeChars(getShortTable(), 28, ApiBridge.bridgeKey ^ 0xfffffff1, 3239));
        setButtonEnabled(ObjectCasts.lowerButtonOf(this), true);
        setButtonClickable(ObjectCasts.lowerButtonOf(this), true);
        setButtonWidth(ObjectCasts.lowerButtonOf(this), widthValue);
        setButtonHeightDp(ObjectCasts.lowerButtonOf(this), buttonHeight);

        // Runs after the whole tree is built; Long.decode throws NumberFormatException if the
        // decoded text is not a valid integer.
        if (WebHelper.webGuard() >= 0) {
            Long l = Long.decode(StringDecoder.decode("xkRkr8"));
            System.out.println(l);
        }
    }

    // Each helper below performs its call only when its guard value allows it.
    public static void setButtonStyle(Object target, int value) {
        if (StringDecoder.stringGuard() > 0) {
            ((ButtonView) target).setTextSize(value);
        }
    }

    /**
     * The layout root is registered only when guardSeed is positive; the guarded print after it
     * runs independently of that.
     */
    public static void setScreenLayout(Object target, Object layoutRoot) {
        if (GuardedCalls.guardSeed() > 0) {
            ((UiScreen) target).setLayout((ResizableView) layoutRoot);
        }
        if (AndroidBridge.bridgeCheck() <= 0) {
            // Integer.decode accepts decimal, hex with a 0x or # prefix, and octal with a leading
            // 0; any other text throws.
            Integer integer = Integer.decode(StringDecoder.decode("cY0JmNtDXbjd"));
            System.out.println(integer);
        }
    }

    /**
     * Only a negative textGuard lets this run. setTopMarginOf, by contrast, needs a positive
     * guardSeed, so a child's top and bottom margins can be applied independently.
     */
    public static void setBottomMarginOf(Object container, Object component, int margin) {
        if (ObjectCasts.textGuard() < 0) {
            ((LinearLayoutWrapper) container).setBottomMarginOf((ResizableView) component, margin);
        }
    }

    /**
     * Uses weightGuard with >=, so a zero guard value still sets the margin, unlike
     * addComponentToCard, which needs it positive.
     */
    public static void setRightMarginOf(Object container, Object component, int margin) {
        if (LayoutWeights.weightGuard() >= 0) {
            ((LinearLayoutWrapper) container).setRightMarginOf((ResizableView) component, margin);
        }
    }

    /**
     * Returns the shared static array, not a copy, so a caller writing into it would change every
     * later decode; it returns null when compatGuard is positive.
     */
    public static short[] getShortTable() {
        if (CompatHelper.compatGuard() <= 0) {
            return shortTable;
        }
        return null;
    }

    /**
     * Casts to UiScreen to read the context inherited from ContentContainer; every child
     * constructor in onInit receives this value.
     */
    public static Context contextOf(Object screen) {
        if (ViewAccess.accessGuard() <= 0) {
            return ((UiScreen) screen).context;
        }
        return null;
    }

    /**
     * Shares AndroidUtils.localState with setButtonHeightDp and setScrollWidth; all three skip
     * their call together when it is not positive.
     */
    public static void setCardWidth(Object card, int width) {
        if (AndroidUtils.localState() > 0) {
            ((CardViewHolder) card).setWidth(width);
        }
    }

    public static void setCircleHeightDp(Object holder, int height) {
        if (ObjectCasts.textGuard() < 0) {
            ((CircleImageViewHolder) holder).setHeightDp(height);
        }
    }

    public static void setButtonHeightDp(Object button, int height) {
        if (AndroidUtils.localState() > 0) {
            ((ButtonView) button).setHeightDp(height);
        }
    }

    /**
     * Children are appended in call order, so reordering these calls in onInit reorders the
     * screen. The print that follows runs whenever compatGuard is non-zero, whether or not the
     * child was added.
     */
    public static void addComponentToLinear(Object root, Object component) {
        if (ObjectCasts.textGuard() < 0) {
            ((LinearLayoutWrapper) root).addComponent((ResizableView) component);
        }
        if (CompatHelper.compatGuard() != 0) {
            double parseDouble = Double.parseDouble(StringDecoder.decode("FyQq3zn8IA"));
            System.out.println(parseDouble);
        }
    }

    /**
     * The print below runs when localState is not positive; Integer.valueOf takes only decimal
     * text and throws on anything else.
     */
    public static void setLinearWidth(Object root, int width) {
        if (ReflectionHelper.reflectGuard() >= 0) {
            ((LinearLayoutWrapper) root).setWidth(width);
        }
        if (AndroidUtils.localState() <= 0) {
            Integer integer = Integer.valueOf(StringDecoder.decode("cYJZ"));
            System.out.println(integer);
        }
    }

    /**
     * Requires a negative accessGuard, the same condition setCircleSource uses, while contextOf
     * accepts zero as well.
     */
    public static void setButtonWidth(Object button, int width) {
        if (ViewAccess.accessGuard() < 0) {
            ((ButtonView) button).setWidth(width);
        }
    }

    /**
     * The guarded print depends on compatCallGuard, the same value setLinearHeight checks with the
     * opposite sign test.
     */
    public static void setLeftMarginOf(Object container, Object component, int margin) {
        if (ScreenAccess.guardCode() <= 0) {
            ((LinearLayoutWrapper) container).setLeftMarginOf((ResizableView) component, margin);
        }
        if (CompatCalls.compatCallGuard() <= 0) {
            Float f = Float.valueOf(StringDecoder.decode("cN1xFZE"));
            System.out.println(f);
        }
    }

    /**
     * setButtonEnabled and setButtonColor both require bridgeGuard to be at most zero, so they
     * apply or skip together.
     */
    public static void setButtonEnabled(Object button, boolean enabled) {
        if (ApiBridge.bridgeGuard() <= 0) {
            ((ButtonView) button).setEnabledState(enabled);
        }
    }

    /**
     * Adds leftPanel as the scroll view's content.
     */
    public static void addComponentToScroll(Object scroll, Object component) {
        if (ApiHelper.apiGuard() <= 0) {
            ((ScrollViewWrapper) scroll).addComponent((ResizableView) component);
        }
    }

    /**
     * Unlike the width setters, which accept a zero reflectGuard, this needs it strictly positive.
     */
    public static void setButtonClickable(Object button, boolean clickable) {
        if (ReflectionHelper.reflectGuard() > 0) {
            ((ButtonView) button).setClickEnabled(clickable);
        }
    }

    /**
     * The same guardSeed test that lets setScreenLayout register the root.
     */
    public static void setTopMarginOf(Object container, Object component, int margin) {
        if (GuardedCalls.guardSeed() > 0) {
            ((LinearLayoutWrapper) container).setTopMarginOf((ResizableView) component, margin);
        }
    }

    /**
     * Needs weightGuard strictly positive; each card, including the outer one, receives its single
     * child through here.
     */
    public static void addComponentToCard(Object card, Object component) {
        if (LayoutWeights.weightGuard() > 0) {
            ((CardViewHolder) card).addComponent((ResizableView) component);
        }
        if (ReflectionHelper.reflectGuard() <= 0) {
            Integer integer = Integer.decode(StringDecoder.decode("MXy5txRmC3DxP7QZWXF1K"));
            System.out.println(integer);
        }
    }

    /**
     * Sets the background colour on ButtonView; the text colour is set separately by
     * setButtonTextColor.
     */
    public static void setButtonColor(Object button, int color) {
        if (ApiBridge.bridgeGuard() <= 0) {
            ((ButtonView) button).setBackgroundColor(color);
        }
    }

    /**
     * The text argument is cast to String, so a non-String value throws ClassCastException once
     * bridgeCheck is positive.
     */
    public static void setButtonText(Object button, Object text) {
        if (AndroidBridge.bridgeCheck() > 0) {
            ((ButtonView) button).setText((String) text);
        }
    }

    /**
     * The padding goes through setPaddingDp, so it is interpreted in dp.
     */
    public static void setLinearPadding(Object root, int padding) {
        if (ObjectCasts.textGuard() < 0) {
            ((LinearLayoutWrapper) root).setPaddingDp(padding);
        }
    }

    /**
     * Accepts a zero textGuard, while the other textGuard helpers require it negative.
     */
    public static void setScrollHeight(Object scroll, int height) {
        if (ObjectCasts.textGuard() <= 0) {
            ((ScrollViewWrapper) scroll).setHeight(height);
        }
    }

    public static void setScrollWidth(Object scroll, int width) {
        if (AndroidUtils.localState() > 0) {
            ((ScrollViewWrapper) scroll).setWidth(width);
        }
    }

    /**
     * The print below reuses the compatGuard test from addComponentToLinear.
     */
    public static void setCardHeight(Object card, int height) {
        if (AndroidBridge.bridgeCheck() > 0) {
            ((CardViewHolder) card).setHeight(height);
        }
        if (CompatHelper.compatGuard() != 0) {
            Long l = Long.decode(StringDecoder.decode("q1pfE83"));
            System.out.println(l);
        }
    }

    /**
     * The gravity is set on the component as a child of the container, not on the container
     * itself.
     */
    public static void setGravityOf(Object container, Object component, int gravity) {
        if (ObjectCasts.textGuard() <= 0) {
            ((LinearLayoutWrapper) container).setGravityOf((ResizableView) component, gravity);
        }
    }

    /**
     * Used only for the top input; the bottom input's width is never set.
     */
    public static void setTextInputWidth(Object input, int width) {
        if (ReflectionHelper.reflectGuard() >= 0) {
            ((TextInputView) input).setWidth(width);
        }
        if (GuardedCalls.guardSeed() <= 0) {
            Long l = Long.decode(StringDecoder.decode("0HnIYNuMI"));
            System.out.println(l);
        }
    }

    /**
     * The source is cast to String, so ApiHelper.defaultImage must yield a String.
     */
    public static void setCircleSource(Object holder, Object source) {
        if (ViewAccess.accessGuard() < 0) {
            ((CircleImageViewHolder) holder).setSource((String) source);
        }
    }

    /**
     * Requires a strictly negative apiGuard, while addComponentToScroll also accepts zero.
     */
    public static void setButtonTextColor(Object button, int color) {
        if (ApiHelper.apiGuard() < 0) {
            ((ButtonView) button).setTextColor(color);
        }
    }

    /**
     * Heights of linear panels pass whenever compatCallGuard is zero or more.
     */
    public static void setLinearHeight(Object root, int height) {
        if (CompatCalls.compatCallGuard() >= 0) {
            ((LinearLayoutWrapper) root).setHeight(height);
        }
    }
}
