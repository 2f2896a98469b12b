/*
 * Builds ArchiveBarcodeRequestGenerator objects for dependency injection. The factory keeps one
 * provider per constructor argument. Its get() pulls a SubauthDataProvider and a Gson from those
 * providers and hands both to newInstance, which calls the constructor directly.
 */
package com.peltador.crossword.data.library.repositories.store;

import com.google.gson.Gson;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArchiveBarcodeRequestGenerator_Factory implements Factory<ArchiveBarcodeRequestGenerator> {
  // This provider is asked again on every get() call, so whether instances are shared depends on
  // how the provider is bound, not on this factory.
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<Gson> gsonProvider;

  public ArchiveBarcodeRequestGenerator_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<Gson> gsonProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArchiveBarcodeRequestGenerator get() {
    return newInstance(subauthDataProvider.get(), gsonProvider.get());
  }

  public static ArchiveBarcodeRequestGenerator_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider, Provider<Gson> gsonProvider) {
    return new ArchiveBarcodeRequestGenerator_Factory(subauthDataProvider, gsonProvider);
  }

  // This method bypasses the providers so that code holding ready objects can build a generator;
  // its argument order must match the constructor's.
  public static ArchiveBarcodeRequestGenerator newInstance(SubauthDataProvider subauthDataProvider,
      Gson gson) {
    return new ArchiveBarcodeRequestGenerator(subauthDataProvider, gson);
  }
}
