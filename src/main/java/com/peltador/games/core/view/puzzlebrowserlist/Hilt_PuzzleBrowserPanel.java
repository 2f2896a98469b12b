/*
 * RelativeLayout base that fills PuzzleBrowserPanel's dependencies while constructing: inject
 * reads the component from a ViewComponentManager built on first use and calls
 * injectPuzzleBrowserPanel no more than once.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PuzzleBrowserPanel extends RelativeLayout
     implements GeneratedComponentManagerHolder{

    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_PuzzleBrowserPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /**
     * The flag is raised before injecting, so a second call, from an override or elsewhere, is
     * ignored.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PuzzleBrowserPanel_GeneratedInjector) generatedComponent()).injectPuzzleBrowserPanel(UnsafeCasts.<PuzzleBrowserPanel>unsafeCast(this));
        }
    }
}
