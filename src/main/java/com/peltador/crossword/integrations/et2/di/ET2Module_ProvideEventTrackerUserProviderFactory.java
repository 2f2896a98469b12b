/*
 * Produces the EventTrackerUserGenerator binding by passing a SubauthET2DataProvider, resolved per
 * request, to ET2Module. The static helper is named provideEventTrackerUserProvider but calls the
 * module's provideEventTrackerUserGenerator.
 */
package com.peltador.crossword.integrations.et2.di;

import com.peltador.android.eventtracker.EventTrackerUserGenerator;
import com.peltador.crossword.integrations.et2.provider.SubauthET2DataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ET2Module_ProvideEventTrackerUserProviderFactory implements Factory<EventTrackerUserGenerator> {
  private final ET2Module module;

  // Resolved only inside get, so the data provider is not requested when this factory is created.
  private final Provider<SubauthET2DataProvider> subauthDataProviderProvider;

  public ET2Module_ProvideEventTrackerUserProviderFactory(ET2Module module,
      Provider<SubauthET2DataProvider> subauthDataProviderProvider) {
    this.module = module;
    this.subauthDataProviderProvider = subauthDataProviderProvider;
  }

  @Override
  public EventTrackerUserGenerator get() {
    // Each get makes one module call with a freshly resolved data provider.
    return provideEventTrackerUserProvider(module, subauthDataProviderProvider.get());
  }

  public static Factory<EventTrackerUserGenerator> create(ET2Module module,
      Provider<SubauthET2DataProvider> subauthDataProviderProvider) {
    return new ET2Module_ProvideEventTrackerUserProviderFactory(module, subauthDataProviderProvider);
  }

  public static EventTrackerUserGenerator provideEventTrackerUserProvider(ET2Module instance,
      SubauthET2DataProvider subauthDataProvider) {
    // A null from the module method becomes a NullPointerException here and is never handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTrackerUserGenerator(subauthDataProvider));
  }
}
