/*
 * Base view whose constructor injects the LeaderboardContainer subclass through a
 * ViewComponentManager created on first use. inject casts the component to
 * LeaderboardContainer_GeneratedInjector and runs it once, guarded by the injected flag, so the
 * fields are set before any subclass constructor body runs.
 */
package com.peltador.crossword.features.leaderboard.view;

import android.content.Context;
import android.util.AttributeSet;

import com.peltador.crossword.designsystem.components.navigation.SubNavigationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeaderboardContainer extends SubNavigationView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_LeaderboardContainer(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * A factory method to build the {@link ViewComponentManager} which manages the
   * components. Users can override this method to provide custom {@link ViewComponentManager}.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Unlike the fragment bases in this package, no lock guards this lazy creation.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LeaderboardContainer_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Has no initializer, so it keeps the default false while the constructor's inject call runs;
   * that call proceeds, and any later call returns at once.
   */
  private boolean injected;
}
