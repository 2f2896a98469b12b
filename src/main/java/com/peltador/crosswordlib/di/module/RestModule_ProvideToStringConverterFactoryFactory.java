/*
 * Supplies a ToStringConverterFactory by delegating to RestModule.provideToStringConverterFactory;
 * get() forwards the held module to the static helper, which performs the call.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.util.ToStringConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestModule_ProvideToStringConverterFactoryFactory implements Factory<ToStringConverterFactory> {
  private RestModule module;

  public static ToStringConverterFactory provideToStringConverterFactory(RestModule instance) {

    // A null result from the module method fails here with an exception instead of reaching the
    // code that requested the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideToStringConverterFactory());
  }

  @Override
  public ToStringConverterFactory get() {
    return provideToStringConverterFactory(this.module);
  }
}
