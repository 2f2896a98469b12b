/*
 * Derives the Store5 MemoryPolicy from EventTracker.Configuration. get() fetches the configuration
 * and passes it to provideMemoryPolicy on ValidatorApiModule.module, returning the result after
 * Preconditions.e. The policy is typed over Object, Object, and ProvideScriptStoreFactory takes
 * that same type.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.MemoryPolicy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorApiModule_ProvideMemoryPolicyFactory implements Factory<MemoryPolicy<Object, Object>> {
  private Provider<EventTracker.Configuration> configurationProvider;

  public ValidatorApiModule_ProvideMemoryPolicyFactory(Provider<EventTracker.Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MemoryPolicy<Object, Object> get() {
    // The configuration is read on each get() and not captured when the factory is made.
    return proxyProvideMemoryPolicy(configurationProvider.get());
  }

  public static MemoryPolicy<Object, Object> proxyProvideMemoryPolicy(EventTracker.Configuration configuration) {
    return Preconditions.e(ValidatorApiModule.module.provideMemoryPolicy(configuration));
  }
}
