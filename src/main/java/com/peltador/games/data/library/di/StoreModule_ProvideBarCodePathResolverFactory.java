/*
 * Supplies a PathResolver keyed by BarCode by calling provideBarCodePathResolver on the stored
 * StoreModule. It takes no other dependencies, so get only forwards the module to the static
 * method, which throws a NullPointerException if the module returns null.
 */
package com.peltador.games.data.library.di;

import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.store3.base.impl.BarCode;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModule_ProvideBarCodePathResolverFactory implements Provider<PathResolver<BarCode>> {
  private final StoreModule module;

  private StoreModule_ProvideBarCodePathResolverFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public PathResolver<BarCode> get() {
    // Each call invokes the module method again; nothing is cached here.
    return provideBarCodePathResolver(module);
  }

  public static StoreModule_ProvideBarCodePathResolverFactory create(StoreModule module) {
    return new StoreModule_ProvideBarCodePathResolverFactory(module);
  }

  public static PathResolver<BarCode> provideBarCodePathResolver(StoreModule instance) {
    return Preconditions.checkNotNull(instance.provideBarCodePathResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
