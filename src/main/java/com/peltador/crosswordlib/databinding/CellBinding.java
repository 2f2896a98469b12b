/*
 * ViewBinding for a LinearLayout-rooted cell layout; getRoot returns the rootView field typed as
 * LinearLayout.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CellBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
