/*
 * Base for ArchiveView that injects its members as soon as the view is constructed. inject() gets
 * the view component from a ViewComponentManager created on first use and passes the concrete view
 * to ArchiveView_GeneratedInjector.
 */
package com.peltador.crosswordlib.archive;

import android.content.Context;
import android.util.AttributeSet;

import com.peltador.crossword.designsystem.components.navigation.SubNavigationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArchiveView extends SubNavigationView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    Hilt_ArchiveView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Runs after the super constructor but before ArchiveView's own field initializers, so
        // ArchiveView must not initialize injected fields in their declarations, or the injected
        // values would be replaced.
        inject();
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ArchiveView_GeneratedInjector) generatedComponent()).inject((ArchiveView) UnsafeCasts.unsafeCast(this));
    }
}
