/*
 * Provides a RecyclerView base that sets up Hilt injection for ExpansionGamesRecyclerView. The
 * constructor calls inject, which creates a ViewComponentManager on demand, takes its component
 * and, through the GeneratedInjector entry point, fills the subclass's fields. Because of this
 * order, injection completes after RecyclerView's constructor but before any subclass constructor
 * body runs.
 */
package com.peltador.crosswordlib.view.featured;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExpansionGamesRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Tracks whether injection has already happened, so that inject takes effect at most once per
   * view.
   */
  private boolean injected = false;

  Hilt_ExpansionGamesRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Passes false as the manager's second argument. Subclasses can override this method to supply
    // a different manager.
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on the first request and then reused for every later call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a nested call made during injection
      // returns without injecting again.
      injected = true;
      ((ExpansionGamesRecyclerView_GeneratedInjector) generatedComponent()).injectRecyclerView(UnsafeCasts.<ExpansionGamesRecyclerView>unsafeCast(this));
    }
  }
}
