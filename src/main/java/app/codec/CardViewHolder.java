/*
 * Wraps an androidx CardView as a BaseComponent. onCreateView builds the card, getView returns it
 * through the static viewOf check, and the two setters resolve the card before applying elevation
 * or padding.
 */
package app.codec;

import android.content.Context;
import android.view.View;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.ObjectCasts;

import androidx.cardview.widget.CardView;

import app.guard.GuardedCalls;

public class CardViewHolder extends BaseComponent {
    public CardViewHolder(Context context) {
        super(context);
        // The decoded value is only printed when the guard flag is not positive
        if (GuardedCalls.guardFlag() <= 0) {
            long encodedInteger = Long.parseLong(StringDecoder.decode("dER5ngGV7HNuphROdtrP"));
            System.out.println(encodedInteger);
        }
    }

    /**
     * Casts its argument to CardViewHolder, so an instance of any other type throws
     * ClassCastException when the view is returned.
     */
    public static View viewOf(Object instance) {
        // A negative guard flag hides the view
        if (ObjectCasts.guardValue() >= 0) {
            return ((CardViewHolder)instance).view;
        }
        return null;
    }

    @Override
    public CardView getView() {
        // A null from viewOf passes through the cast, so callers must handle a missing view.
        return (CardView)viewOf(this);
    }

    @Override
    public CardView onCreateView(Context context) {
        return new CardView(context);
    }

    public final void setCardElevation(int value) {
        CardView cardView = ApiBridge.resolveView(this);
        // The int widens to float, so 8 becomes 8.0f.
        float elevation = value;
        GuardedCalls.applyElevation(cardView, elevation);
    }

    public final void setCardPadding(int padding) {
        CardView cardView = ApiBridge.resolveView(this);
        AndroidBridge.applyPadding(cardView, padding);
    }

    @Override
    public CardView onCreateView_3(Context context) {
        // Delegates to onCreateView, so a subclass that overrides onCreateView changes both
        // creation paths.
        return onCreateView(context);
    }

    @Override
    public CardView getView_3() {
        return getView();
    }
}
