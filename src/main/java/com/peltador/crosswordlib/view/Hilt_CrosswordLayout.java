/*
 * Base for CrosswordLayout that injects its fields from the view's Hilt component directly after
 * the FrameLayout constructor. a0 gets the component from a lazily created ViewComponentManager,
 * and inject casts it to the layout's entry point.
 */
package com.peltador.crosswordlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CrosswordLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CrosswordLayout(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @Override
  public final Object a0() {
    return getComponentManager().a0();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * The constructor runs this once, so the flag turns any later call into a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrosswordLayout_GeneratedInjector)a0()).injectCrosswordLayout(UnsafeCasts.unsafeCast(this));
    }
  }
}
