/*
 * ViewBinding for a FrameLayout-rooted layout; getRoot returns the rootView field typed as
 * FrameLayout.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BadgedActionSettingsLayoutBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
