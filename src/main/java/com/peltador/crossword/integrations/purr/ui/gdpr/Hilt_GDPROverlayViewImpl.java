package com.peltador.crossword.integrations.purr.ui.gdpr;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link GDPROverlayViewImpl} that injects the view when it is constructed.
 */
public abstract class Hilt_GDPROverlayViewImpl extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Not volatile or locked, so it assumes use from the thread that constructs the view.
   */
  private ViewComponentManager componentManager;
  /**
   * Guards inject() so that members are injected at most once.
   */
  private boolean injected;

  /**
   * @param context The Context this view is running in, through which it can
   *                access the current theme, resources, etc.
   */
  Hilt_GDPROverlayViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection runs in the constructor, so injected fields are set before the subclass
    // constructor body continues.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager that manages the component that this view uses to inject itself.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by this view.
   */
  protected ViewComponentManager createComponentManager() {
    // The false argument is passed straight to ViewComponentManager when building the manager.
    return new ViewComponentManager(this, false);
  }

  /**
   * The flag is set before the injector call, so a re-entrant call does not inject again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GDPROverlayViewImpl_GeneratedInjector) generatedComponent()).injectGDPROverlayViewImpl(((GDPROverlayViewImpl) UnsafeCasts.unsafeCast(this)));
    }
  }
}
