/*
 * RecyclerView base that fills CrosswordClueRecyclerView's dependencies while it is being built:
 * the constructor calls inject, which asks a ViewComponentManager, created on first use, for the
 * component and runs the injector method once.
 */
package com.peltador.games.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CrosswordClueRecyclerView extends RecyclerView
     implements GeneratedComponentManagerHolder{

    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_CrosswordClueRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection finishes inside the superclass constructor chain, so fields are set before the
        // subclass constructor body runs; this three-argument constructor is the only one
        // subclasses can call.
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
            ((CrosswordClueRecyclerView_GeneratedInjector) generatedComponent()).injectCrosswordClueRecyclerView(UnsafeCasts.<CrosswordClueRecyclerView>unsafeCast(this));
        }
    }
}
