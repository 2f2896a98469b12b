/*
 * Base LinearLayout for PackSummaryView that injects its fields during construction. It takes only
 * a context and attributes, with no style argument. inject() casts the component from a
 * ViewComponentManager created on first use to PackSummaryView_GeneratedInjector and passes this
 * view to it. The injected flag allows that only once.
 */
package com.peltador.crosswordlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PackSummaryView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_PackSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs after the LinearLayout constructor, so the three fields are set before
    // PackSummaryView's own constructor body.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on first call and reused afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // Protected, so a subclass can supply a different manager. componentManager() calls it only
    // while none is cached.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated or nested inject() returns without
      // injecting again.
      injected = true;
      ((PackSummaryView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PackSummaryView>unsafeCast(this));
    }
  }
}
