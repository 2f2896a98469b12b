/*
 * Returns a new SplashViewModel on every call and never reads the passed module.
 */
package com.peltador.games.features.home.di;

import dagger.internal.Provider;

public abstract class SplashModule_ProvideSplashViewModelFactory implements Provider {

  public static SplashViewModel provideSplashViewModel(SplashModule module) {
    return new SplashViewModel();
  }
}
