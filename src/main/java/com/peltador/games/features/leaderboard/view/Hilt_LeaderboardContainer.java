/*
 * A view base class that injects its fields from a Hilt view component during construction.
 * injectMembers runs inside the constructor, so the injected fields are set before
 * LeaderboardContainer's constructor body runs.
 */
package com.peltador.games.features.leaderboard.view;

import android.content.Context;
import android.util.AttributeSet;

import com.peltador.games.designsystem.components.navigation.SubNavigationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeaderboardContainer extends SubNavigationView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_LeaderboardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // This runs before the subclass's field initializers, so an initializer on an injected field
    // would overwrite the injected value.
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * The flag stops a second injection if injectMembers is called again after construction.
   */
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((LeaderboardContainer_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
