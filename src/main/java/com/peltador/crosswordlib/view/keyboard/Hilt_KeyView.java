/*
 * Injects KeyView's dependencies through Hilt as soon as the view is constructed. The constructor
 * calls inject(). inject() gets the view's Hilt component from a lazily built
 * ViewComponentManager, casts it to KeyView_GeneratedInjector and passes this view, cast to
 * KeyView, to its inject method. The injected flag limits this to one injection per instance.
 */
package com.peltador.crosswordlib.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_KeyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  /**
   * Creates the manager on first use and returns the same one afterwards, so every
   * generatedComponent() call on this view reaches one manager.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component is requested, so any later inject() call on this
      // instance returns without injecting again.
      injected = true;
      ((KeyView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
