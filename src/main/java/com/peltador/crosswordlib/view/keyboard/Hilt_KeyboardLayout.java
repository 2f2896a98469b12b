/*
 * Injects KeyboardLayout's dependencies through Hilt during construction. The constructor calls
 * inject(), which asks a lazily created ViewComponentManager for the view's component. It casts
 * that component to KeyboardLayout_GeneratedInjector and hands over this layout, and a boolean
 * flag stops a second injection.
 */
package com.peltador.crosswordlib.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyboardLayout extends PercentRelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_KeyboardLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection happens here, after the PercentRelativeLayout constructor returns and before the
    // KeyboardLayout constructor body resumes, so that body can already read the injected fields.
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

  /**
   * Binds the manager to this view; the component it yields is the one inject() and
   * generatedComponent() use.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((KeyboardLayout_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
