/*
 * Application base that owns the app's singleton component and injects
 * ReleaseAppCrosswordApplication from it. Its ApplicationComponentManager is given a supplier that
 * builds the SingletonC component with an ApplicationContextModule around this application.
 * generatedComponent() returns the manager's component, which injectIfNeeded casts to the injector
 * interface.
 */
package com.peltador.crosswordlib;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReleaseAppCrosswordApplication extends CrosswordApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_ReleaseAppCrosswordApplication.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectIfNeeded() {
    // Set before injecting, so repeat calls do nothing and an injection that throws is not
    // retried.
    if (!injected) {
      injected = true;
      ((ReleaseAppCrosswordApplication_GeneratedInjector) generatedComponent()).injectReleaseAppCrosswordApplication((ReleaseAppCrosswordApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means CrosswordApplication's onCreate already runs with injected members.
    injectIfNeeded();
    super.onCreate();
  }
}
