/*
 * Supplies a BufferedSourceConverterFactory to the dependency graph by asking RestModule for one;
 * get() passes the held module to the static helper, which does the actual call and result check.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.util.BufferedSourceConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestModule_ProvideBufferedSourceConverterFactoryFactory implements Factory<BufferedSourceConverterFactory> {
  private RestModule module;

  public static BufferedSourceConverterFactory provideBufferedSourceConverterFactory(RestModule instance) {

    // checkNotNullFromProvides throws if the module method returns null, so get() never hands a
    // null factory to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBufferedSourceConverterFactory());
  }

  @Override
  public BufferedSourceConverterFactory get() {
    return provideBufferedSourceConverterFactory(this.module);
  }
}
