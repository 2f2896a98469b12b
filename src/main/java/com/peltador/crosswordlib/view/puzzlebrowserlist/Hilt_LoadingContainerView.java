/*
 * Injects LoadingContainerView's dependencies through Hilt during construction. The constructor
 * calls inject(), which obtains the view's component from a lazily created ViewComponentManager.
 * It casts that component to LoadingContainerView_GeneratedInjector and passes this view, and the
 * injected flag prevents a second pass.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoadingContainerView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_LoadingContainerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Runs before the LoadingContainerView constructor body continues, so the presenter field is
    // set by the time that body executes.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // Set first, so any later inject() call on this instance returns without touching the
      // component.
      injected = true;
      ((LoadingContainerView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
