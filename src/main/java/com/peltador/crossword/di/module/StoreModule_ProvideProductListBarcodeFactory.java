/*
 * Supplies a BarCode by calling StoreModule.provideProductListBarcode, which needs no dependency
 * beyond the module.
 */
package com.peltador.crossword.di.module;

import com.peltador.android.store2.base.impl.BarCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideProductListBarcodeFactory implements Factory<BarCode> {
  private final StoreModule module;

  public StoreModule_ProvideProductListBarcodeFactory(StoreModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public BarCode get() {  
    // Each get() builds a new BarCode through the module. The null check cannot fail for that
    // method, since it returns a freshly constructed object.
    return Preconditions.checkNotNull(module.provideProductListBarcode(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BarCode> create(StoreModule module) {  
    return new StoreModule_ProvideProductListBarcodeFactory(module);
  }
}
