/*
 * Injects PackListRecyclerView's dependencies through Hilt while the RecyclerView is constructed.
 * The constructor calls inject(), which obtains the view component from a lazily built
 * ViewComponentManager. It casts that component to PackListRecyclerView_GeneratedInjector and
 * hands over this view, and the injected flag keeps it to one injection per instance.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PackListRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PackListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Created on first request and cached, so later calls, including generatedComponent(), reuse one
   * manager for this view.
   */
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
      // Checked and set before injection, so inject() has effect only on its first call per
      // instance.
      injected = true;
      ((PackListRecyclerView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
