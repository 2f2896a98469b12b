/*
 * Supplies the PageMeta bound as provideUserPacksEt2, taken from providePageMetaSecondary on the
 * stored PacksViewModelModule.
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
public final class PacksViewModelModule_ProvideUserPacksEt2Factory implements Factory<PageMeta> {

  private PacksViewModelModule module;

  public static PageMeta provideUserPacksEt2(PacksViewModelModule instance) {
    // Two factories yield PageMeta: this one reads providePageMetaSecondary and the other reads
    // providePageMeta. Swapping the calls would swap the page data each binding serves, and null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePageMetaSecondary());
  }

  @Override
  public PageMeta get() {
    return provideUserPacksEt2(module);
  }
}
