/*
 * Base RecyclerView for FromTheArchiveRecyclerView that injects the view during construction. The
 * constructor calls inject(). inject() gets the component from a ViewComponentManager created on
 * first use, casts it to the view's entry-point interface and injects this instance. The injected
 * flag limits that to a single run, even if inject() is called again.
 */
package com.peltador.crosswordlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FromTheArchiveRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_FromTheArchiveRecyclerView(Context context,
      AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection happens directly after the RecyclerView constructor, so the adapter field is set
    // before the subclass constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created only when first needed. Later calls return the cached one, so every
    // caller sees the same component source.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // Protected so a subclass can return another manager. Because componentManager() caches the
    // result, it is called at most once per view.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so re-entry during injection or a later call skips the component
      // entirely.
      injected = true;
      ((FromTheArchiveRecyclerView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FromTheArchiveRecyclerView>unsafeCast(this));
    }
  }
}
