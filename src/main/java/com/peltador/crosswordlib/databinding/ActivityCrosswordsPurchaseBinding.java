/*
 * ViewBinding for a RelativeLayout-rooted layout; getRoot returns the rootView field typed as
 * RelativeLayout.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCrosswordsPurchaseBinding implements ViewBinding {
    private RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
