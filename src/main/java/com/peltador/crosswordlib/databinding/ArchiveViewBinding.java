/*
 * Binds an ArchiveView root to its toolbar include and its ViewPager2 pager. bind finds the
 * toolbar container, binds it through AppToolbarBinding, then finds the pager. Both rootView and
 * archiveView end up referencing the same view.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peltador.crossword.designsystem.databinding.AppToolbarBinding;
import com.peltador.crosswordlib.R;
import com.peltador.crosswordlib.archive.ArchiveView;

public final class ArchiveViewBinding implements ViewBinding {
    private final ArchiveView rootView;
    public final ArchiveView archiveView;
    public final ViewPager2 pager;
    public final AppToolbarBinding toolbarBinding;

    private ArchiveViewBinding(ArchiveView archiveView, AppToolbarBinding appToolbarBinding, ViewPager2 viewPager2, ArchiveView archiveView2) {
        this.rootView = archiveView;
        this.toolbarBinding = appToolbarBinding;
        this.pager = viewPager2;
        this.archiveView = archiveView2;
    }

    public static ArchiveViewBinding bind(View view) {
        int i = R.id.B;
        View toolbarView = ViewBindings.findChildViewById(view, i);
        if (toolbarView != null) {
            // The toolbar's own bind runs before the pager is checked, so a missing child inside
            // the toolbar throws from AppToolbarBinding even when the pager is also absent.
            AppToolbarBinding appToolbarBinding = AppToolbarBinding.bind(toolbarView);
            int i2 = R.id.D;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i2);
            if (viewPager2 != null) {
                ArchiveView archiveView = (ArchiveView) view;
                return new ArchiveViewBinding(archiveView, appToolbarBinding, viewPager2, archiveView);
            }
            // Copies the pager ID into i, so the exception below names R.id.D rather than the
            // toolbar ID that was found.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ArchiveView getRoot() {
        return this.rootView;
    }
}
