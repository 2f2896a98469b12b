/*
 * FrameLayout base that fills KeyView's dependencies from its constructor: inject gets the
 * component from a lazily created ViewComponentManager and calls injectKeyView once, guarded by
 * injected.
 */
package com.peltador.games.core.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyView extends FrameLayout
     implements GeneratedComponentManagerHolder{

    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_KeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The manager is first built by the constructor's inject call, and every later call reuses
        // it.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((KeyView_GeneratedInjector) generatedComponent()).injectKeyView(UnsafeCasts.<KeyView>unsafeCast(this));
        }
    }
}
