/*
 * PercentRelativeLayout base that injects KeyboardLayout as it is constructed, by having inject
 * fetch the component from a ViewComponentManager built on first use and call injectKeyboardLayout
 * once.
 */
package com.peltador.games.core.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyboardLayout extends PercentRelativeLayout
     implements GeneratedComponentManagerHolder{

    public ViewComponentManager componentManager;
    public boolean injected;

    /**
     * Only this three-argument constructor exists, and it injects before any subclass constructor
     * code runs, so injected fields are usable there.
     */
    public Hilt_KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((KeyboardLayout_GeneratedInjector) generatedComponent()).injectKeyboardLayout(UnsafeCasts.<KeyboardLayout>unsafeCast(this));
        }
    }
}
