/*
 * Supplies a MaintenanceModeDelegate by handing a provided Context to
 * MaintenanceModule.provideMaintenanceDelegate. The module instance and the Context provider are
 * fixed at construction, and each get() call resolves the Context and calls the module again.
 */
package com.peltador.crosswordlib.maintenance;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModule_ProvideMaintenanceDelegateFactory implements Factory<MaintenanceModeDelegate> {
  /**
   * The module whose provide method builds the delegate. It is passed in rather than created here,
   * so the caller chooses which module instance is used.
   */
  private MaintenanceModule module;

  private Provider<Context> contextProvider;

  public MaintenanceModule_ProvideMaintenanceDelegateFactory(MaintenanceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MaintenanceModule_ProvideMaintenanceDelegateFactory create(MaintenanceModule module,
      Provider<Context> contextProvider) {
    return new MaintenanceModule_ProvideMaintenanceDelegateFactory(module, contextProvider);
  }

  /**
   * Fails with an exception if the module returns null, rather than letting null reach consumers.
   */
  public static MaintenanceModeDelegate newInstance(MaintenanceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceDelegate(context));
  }

  @Override
  public MaintenanceModeDelegate get() {
    // Fetches a fresh Context from the provider on every call before asking the module for a
    // delegate.
    return newInstance(module, contextProvider.get());
  }
}
