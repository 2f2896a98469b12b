/*
 * Supplies the PathResolver<BarCode> that StoreModule.provideBarCodePathResolver returns. It has
 * no dependencies beyond the module instance itself.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.store3.base.impl.BarCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideBarCodePathResolverFactory implements Factory<PathResolver<BarCode>> {
  private final StoreModule module;

  public StoreModule_ProvideBarCodePathResolverFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public PathResolver<BarCode> get() {
    // Calls the module method again each time, so whether one resolver is reused depends on
    // StoreModule, not on this class.
    return provideBarCodePathResolver(module);
  }

  public static StoreModule_ProvideBarCodePathResolverFactory create(StoreModule module) {
    return new StoreModule_ProvideBarCodePathResolverFactory(module);
  }

  public static PathResolver<BarCode> provideBarCodePathResolver(StoreModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodePathResolver());
  }
}
