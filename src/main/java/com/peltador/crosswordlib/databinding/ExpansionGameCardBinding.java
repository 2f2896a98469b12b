/*
 * Binds a FrameLayout root holding a title TextView, a CardView, an included details layout and a
 * content LinearLayout. inflate creates the layout from R.layout.B and hands it to bind. bind
 * resolves the four children in order and wraps the details include in
 * ExpansionGameCardDetailsBinding.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class ExpansionGameCardBinding implements ViewBinding {
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ExpansionGameCardDetailsBinding details;
    private final FrameLayout rootView;
    public final TextView titleText;

    private ExpansionGameCardBinding(FrameLayout frameLayout, TextView textView, CardView cardView, ExpansionGameCardDetailsBinding expansionGameCardDetailsBinding, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.titleText = textView;
        this.cardView = cardView;
        this.details = expansionGameCardDetailsBinding;
        this.contentLayout = linearLayout;
    }

    public static ExpansionGameCardBinding bind(View view) {
        int i = R.id.K;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.Y;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = R.id.d1;
                View detailsView = ViewBindings.findChildViewById(view, i);
                if (detailsView != null) {
                    // The details bind runs before R.id.P4 is checked, so a missing child inside
                    // the details layout throws from that binding first.
                    ExpansionGameCardDetailsBinding detailsBinding = ExpansionGameCardDetailsBinding.bind(detailsView);
                    i = R.id.P4;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        return new ExpansionGameCardBinding((FrameLayout) view, textView, cardView, detailsBinding, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ExpansionGameCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the parent supply layout params
        // without adding the view; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.B, viewGroup, false);
        // A null viewGroup with attachToParent true fails here. The view is added before bind
        // runs, so if bind then throws, the incomplete view stays attached.
        if (attachToParent) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
