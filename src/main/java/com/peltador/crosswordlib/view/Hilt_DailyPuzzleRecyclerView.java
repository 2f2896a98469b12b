/*
 * Base class for DailyPuzzleRecyclerView that injects its fields during construction. The
 * constructor calls inject(). inject() builds a ViewComponentManager on first use, casts the
 * manager's component to the view's entry-point interface and passes this view to it. The injected
 * flag makes injection run at most once per instance.
 */
package com.peltador.crosswordlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DailyPuzzleRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_DailyPuzzleRecyclerView(Context context,
      AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // This runs after super(), so the RecyclerView itself is constructed, but before the subclass
    // constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on first request and then reused, so repeated generatedComponent()
    // calls share one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // This method is protected, so a subclass can supply another manager. It runs at most once per
    // view because componentManager() caches the result.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second inject(), even one made during
      // injection, returns at once.
      injected = true;
      ((DailyPuzzleRecyclerView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DailyPuzzleRecyclerView>unsafeCast(this));
    }
  }
}
