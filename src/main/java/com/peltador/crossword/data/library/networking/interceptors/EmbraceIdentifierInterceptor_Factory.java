/*
 * Creates an EmbraceIdentifierInterceptor from a single EmbraceIdProvider dependency. get pulls
 * the provider's current value and passes it to newInstance, which calls the constructor, so each
 * get returns a new interceptor. create only wraps the provider.
 */
package com.peltador.crossword.data.library.networking.interceptors;

import com.peltador.crossword.data.library.providers.EmbraceIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class EmbraceIdentifierInterceptor_Factory implements Factory<EmbraceIdentifierInterceptor> {
  private final Provider<EmbraceIdProvider> embraceIdProvider;

  public EmbraceIdentifierInterceptor_Factory(Provider<EmbraceIdProvider> embraceIdProvider) {
    this.embraceIdProvider = embraceIdProvider;
  }

  @Override
  public EmbraceIdentifierInterceptor get() {
    // This factory keeps no resolved value, so any sharing of one id provider instance must come
    // from the Provider passed in.
    return newInstance(embraceIdProvider.get());
  }

  public static EmbraceIdentifierInterceptor_Factory create(
      Provider<EmbraceIdProvider> embraceIdProvider) {
    return new EmbraceIdentifierInterceptor_Factory(embraceIdProvider);
  }

  public static EmbraceIdentifierInterceptor newInstance(EmbraceIdProvider embraceIdProvider) {
    return new EmbraceIdentifierInterceptor(embraceIdProvider);
  }
}
