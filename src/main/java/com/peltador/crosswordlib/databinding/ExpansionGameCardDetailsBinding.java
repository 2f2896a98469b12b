/*
 * Binds a ConstraintLayout root with eight Guideline children, an ImageView and two TextViews.
 * bind resolves all eleven children by ID in a fixed order and passes them to the private
 * constructor, which maps each position to its field. Any missing child aborts with an exception
 * naming its resource.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class ExpansionGameCardDetailsBinding implements ViewBinding {
    public final ImageView imageView;
    /**
     * Fields are declared in a different order than they are assigned, so the constructor, not
     * this list, shows which lookup fills which field.
     */
    public final Guideline guidelineBaseline, guidelineBottom, guidelineCenter, guidelineEnd;
    public final Guideline guidelineLeft, guidelineRight;
    public final Guideline guidelineStart;

    public final TextView subtitleText;
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final Guideline guidelineTop;

    /**
     * Lookup-to-field mapping by position: R.id.L to guidelineStart, R.id.e1 to imageView, R.id.G1
     * to guidelineEnd, R.id.H1 to guidelineTop, R.id.I1 to guidelineBottom, R.id.q2 to
     * guidelineCenter, R.id.E2 to guidelineLeft, R.id.N3 to guidelineRight, R.id.j4 to titleText,
     * R.id.y4 to subtitleText, R.id.I4 to guidelineBaseline. Eight parameters share the Guideline
     * type, so swapping two in the call still compiles but binds the wrong views.
     */
    private ExpansionGameCardDetailsBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, TextView textView, TextView textView2, Guideline guideline8) {
        this.rootView = constraintLayout;
        this.guidelineStart = guideline;
        this.imageView = imageView;
        this.guidelineEnd = guideline2;
        this.guidelineTop = guideline3;
        this.guidelineBottom = guideline4;
        this.guidelineCenter = guideline5;
        this.guidelineLeft = guideline6;
        this.guidelineRight = guideline7;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.guidelineBaseline = guideline8;
    }

    public static ExpansionGameCardDetailsBinding bind(View view) {
        // i is set to each ID just before its lookup, so it names the first one that fails. With
        // the first nine children present and R.id.y4 absent, the message reports R.id.y4 and
        // R.id.I4 is never searched.
        int i = R.id.L;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.e1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.G1;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = R.id.H1;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline3 != null) {
                        i = R.id.I1;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline4 != null) {
                            i = R.id.q2;
                            Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline5 != null) {
                                i = R.id.E2;
                                Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, i);
                                if (guideline6 != null) {
                                    i = R.id.N3;
                                    Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline7 != null) {
                                        i = R.id.j4;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.y4;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.I4;
                                                Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                if (guideline8 != null) {
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // any other type throws ClassCastException instead
                                                    // of the missing-view exception.
                                                    return new ExpansionGameCardDetailsBinding((ConstraintLayout) view, guideline, imageView, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, textView, textView2, guideline8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
