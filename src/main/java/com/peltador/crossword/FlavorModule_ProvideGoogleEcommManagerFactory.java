/*
 * Adapts FlavorModule.provideGoogleEcommManager to a Factory. Each get call pulls the application
 * and both managers from their providers, lets the module choose one, and rejects a null choice.
 * create is a static shortcut for the constructor.
 */
package com.peltador.crossword;

import android.app.Application;

import com.peltador.android.ecomm.ECommManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorModule_ProvideGoogleEcommManagerFactory implements Factory<ECommManager> {
  private final FlavorModule module;
  private final Provider<Application> contextProvider;
  private final Provider<ECommManager> googleEcommManagerProvider;
  private final Provider<ECommManager> googleTestEcommManagerProvider;

  public FlavorModule_ProvideGoogleEcommManagerFactory(FlavorModule module, Provider<Application> contextProvider, Provider<ECommManager> googleEcommManagerProvider, Provider<ECommManager> googleTestEcommManagerProvider) {  
    // Asserts run only with assertions enabled, so a null argument otherwise goes unnoticed until
    // get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert googleEcommManagerProvider != null;
    this.googleEcommManagerProvider = googleEcommManagerProvider;
    assert googleTestEcommManagerProvider != null;
    this.googleTestEcommManagerProvider = googleTestEcommManagerProvider;
  }

  @Override
  public ECommManager get() {  
    // Both managers are obtained from their providers on every call, even though the module
    // returns only one of them.
    return Preconditions.checkNotNull(
        module.provideGoogleEcommManager(contextProvider.get(), googleEcommManagerProvider.get(), googleTestEcommManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ECommManager> create(FlavorModule module, Provider<Application> contextProvider, Provider<ECommManager> googleEcommManagerProvider, Provider<ECommManager> googleTestEcommManagerProvider) {  
    return new FlavorModule_ProvideGoogleEcommManagerFactory(module, contextProvider, googleEcommManagerProvider, googleTestEcommManagerProvider);
  }
}
