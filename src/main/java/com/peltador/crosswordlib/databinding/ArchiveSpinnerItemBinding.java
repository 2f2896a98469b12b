/*
 * ViewBinding whose root is a single TextView; getRoot returns the rootView field with that type.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ArchiveSpinnerItemBinding implements ViewBinding {
    private TextView rootView;

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
