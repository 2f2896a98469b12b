/*
 * Holds typed references to a LinearLayout root and its two TextViews. bind looks up each child by
 * ID and throws as soon as one is missing.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class AlertBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;

    private AlertBarBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    /**
     * i always holds the ID being searched, so the exception names the first missing child: with
     * R.id.q found and R.id.r absent, the message carries R.id.r's resource name. The root must be
     * a LinearLayout or the cast throws.
     */
    public static AlertBarBinding bind(View view) {
        int i = R.id.q;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.r;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new AlertBarBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
