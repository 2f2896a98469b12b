/*
 * Base for CrosswordClueRecyclerView that injects its fields from the view's Hilt component as
 * soon as the RecyclerView constructor returns. a0 gets the component from a lazily built
 * ViewComponentManager, and inject casts that component to the view's entry point.
 */
package com.peltador.crosswordlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CrosswordClueRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CrosswordClueRecyclerView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * The constructor already calls this, so the flag turns any later call from a subclass into a
   * no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrosswordClueRecyclerView_GeneratedInjector)a0()).injectCrosswordClueRecyclerView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object a0() {
    return getComponentManager().a0();
  }
}
