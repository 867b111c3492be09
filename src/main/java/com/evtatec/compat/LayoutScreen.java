/*
 * Builds a fixed screen of nested linear layouts, cards, a scroll panel, two text inputs, a round
 * image and two buttons when onInit runs, and supplies static methods that each apply one view
 * setting or return one value. Each static method reads an int from another class once, walks a
 * small state loop that starts at 1616 and steps by XOR, and acts only when that int passes its
 * own test. When the test fails, the setters return with no effect and the two getters return
 * null. Some setters then run a second test that may parse and print a decoded number. onInit
 * creates the fields and wires them through these methods, so whether each step takes effect
 * depends on those outside readings at the moment of each call.
 */
package com.evtatec.compat;

import android.content.Context;

import support.SupportCalls;

import app.device.util.AndroidUtils;
import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.device.util.WebHelper;

import app.guard.GuardedCalls;
import app.guard.ReflectionHelper;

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

/**
 * The context field read by contextOf and the setLayout method called by applyLayout are not
 * declared here, so both come from ContentContainer; onInit is the override that builds the whole
 * view tree.
 */
public class LayoutScreen extends ContentContainer {
    // 编码的字符串数据
    private static final short[] encodedShorts = {22423, 21169, 3282, 3282, 3252, 3249, 3259, 3249, 3255, 3255, 3258, 3255,
            3248, 17709, 23213, 27934, 29210, 27501, 32409, -26321, 18426};
    /**
     * These fourteen view fields stay null until onInit assigns them, each built with
     * contextOf(this); onInit then reaches views through lookup helpers such as
     * SupportCalls.findLinearLayout(this) instead of reading these fields.
     */
    public LinearLayoutWrapper rootGroup;
    public CardViewHolder bodyView;
    public ScrollViewWrapper scrollPanel;
    public LinearLayoutWrapper leftPanel;
    public LinearLayoutWrapper rightPanel;
    public TextInputView topBar;
    public CircleImageViewHolder circleImage;
    public LinearLayoutWrapper middlePanel;
    public TextInputView bottomBar;
    public LinearLayoutWrapper bottomPanel;
    public CardViewHolder topCard;
    public ButtonView topButton;
    public CardViewHolder bottomCard;
    public ButtonView bottomButton;

    /**
     * Runs the ContentContainer constructor first, then a short state loop whose only effect is an
     * optional print; no view is created here, which is left to onInit.
     */
    public LayoutScreen(Context context) {
        super(context);
        // The code is read once, so the branch below is fixed for this constructor call even if
        // CompatHelper.readCode() would return something else later.
        int check = CompatHelper.readCode();
        // State steps by XOR with 0x661: 1616 gives 49, 1709 gives 204 and 1678 gives 239, so the
        // loop visits 49, then either 204 followed by 239 or only 239.
        for (int state = 1616;;) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Zero counts as passing: a code of -1 skips the print and returns, while 0 or
                    // 5 prints first.
                    if (check >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        // Long.valueOf throws NumberFormatException unless the decoded text is a
                        // whole number within long range, and that exception would leave the
                        // constructor.
                        Long value = Long.valueOf(StringDecoder.decode("ITPIMWdybnhgLLplA3ehbgORe"));
                        System.out.println(value);
                    }
                // Case 204 has no break, so after printing it falls into 239; the print path and
                // the skip path both end at this return.
                case 239:
                    return;
                default:
                    continue;
            }
            // Reached only after the plain break in case 49 for a negative code; on the next pass
            // 1678 XOR 0x661 is 239, which returns.
            state = 1678;
        }
    }

    // 以下静态方法均为状态机分发：检查值满足条件时才执行对应调用
    public static void setCardSelectable(Object cardView, boolean selectable) {
        // Reads LayoutCalls.readToken() once; the card is made selectable only when the token is
        // zero or positive, so a token of -1 leaves it untouched.
        int check = LayoutCalls.readToken();
        // Same walk as the constructor: 1616 ^ 0x661 = 49 tests the token, a pass sets 1709 which
        // becomes 204, and a failure reaches 1678 which becomes 239.
        for (int state = 1616;;) {
            state ^= 0x661;
            // The skip label lets a failed test jump past the return below to the state = 1678
            // step, while the success path in 204 breaks only the switch and meets that return.
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CardViewHolder) cardView).setSelectableBackground(selectable);
                        // This break leaves the switch, not the skip block, so control reaches the
                        // return below and a successful call never visits 239. The cast above
                        // throws ClassCastException if cardView is not a CardViewHolder.
                        break;
                    case 239:
                        // Exit walk for a failed test: 1740 ^ 0x6dd = 17, which sets 1771, and
                        // 1771 ^ 0x6dd = 54, which returns with the card unchanged.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            // Only the failed-test path gets here; 1678 ^ 0x661 = 239 on the next pass.
            state = 1678;
        }
    }

    /**
     * This calls setRightMarginOf only when CountCalls.readCount() > 0. A count of zero skips it.
     */
    public static void setRightMarginOf(Object parent, Object child, int margin) {
        // The count is read once per call, so the two margin calls onInit makes through this
        // method can each see a different count.
        int check = CountCalls.readCount();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) parent).setRightMarginOf((ResizableView) child, margin);
                        // parent must be a LinearLayoutWrapper and child a ResizableView, or the
                        // casts above throw ClassCastException before any margin changes.
                        break;
                    case 239:
                        // Failed-count exit: 17 then 54, returning with the margin left as it was.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Sets the height of a ScrollViewWrapper, gated on ReflectionHelper.readCount() > 0.
     * addLinearComponent reads the same count but also acts at zero, so a count of 0 adds linear
     * children while leaving scroll height, scroll contents and card width alone.
     */
    public static void setScrollHeight(Object scrollView, int heightPx) {
        int check = ReflectionHelper.readCount();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // With the count at 0 the test fails, the state goes 1678 then 239, and
                        // the scroll view keeps its height.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ScrollViewWrapper) scrollView).setHeight(heightPx);
                        // On success this break leaves the switch and the return after it ends the
                        // method.
                        break;
                    case 239:
                        // Failed test: the inner walk goes 17, then 54, and returns.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This sets the input's width only when StringDecoder.getSeed() <= 0. The comparison here is
     * the reverse of most helpers.
     */
    public static void setTextInputWidth(Object textInput, int widthPx) {
        // The seed is read once; a seed of 0 or -3 sets the width, while 1 skips it.
        int check = StringDecoder.getSeed();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((TextInputView) textInput).setWidth(widthPx);
                        // textInput must be a TextInputView or the cast throws ClassCastException;
                        // the width int is passed on unchanged.
                        break;
                    case 239:
                        // Exit walk 17 then 54 for a positive seed.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This calls setPaddingDp only when ViewCalls.readTotal() < 0. On both paths it then reads
     * CompatHelper.readCode(), and when that value is >= 0 it parses and prints a decoded value
     * before returning.
     */
    public static void setLinearPadding(Object parent, int padding) {
        // ViewCalls.readTotal() gates the padding and CompatHelper.readCode() gates the print; the
        // second reading is taken only after the padding step has run or been skipped.
        int check = ViewCalls.readTotal();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                // The tail label lets both the success break in 204 and the exit walk in 239 leave
                // this switch and fall to the tail check, instead of returning at once as the
                // single-test setters do.
                tail: switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) parent).setPaddingDp(padding);
                        break;
                    case 239:
                        // Exit walk with a different key: 1864 ^ 0x759 = 17, which sets 48674, and
                        // 48674 ^ 0x759 = 47483, which breaks tail into the print check below.
                        for (int exitState = 1864;;) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    break tail;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // Tail walk: 1740 ^ 0x6dd = 17 tests the code, a pass sets 1833 which becomes 500,
                // and a failure sets 1802 which becomes 471 and returns.
                int tailCheck = CompatHelper.readCode();
                for (int tailState = 1740;;) {
                    tailState ^= 0x6dd;
                    switch (tailState) {
                        case 17:
                            // A code of 0 prints and returns, while -1 returns at once.
                            if (tailCheck >= 0) {
                                tailState = 1833;
                                continue;
                            }
                            break;
                        case 54:
                            break;
                        case 500:
                            {
                                // Double.parseDouble throws NumberFormatException on non-numeric
                                // text. That would happen after setPaddingDp may already have
                                // run.
                                double parsed = Double.parseDouble(StringDecoder.decode("Dr8eZZlW7L36SI7l"));
                                System.out.println(parsed);
                            }
                        // Case 500 falls through to 471, so both tail branches end at this one
                        // return.
                        case 471:
                            return;
                        default:
                            continue;
                    }
                    tailState = 1802;
                }
            }
            // Only a failed total test gets here, turning into 239 on the next pass.
            state = 1678;
        }
    }

    /**
     * This calls setGravityOf only when CompatHelper.readCode() < 0. The constructor prints only
     * when the same call gives >= 0.
     */
    public static void setGravityOf(Object parent, Object child, int gravity) {
        // The gravity is applied to child within parent only for a negative code; for 0 or more
        // the method returns through 239 with nothing changed.
        int check = CompatHelper.readCode();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) parent).setGravityOf((ResizableView) child, gravity);
                        // The casts above need a LinearLayoutWrapper parent and a ResizableView
                        // child; the gravity int is passed on unchanged.
                        break;
                    case 239:
                        // Exit walk 17 then 54 for a code of 0 or more.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Sets bold on a button when GuardedCalls.readLimit() is 0 or more. The same limit gates
     * setLinearWidth, getEncodedShorts and applyLayout with >= 0 and setButtonTextSize with > 0,
     * so at a limit of 0 everything but the text size goes through.
     */
    public static void setButtonBold(Object button, boolean bold) {
        int check = GuardedCalls.readLimit();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // A limit of 0 passes here, as does 4; -1 fails.
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setBold(bold);
                        // button must be a ButtonView or the cast throws ClassCastException; the
                        // flag is passed through as given.
                        break;
                    case 239:
                        // Failed limit: 17, then 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This calls addComponent only when LayoutCalls.readToken() == 0. On both paths it then prints
     * a value parsed with Double.valueOf if CompatCalls.readSeed() >= 0.
     */
    public static void addCardComponent(Object cardView, Object component) {
        // Tokens of 1 and -1 both skip the add, yet the tail seed check still runs afterward in
        // every case.
        int check = LayoutCalls.readToken();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                // Labeled like setLinearPadding so the add path and the skip path both continue to
                // the tail check.
                tail: switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check == 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CardViewHolder) cardView).addComponent((ResizableView) component);
                        // Leaves the tail switch after the add; cardView must be a CardViewHolder
                        // and component a ResizableView, or a ClassCastException ends the method
                        // before the tail.
                        break;
                    case 239:
                        // Skip exit: 17, then 48674, which becomes 47483 and breaks tail.
                        for (int exitState = 1864;;) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    break tail;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // CompatCalls.readSeed() is the same reading that decides contextOf, where a seed
                // of 0 or more yields null instead of a context.
                int tailCheck = CompatCalls.readSeed();
                for (int tailState = 1740;;) {
                    tailState ^= 0x6dd;
                    switch (tailState) {
                        case 17:
                            // Seed 0 or 3 prints; seed -1 returns with no output.
                            if (tailCheck >= 0) {
                                tailState = 1833;
                                continue;
                            }
                            break;
                        case 54:
                            break;
                        case 500:
                            {
                                // Double.valueOf throws NumberFormatException if the decoded text
                                // is not a number, after the card may already hold the component.
                                Double decoded = Double.valueOf(StringDecoder.decode("0Ti0mrUMmPKde9yxY"));
                                System.out.println(decoded);
                            }
                        case 471:
                            return;
                        default:
                            continue;
                    }
                    // A failed seed test lands here, and 1802 ^ 0x6dd = 471 returns.
                    tailState = 1802;
                }
            }
            state = 1678;
        }
    }

    /**
     * This sets the text color only when CountCalls.readCount() >= 0. On both paths it then prints
     * a parsed double if SizeCalls.readSize() >= 0. Note that setRightMarginOf needs the same count
     * to be > 0.
     */
    public static void setButtonTextColor(Object button, int color) {
        // Read once; a count of -1 skips the colour, while 0 or 7 sets it before the size check.
        int check = CountCalls.readCount();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                tail: switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setTextColor(color);
                        // button must be a ButtonView or the cast throws ClassCastException; the
                        // colour int is passed on unchanged.
                        break;
                    case 239:
                        // Skip exit through 17 and 47483 into the size check.
                        for (int exitState = 1864;;) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    break tail;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // SizeCalls.readSize() also gates setButtonSelectable with < 0 and
                // setBottomMarginOf with <= 0; here the print needs it to be 0 or more.
                int tailCheck = SizeCalls.readSize();
                for (int tailState = 1740;;) {
                    tailState ^= 0x6dd;
                    switch (tailState) {
                        case 17:
                            if (tailCheck >= 0) {
                                tailState = 1833;
                                continue;
                            }
                            break;
                        case 54:
                            break;
                        case 500:
                            {
                                // Double.parseDouble throws NumberFormatException when the decoded
                                // text is not a number, after the colour may already have been
                                // set.
                                double parsed = Double.parseDouble(StringDecoder.decode("JxNvIOFiNOTHGhdwALWcr13hkMJ"));
                                System.out.println(parsed);
                            }
                        // Both tail branches meet at this return.
                        case 471:
                            return;
                        default:
                            continue;
                    }
                    tailState = 1802;
                }
            }
            state = 1678;
        }
    }

    /**
     * Sets a button's label when ViewCalls.readTotal() is negative, the same gate as
     * setLinearPadding and setLinearHeight, so with a total of 0 none of the three act.
     */
    public static void setButtonText(Object button, Object text) {
        int check = ViewCalls.readTotal();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setText((String) text);
                        // text is cast to String, so any other type throws ClassCastException,
                        // while a null text passes the cast and is handed on as null.
                        break;
                    case 239:
                        // Failed total: 17, then 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This sets the linear height only when ViewCalls.readTotal() < 0. That is the same condition
     * as setButtonText and setLinearPadding.
     */
    public static void setLinearHeight(Object linearLayout, int heightPx) {
        // The total is read afresh on each call; onInit sizes five layouts through this method, so
        // a total that changed between calls could size some of them and not others.
        int check = ViewCalls.readTotal();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) linearLayout).setHeight(heightPx);
                        // linearLayout must be a LinearLayoutWrapper; the height int is passed on
                        // as given.
                        break;
                    case 239:
                        // Total of 0 or more: exit walk 17, 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Sets a button's width when ApiBridge.readValue() is 0 or more; this is the only method here
     * that reads ApiBridge.
     */
    public static void setButtonWidth(Object button, int widthPx) {
        int check = ApiBridge.readValue();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Values 0 and 9 pass; -1 fails and returns through 239.
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setWidth(widthPx);
                        // button must be a ButtonView or the cast throws ClassCastException.
                        break;
                    case 239:
                        // Failed value exit: 17 then 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Sets the round image's source when SupportCalls.readFlag() is above 0. The same flag gates
     * setButtonHeightDp with > 0 and the tail prints of setButtonSelectable and setCircleHeightDp
     * with <= 0, so for one flag value either these steps act or those prints happen, never both.
     */
    public static void setCircleImageSource(Object imageView, Object source) {
        int check = SupportCalls.readFlag();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CircleImageViewHolder) imageView).setSource((String) source);
                        // source is cast to String; onInit passes CompatCalls.getImageSource()
                        // here, and a value of another type would throw ClassCastException.
                        break;
                    case 239:
                        // Flag of 0 or below: exit walk 17, 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * ApiHelper.readStatus() at 0 or more sets the width; setCardHeight uses the same test, while
     * setTopMarginOf and setButtonColor need the status above 0.
     */
    public static void setScrollWidth(Object scrollView, int widthPx) {
        int check = ApiHelper.readStatus();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ScrollViewWrapper) scrollView).setWidth(widthPx);
                        // scrollView must be a ScrollViewWrapper or the cast throws
                        // ClassCastException.
                        break;
                    case 239:
                        // Negative status: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This calls setLeftMarginOf only when LayoutCalls.readToken() == 0, the same test as
     * addCardComponent.
     */
    public static void setLeftMarginOf(Object parent, Object child, int margin) {
        // With the token at 0 the child gets its left margin; onInit uses this for the top and
        // bottom cards, so a non-zero token leaves both without it.
        int check = LayoutCalls.readToken();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check == 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) parent).setLeftMarginOf((ResizableView) child, margin);
                        // Casts need a LinearLayoutWrapper parent and a ResizableView child.
                        break;
                    case 239:
                        // Non-zero token: exit walk 17, 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This calls setTopMarginOf only when ApiHelper.readStatus() > 0. A status of zero lets
     * setScrollWidth act but skips this.
     */
    public static void setTopMarginOf(Object parent, Object child, int margin) {
        // Read once per call; a status of 2 applies the margin, while 0 or -2 does not.
        int check = ApiHelper.readStatus();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) parent).setTopMarginOf((ResizableView) child, margin);
                        // Casts need a LinearLayoutWrapper parent and a ResizableView child; the
                        // margin int is passed on unchanged.
                        break;
                    case 239:
                        // Status of 0 or below: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Sets the width of a LinearLayoutWrapper when GuardedCalls.readLimit() is 0 or more; onInit
     * gives each linear layout the same sizeValue through this method.
     */
    public static void setLinearWidth(Object linearLayout, int widthPx) {
        int check = GuardedCalls.readLimit();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Limit 0 passes here; -1 fails.
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) linearLayout).setWidth(widthPx);
                        // linearLayout must be a LinearLayoutWrapper or the cast throws
                        // ClassCastException.
                        break;
                    case 239:
                        // Negative limit: exit walk 17, 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Adds component as a child of linearLayout when ReflectionHelper.readCount() is 0 or more.
     * onInit makes most of its nesting calls through this method, so a negative count leaves all
     * the children added this way unattached.
     */
    public static void addLinearComponent(Object linearLayout, Object component) {
        int check = ReflectionHelper.readCount();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Unlike setScrollHeight, addScrollComponent and setCardWidth, zero passes
                        // here.
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) linearLayout).addComponent((ResizableView) component);
                        // linearLayout must be a LinearLayoutWrapper and component a
                        // ResizableView, or the casts throw ClassCastException.
                        break;
                    case 239:
                        // Negative count: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the inherited context of a LayoutScreen only when CompatCalls.readSeed() is
     * negative; for 0 or more it returns null, and onInit passes that result straight into each
     * view constructor.
     */
    public static Context contextOf(Object view) {
        int check = CompatCalls.readSeed();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                Context result;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Seed -1 yields the context; seed 0 or 2 yields null.
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // view must be a LayoutScreen or the cast throws ClassCastException;
                        // onInit always passes this.
                        result = ((LayoutScreen) view).context;
                        break;
                    case 239:
                        // Set before the exit walk so case 54 returns null on the failed-test
                        // path.
                        result = null;
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return result;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // Reached after case 204 breaks, returning the context read there.
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Returns encodedShorts when GuardedCalls.readLimit() is 0 or more, otherwise null; onInit
     * hands the result to ObjectCasts.decodeChars four times, for the two inputs and the two
     * buttons.
     */
    public static short[] getEncodedShorts() {
        int check = GuardedCalls.readLimit();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                short[] result;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // The array reference itself is returned, not a copy, so a caller that
                        // writes into it changes what every later call reads.
                        result = LayoutScreen.encodedShorts;
                        break;
                    case 239:
                        // Set before the exit walk so a negative limit returns null.
                        result = null;
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return result;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Hands layout to this screen's setLayout when GuardedCalls.readLimit() is 0 or more; onInit
     * calls it right after creating rootGroup.
     */
    public static void applyLayout(Object self, Object layout) {
        int check = GuardedCalls.readLimit();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LayoutScreen) self).setLayout((ResizableView) layout);
                        // self must be a LayoutScreen and layout a ResizableView, or the casts
                        // throw ClassCastException.
                        break;
                    case 239:
                        // Negative limit: exit walk 17, 54, with no layout set.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * The selectable background is set only for a negative size, then the flag test decides a
     * print; the two readings come from different classes and are taken at different moments.
     */
    public static void setButtonSelectable(Object button, boolean selectable) {
        int check = SizeCalls.readSize();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                // The tail label sends both the set path and the skip path on to the flag check
                // below.
                tail: switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setSelectableBackground(selectable);
                        // Leaves the tail switch after the set; button must be a ButtonView or the
                        // cast throws ClassCastException first.
                        break;
                    case 239:
                        // Skip exit: 17, then 48674, which becomes 47483 and breaks tail.
                        for (int exitState = 1864;;) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    break tail;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // A flag of 0 or below prints, the same test setCircleHeightDp uses for its print.
                int tailCheck = SupportCalls.readFlag();
                for (int tailState = 1740;;) {
                    tailState ^= 0x6dd;
                    switch (tailState) {
                        case 17:
                            if (tailCheck <= 0) {
                                tailState = 1833;
                                continue;
                            }
                            break;
                        case 54:
                            break;
                        case 500:
                            {
                                // Double.valueOf throws NumberFormatException for non-numeric
                                // text, after the selectable state may already be set.
                                Double decoded = Double.valueOf(StringDecoder.decode("av0dpd3vDSW4Io7mFTTCT"));
                                System.out.println(decoded);
                            }
                        // Both tail branches end at this return.
                        case 471:
                            return;
                        default:
                            continue;
                    }
                    tailState = 1802;
                }
            }
            state = 1678;
        }
    }

    /**
     * Adds component to a ScrollViewWrapper when ReflectionHelper.readCount() is above 0; onInit
     * uses it once, to place the object from WebHelper.getLeftPanel(this) inside the scroll view.
     */
    public static void addScrollComponent(Object scrollView, Object component) {
        int check = ReflectionHelper.readCount();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Count 0 fails here though addLinearComponent would pass it.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ScrollViewWrapper) scrollView).addComponent((ResizableView) component);
                        // The casts need a ScrollViewWrapper and a ResizableView; the break then
                        // reaches the return below.
                        break;
                    case 239:
                        // Count of 0 or below: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Card width follows the same count > 0 test as setScrollHeight; onInit sets three cards this
     * way, each to sizeValue.
     */
    public static void setCardWidth(Object cardView, int widthPx) {
        int check = ReflectionHelper.readCount();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CardViewHolder) cardView).setWidth(widthPx);
                        // cardView must be a CardViewHolder or the cast throws ClassCastException.
                        break;
                    case 239:
                        // Count of 0 or below: exit walk 17, 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Sets a button's height in dp when SupportCalls.readFlag() is above 0; onInit gives both
     * buttons the same buttonHeight.
     */
    public static void setButtonHeightDp(Object button, int heightDp) {
        int check = SupportCalls.readFlag();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Flag 1 passes; 0 and -1 fail.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setHeightDp(heightDp);
                        // button must be a ButtonView or the cast throws ClassCastException.
                        break;
                    case 239:
                        // Failed flag: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Text size needs GuardedCalls.readLimit() above 0, stricter than the >= 0 that setButtonBold
     * uses on the same limit, so at a limit of 0 the button turns bold but keeps its text size.
     */
    public static void setButtonTextSize(Object button, int textSize) {
        int check = GuardedCalls.readLimit();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                // The tail label sends both outcomes on to the WebHelper check.
                tail: switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setTextSize(textSize);
                        break;
                    case 239:
                        // Skip exit: 17, then 47483, which breaks tail.
                        for (int exitState = 1864;;) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    break tail;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // WebHelper.readState() is read only here, after the size step.
                int tailCheck = WebHelper.readState();
                for (int tailState = 1740;;) {
                    tailState ^= 0x6dd;
                    switch (tailState) {
                        case 17:
                            if (tailCheck >= 0) {
                                tailState = 1833;
                                continue;
                            }
                            break;
                        case 54:
                            break;
                        case 500:
                            {
                                // Float.parseFloat throws NumberFormatException for non-numeric
                                // text, after the size may already have changed.
                                float parsed = Float.parseFloat(StringDecoder.decode("me9F2F6bmML4IW5mFgRi"));
                                System.out.println(parsed);
                            }
                        // Both tail branches end at this return.
                        case 471:
                            return;
                        default:
                            continue;
                    }
                    tailState = 1802;
                }
            }
            state = 1678;
        }
    }

    /**
     * This sets the background colour only when ApiHelper.readStatus() > 0.
     */
    public static void setButtonColor(Object button, int color) {
        // Status 1 or more sets the colour; onInit uses this for both buttons with buttonColor.
        int check = ApiHelper.readStatus();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ButtonView) button).setBackgroundColor(color);
                        // button must be a ButtonView or the cast throws ClassCastException.
                        break;
                    case 239:
                        // Status of 0 or below: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This calls setBottomMarginOf only when SizeCalls.readSize() <= 0, which excludes
     * setButtonSelectable's size < 0 only at zero.
     */
    public static void setBottomMarginOf(Object parent, Object child, int margin) {
        // A size of 0 applies the margin; 1 does not.
        int check = SizeCalls.readSize();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((LinearLayoutWrapper) parent).setBottomMarginOf((ResizableView) child, margin);
                        // Casts need a LinearLayoutWrapper parent and a ResizableView child.
                        break;
                    case 239:
                        // Positive size: exit walk 17, 54.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * This sets the circle height only when CompatCalls.readSeed() <= 0. On both paths it then
     * prints a Double.valueOf result if SupportCalls.readFlag() <= 0.
     */
    public static void setCircleHeightDp(Object imageView, int heightDp) {
        // Here the seed must be 0 or below while contextOf needs it below 0, so a seed of exactly
        // 0 sets this height yet makes contextOf return null.
        int check = CompatCalls.readSeed();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                // The tail label lets both outcomes reach the flag check.
                tail: switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CircleImageViewHolder) imageView).setHeightDp(heightDp);
                        break;
                    case 239:
                        // Skip exit: 17, then 47483, which breaks tail.
                        for (int exitState = 1864;;) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    break tail;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                // The flag is read after the height step; 0 prints, 1 returns quietly.
                int tailCheck = SupportCalls.readFlag();
                for (int tailState = 1740;;) {
                    tailState ^= 0x6dd;
                    switch (tailState) {
                        case 17:
                            if (tailCheck <= 0) {
                                tailState = 1833;
                                continue;
                            }
                            break;
                        case 54:
                            break;
                        case 500:
                            {
                                // Double.valueOf throws NumberFormatException for non-numeric
                                // text, after the height may already be set.
                                Double decoded = Double.valueOf(StringDecoder.decode("mfVePo9BZzYmsrEVg"));
                                System.out.println(decoded);
                            }
                        // Both tail branches end here.
                        case 471:
                            return;
                        default:
                            continue;
                    }
                    tailState = 1802;
                }
            }
            state = 1678;
        }
    }

    /**
     * Sets a card's height when ApiHelper.readStatus() is 0 or more, matching setScrollWidth;
     * onInit uses it only for the body card, with heightValue.
     */
    public static void setCardHeight(Object cardView, int heightPx) {
        int check = ApiHelper.readStatus();
        for (int state = 1616;;) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Status 0 passes here but fails setTopMarginOf and setButtonColor.
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CardViewHolder) cardView).setHeight(heightPx);
                        // cardView must be a CardViewHolder or the cast throws ClassCastException.
                        break;
                    case 239:
                        // Negative status: 17, 54, return.
                        for (int exitState = 1740;;) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Creates the fourteen fields, installs rootGroup on the screen, then nests, sizes, colours
     * and labels views fetched through lookup helpers, mostly through the gated static methods
     * above. Each child is added to its container before it is configured, and the bottom card
     * repeats the top card's steps.
     */
    @Override
    public void onInit() {
        // rootGroup is made first so applyLayout can install it before any other view exists; each
        // constructor here gets contextOf(this), which is null when CompatCalls.readSeed() is 0 or
        // more.
        this.rootGroup = new LinearLayoutWrapper(contextOf(this));
        applyLayout(this, this.rootGroup);
        // The remaining views are only created here; nesting happens below through the add
        // methods.
        this.bodyView = new CardViewHolder(contextOf(this));
        this.scrollPanel = new ScrollViewWrapper(contextOf(this));
        this.leftPanel = new LinearLayoutWrapper(contextOf(this));
        this.rightPanel = new LinearLayoutWrapper(contextOf(this));
        this.topBar = new TextInputView(contextOf(this));
        this.circleImage = new CircleImageViewHolder(contextOf(this));
        this.middlePanel = new LinearLayoutWrapper(contextOf(this));
        this.bottomBar = new TextInputView(contextOf(this));
        this.bottomPanel = new LinearLayoutWrapper(contextOf(this));
        this.topCard = new CardViewHolder(contextOf(this));
        this.topButton = new ButtonView(contextOf(this));
        this.bottomCard = new CardViewHolder(contextOf(this));
        this.bottomButton = new ButtonView(contextOf(this));
        // header holds what SupportCalls.findLinearLayout(this) returns; later lines call that
        // lookup again instead of reusing header.
        LinearLayoutWrapper header = SupportCalls.findLinearLayout(this);
        // sizeValue is AndroidUtils.bias XOR 0xd7, so it moves whenever that field does; it is the
        // width of every layout, card, scroll view, input and button below, and the height of the
        // header.
        int sizeValue = AndroidUtils.bias ^ 0xd7;
        setLinearWidth(header, sizeValue);
        setLinearHeight(SupportCalls.findLinearLayout(this), sizeValue);
        // WebHelper.setVertical is called directly here, not through one of this class's gated
        // methods.
        WebHelper.setVertical(SupportCalls.findLinearLayout(this), true);
        // The object from ApiHelper.findCardView(this) goes into the header, then gets its width,
        // height, background and margin.
        addLinearComponent(SupportCalls.findLinearLayout(this), ApiHelper.findCardView(this));
        setCardWidth(ApiHelper.findCardView(this), sizeValue);
        CardViewHolder body = ApiHelper.findCardView(this);
        // heightValue is shared by the body card, the scroll panel and the left, right, middle and
        // bottom panels.
        int heightValue = StringDecoder.sentinel ^ 0xb;
        setCardHeight(body, heightValue);
        // The background colour is 0xfff2f67d XOR CountCalls.mask, so the colour depends on that
        // mask.
        ApiHelper.setCardBackgroundColor(ApiHelper.findCardView(this), 0xfff2f67d ^ CountCalls.mask);
        CardViewHolder bodyCard = ApiHelper.findCardView(this);
        // marginValue is applied to the body card, the top card and the bottom card.
        int marginValue = GuardedCalls.keyF ^ 5;
        LayoutCalls.setCardMargin(bodyCard, marginValue);
        // The scroll view goes into the body card only when LayoutCalls.readToken() is 0; its
        // width and height then pass their own tests, and the left panel is placed inside it.
        addCardComponent(ApiHelper.findCardView(this), GuardedCalls.findScrollView(this));
        setScrollWidth(GuardedCalls.findScrollView(this), sizeValue);
        setScrollHeight(GuardedCalls.findScrollView(this), heightValue);
        addScrollComponent(GuardedCalls.findScrollView(this), WebHelper.getLeftPanel(this));
        setLinearWidth(WebHelper.getLeftPanel(this), sizeValue);
        setLinearHeight(WebHelper.getLeftPanel(this), heightValue);
        WebHelper.setVertical(WebHelper.getLeftPanel(this), true);
        // The right panel sits inside the left panel, and it then takes the top input, the round
        // image and the middle panel in that order.
        addLinearComponent(WebHelper.getLeftPanel(this), AndroidUtils.getRightPanel(this));
        setLinearWidth(AndroidUtils.getRightPanel(this), sizeValue);
        setLinearHeight(AndroidUtils.getRightPanel(this), heightValue);
        WebHelper.setVertical(AndroidUtils.getRightPanel(this), true);
        addLinearComponent(AndroidUtils.getRightPanel(this), LayoutCalls.getTopBar(this));
        TextInputView topInput = LayoutCalls.getTopBar(this);
        // inputStyle, SupportCalls.mask XOR 0xfffffcc6, sets the size of both text inputs.
        int inputStyle = SupportCalls.mask ^ 0xfffffcc6;
        AndroidUtils.setInputSize(topInput, inputStyle);
        // The four decodeChars calls pass 0, 2, 13 and 17 as the second argument, each with its
        // own key constants; if GuardedCalls.readLimit() is negative, getEncodedShorts gives
        // decodeChars null.
        ViewCalls.setTextOf(LayoutCalls.getTopBar(this),
                ObjectCasts.decodeChars(getEncodedShorts(), 0, WebHelper.mask ^ 0xffffff07, 1787));
        // The line height is ApiHelper.tagValue XOR 0x1bb; tagValue also feeds verticalMargin.
        LayoutCalls.setLineHeight(LayoutCalls.getTopBar(this), ApiHelper.tagValue ^ 0x1bb);
        ViewCalls.setWatcherEnabled(LayoutCalls.getTopBar(this), true);
        // The top input's width needs StringDecoder.getSeed() to be 0 or below.
        setTextInputWidth(LayoutCalls.getTopBar(this), sizeValue);
        // alignValue is reused as the right margin here, as the padding of the middle panel, and
        // as the gravity of the bottom panel. Changing it changes all three.
        int alignValue = GuardedCalls.keyF ^ 0x6b;
        setRightMarginOf(AndroidUtils.getRightPanel(this), LayoutCalls.getTopBar(this), alignValue);
        TextInputView topInputView = LayoutCalls.getTopBar(this);
        // colorOption is the text color for both text inputs and for
        // both buttons.
        int colorOption = 0xff00011f ^ CompatCalls.codeValue;
        CompatCalls.setTextColor(topInputView, colorOption);
        // The round image is added after the top input and before the middle panel.
        addLinearComponent(AndroidUtils.getRightPanel(this), GuardedCalls.getCircleImage(this));
        setCircleImageSource(GuardedCalls.getCircleImage(this), CompatCalls.getImageSource());
        // The height is GuardedCalls.keyF XOR 0x49; keyF also feeds marginValue, alignValue,
        // textSize, buttonColor and the top button's decodeChars argument, so changing it moves
        // all of them together.
        setCircleHeightDp(GuardedCalls.getCircleImage(this), GuardedCalls.keyF ^ 0x49);
        addLinearComponent(AndroidUtils.getRightPanel(this), ReflectionHelper.getMiddlePanel(this));
        WebHelper.setVertical(ReflectionHelper.getMiddlePanel(this), true);
        setLinearWidth(ReflectionHelper.getMiddlePanel(this), sizeValue);
        setLinearHeight(ReflectionHelper.getMiddlePanel(this), heightValue);
        // The middle panel's padding goes through setLinearPadding, which may also print when
        // CompatHelper.readCode() is 0 or more.
        setLinearPadding(ReflectionHelper.getMiddlePanel(this), alignValue);
        addLinearComponent(ReflectionHelper.getMiddlePanel(this), AndroidUtils.getBottomBar(this));
        // The bottom input's line height comes from AndroidUtils.bias, the same field as
        // sizeValue, not from tagValue as the top input's does.
        LayoutCalls.setLineHeight(AndroidUtils.getBottomBar(this), AndroidUtils.bias ^ 0xffffff3d);
        ViewCalls.setTextOf(AndroidUtils.getBottomBar(this),
                ObjectCasts.decodeChars(getEncodedShorts(), 2, AndroidUtils.bias ^ 0xffffff23, 3203));
        CompatCalls.setTextColor(AndroidUtils.getBottomBar(this), colorOption);
        AndroidUtils.setInputSize(AndroidUtils.getBottomBar(this), inputStyle);
        // The bottom panel is added to the left panel after the right panel was.
        addLinearComponent(WebHelper.getLeftPanel(this), AndroidUtils.getBottomPanel(this));
        WebHelper.setVertical(AndroidUtils.getBottomPanel(this), true);
        // The gravity uses alignValue and needs CompatHelper.readCode() below 0, the opposite of
        // the test for the constructor's print.
        setGravityOf(WebHelper.getLeftPanel(this), AndroidUtils.getBottomPanel(this), alignValue);
        setLinearWidth(AndroidUtils.getBottomPanel(this), sizeValue);
        setLinearHeight(AndroidUtils.getBottomPanel(this), heightValue);
        // textSize is both the bottom panel's right margin and the text size for both buttons.
        int textSize = GuardedCalls.keyF ^ 0x75;
        // setRightMarginOf needs CountCalls.readCount() above 0 for this margin to apply.
        setRightMarginOf(WebHelper.getLeftPanel(this), AndroidUtils.getBottomPanel(this), textSize);
        addLinearComponent(AndroidUtils.getBottomPanel(this), SizeCalls.getTopCard(this));
        setCardWidth(SizeCalls.getTopCard(this), sizeValue);
        // cardMargin is the left margin of both the top card and the bottom card in the bottom panel.
        int cardMargin = CompatHelper.offsetValue ^ 0x171;
        // The top card was added to the bottom panel just above, so the margins set here apply to
        // it as that panel's child.
        setLeftMarginOf(AndroidUtils.getBottomPanel(this), SizeCalls.getTopCard(this), cardMargin);
        LayoutCalls.setCardMargin(SizeCalls.getTopCard(this), marginValue);
        // verticalMargin is both the top margin and the bottom margin of the same
        // child. The top margin needs ApiHelper.readStatus() > 0 and the bottom one needs
        // SizeCalls.readSize() <= 0, so either step, both or neither may act.
        int verticalMargin = ApiHelper.tagValue ^ 0x1b3;
        setTopMarginOf(AndroidUtils.getBottomPanel(this), SizeCalls.getTopCard(this), verticalMargin);
        setBottomMarginOf(AndroidUtils.getBottomPanel(this), SizeCalls.getTopCard(this), verticalMargin);
        // The top card is made selectable if LayoutCalls.readToken() is 0 or more, then takes the
        // top button only if the token is exactly 0.
        setCardSelectable(SizeCalls.getTopCard(this), true);
        addCardComponent(SizeCalls.getTopCard(this), AndroidUtils.getTopButton(this));
        // buttonColor is shared by topButton and bottomButton.
        int buttonColor = 0xfff3ff9c ^ GuardedCalls.keyF;
        // Each button setting below has its own gate, so one button may end up coloured but not
        // sized, or labelled but not bold.
        setButtonColor(AndroidUtils.getTopButton(this), buttonColor);
        setButtonTextColor(AndroidUtils.getTopButton(this), colorOption);
        setButtonWidth(AndroidUtils.getTopButton(this), sizeValue);
        setButtonTextSize(AndroidUtils.getTopButton(this), textSize);
        // The label is set only for a negative ViewCalls.readTotal(), whatever decodeChars
        // returns.
        setButtonText(AndroidUtils.getTopButton(this),
                ObjectCasts.decodeChars(getEncodedShorts(), 13, GuardedCalls.keyF ^ 0x65, 2848));
        setButtonBold(AndroidUtils.getTopButton(this), true);
        setButtonSelectable(AndroidUtils.getTopButton(this), true);
        // buttonHeight, SizeCalls.mask XOR 0xffffff6a, is the dp height for both buttons.
        int buttonHeight = SizeCalls.mask ^ 0xffffff6a;
        setButtonHeightDp(AndroidUtils.getTopButton(this), buttonHeight);
        // The bottom card is added to the bottom panel after the top card.
        addLinearComponent(AndroidUtils.getBottomPanel(this), AndroidUtils.getBottomCard(this));
        setCardWidth(AndroidUtils.getBottomCard(this), sizeValue);
        // The bottom card repeats the top card's sequence with the same values, so the two stay
        // in step when the values change.
        setLeftMarginOf(AndroidUtils.getBottomPanel(this), AndroidUtils.getBottomCard(this), cardMargin);
        LayoutCalls.setCardMargin(AndroidUtils.getBottomCard(this), marginValue);
        setTopMarginOf(AndroidUtils.getBottomPanel(this), AndroidUtils.getBottomCard(this), verticalMargin);
        setBottomMarginOf(AndroidUtils.getBottomPanel(this), AndroidUtils.getBottomCard(this), verticalMargin);
        setCardSelectable(AndroidUtils.getBottomCard(this), true);
        // The bottom button comes from CompatHelper.getBottomButton(this), a different lookup from
        // the top button's AndroidUtils.getTopButton(this).
        addCardComponent(AndroidUtils.getBottomCard(this), CompatHelper.getBottomButton(this));
        setButtonColor(CompatHelper.getBottomButton(this), buttonColor);
        setButtonTextColor(CompatHelper.getBottomButton(this), colorOption);
        setButtonWidth(CompatHelper.getBottomButton(this), sizeValue);
        setButtonTextSize(CompatHelper.getBottomButton(this), textSize);
        // The label is read with second argument 17, with key constants from ViewCalls.mask and
        // 2428.
        setButtonText(CompatHelper.getBottomButton(this),
                ObjectCasts.decodeChars(getEncodedShorts(), 17, ViewCalls.mask ^ 0xfffffd19, 2428));
        setButtonBold(CompatHelper.getBottomButton(this), true);
        setButtonSelectable(CompatHelper.getBottomButton(this), true);
        // This is the last configuration step; the token check below runs after it whatever the
        // earlier gates decided.
        setButtonHeightDp(CompatHelper.getBottomButton(this), buttonHeight);
        // This final check prints only when LayoutCalls.readToken() != 0. addCardComponent and
        // setLeftMarginOf act only when the same call returns 0, so if the token holds steady,
        // this print and those calls never both happen.
        int check = LayoutCalls.readToken();
        // Same XOR walk as the constructor: 49 tests the token, 204 prints and falls into 239, and
        // a failed test reaches 239 through 1678.
        for (int state = 1616;;) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (check != 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        // Long.valueOf throws NumberFormatException unless the decoded text is a
                        // whole number within long range, and that would leave onInit after all
                        // configuration had already run.
                        Long value = Long.valueOf(StringDecoder.decode("kEY1WCLUtcL82Vn56xWn"));
                        System.out.println(value);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            // Only a token of 0 gets here, becoming 239 and returning without a print.
            state = 1678;
        }
    }
}
