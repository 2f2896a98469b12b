/*
 * ViewBinding for a ConstraintLayout-rooted layout; getRoot returns the rootView field typed as
 * ConstraintLayout.
 */
package com.peltador.crosswordlib.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityProductLandingBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
