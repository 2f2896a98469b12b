/*
 * Supplies the PageMeta bound as provideAllPacksEt2 by calling providePageMeta on the stored
 * PacksViewModelModule.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.analytics.base.PageMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacksViewModelModule_ProvideAllPacksEt2Factory implements Factory<PageMeta> {

  private PacksViewModelModule module;

  public static PageMeta provideAllPacksEt2(PacksViewModelModule instance) {
    // The module method is providePageMeta, not a method named after this binding, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePageMeta());
  }

  @Override
  public PageMeta get() {
    return provideAllPacksEt2(module);
  }
}
