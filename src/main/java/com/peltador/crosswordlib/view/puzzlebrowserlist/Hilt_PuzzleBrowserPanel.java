/*
 * Injects PuzzleBrowserPanel's dependencies through Hilt when the RelativeLayout is built. The
 * constructor calls inject(), which takes the component from a lazily created manager returned by
 * getComponentManager(). It casts that component to PuzzleBrowserPanel_GeneratedInjector and
 * passes this panel, and a flag keeps it from injecting twice.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PuzzleBrowserPanel extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PuzzleBrowserPanel(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection completes before the PuzzleBrowserPanel constructor body resumes, so that body can
    // use the injected presenters and helpers.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Lazily creates the manager once and returns the cached instance on each later call.
   */
  public final ViewComponentManager getComponentManager() {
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
      injected = true;
      ((PuzzleBrowserPanel_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
