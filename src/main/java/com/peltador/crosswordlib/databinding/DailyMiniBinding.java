/*
 * Binds a CardView root holding a divider, an image, two LinearLayout containers, and title and
 * subtitle text. bind looks up the six children by ID in turn and builds the binding only when all
 * of them exist.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class DailyMiniBinding implements ViewBinding {
    public final View dividerView;
    public final ImageView imageView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    private final CardView rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters come in lookup order, which differs from the field declaration order. A new child
     * has to be added to both this list and the call in bind, at the matching position.
     */
    private DailyMiniBinding(CardView cardView, View view, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.dividerView = view;
        this.leftContainer = linearLayout;
        this.imageView = imageView;
        this.rightContainer = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static DailyMiniBinding bind(View view) {
        // i is reassigned before each lookup, so on failure it names the first absent child. With
        // R.id.H2, R.id.I2 and R.id.J2 present but R.id.N2 missing, the message reports R.id.N2
        // and the text views are never searched.
        int i = R.id.H2;
        View divider = ViewBindings.findChildViewById(view, i);
        if (divider != null) {
            i = R.id.I2;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.J2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.N2;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.C4;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.D4;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // The root is cast to CardView, so binding a view of another type
                                // throws ClassCastException.
                                return new DailyMiniBinding((CardView) view, divider, linearLayout, imageView, linearLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
