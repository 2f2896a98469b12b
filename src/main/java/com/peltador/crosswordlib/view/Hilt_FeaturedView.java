/*
 * Base FrameLayout for FeaturedView that performs field injection from its constructor. inject()
 * obtains the component through a ViewComponentManager created on first use, casts it to
 * FeaturedView_GeneratedInjector and hands it this view. The injected flag keeps
 * FeaturedView_MembersInjector-style setters from running a second time through this path.
 */
package com.peltador.crosswordlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeaturedView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_FeaturedView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // This is called right after the FrameLayout constructor, so the fields are written before
    // FeaturedView's constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is built lazily, once per view, and the same instance is returned after that.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // A subclass may override this to return a different manager. componentManager() calls it only
    // when no manager exists yet.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later or nested inject() call does nothing.
      injected = true;
      ((FeaturedView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FeaturedView>unsafeCast(this));
    }
  }
}
