/*
 * Supplies a BarCode value from StoreModule.provideProductListBarcode, with no inputs other than
 * the module.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.android.external.store3.base.impl.BarCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideProductListBarcodeFactory implements Factory<BarCode> {
  private final StoreModule module;

  public StoreModule_ProvideProductListBarcodeFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public BarCode get() {
    // There is no caching here. Each get() asks the module again, so any reuse of one BarCode
    // depends on the module.
    return provideProductListBarcode(module);
  }

  public static StoreModule_ProvideProductListBarcodeFactory create(StoreModule module) {
    return new StoreModule_ProvideProductListBarcodeFactory(module);
  }

  public static BarCode provideProductListBarcode(StoreModule instance) {
    // A null BarCode from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListBarcode());
  }
}
