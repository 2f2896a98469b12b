/*
 * Supplies the BarCode that StoreModule.provideProductListBarcode returns, needing only the stored
 * module. get defers to the static provide method, which rejects a null result with a
 * NullPointerException.
 */
package com.peltador.games.data.library.di;

import com.peltador.android.external.store3.base.impl.BarCode;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModule_ProvideProductListBarcodeFactory implements Provider<BarCode> {
  private final StoreModule module;

  private StoreModule_ProvideProductListBarcodeFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public BarCode get() {
    // No value is kept, so each call runs the module method again.
    return provideProductListBarcode(module);
  }

  public static StoreModule_ProvideProductListBarcodeFactory create(StoreModule module) {
    return new StoreModule_ProvideProductListBarcodeFactory(module);
  }

  public static BarCode provideProductListBarcode(StoreModule instance) {
    return Preconditions.checkNotNull(instance.provideProductListBarcode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
