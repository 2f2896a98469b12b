/*
 * Dagger factory for PageMetaHolder with no dependencies: get() forwards only the stored
 * AbraModule to the static proxy, which calls providePageMetaHolder.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.integrations.et2.models.PageMetaHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbraModule_ProvidePageMetaHolderFactory implements Factory<PageMetaHolder> {
  private AbraModule module;

  @Override
  public PageMetaHolder get() {
    // The module method runs on each call, so any sharing of one PageMetaHolder has to come from
    // the module or from a scoping wrapper.
    return proxyProvidePageMetaHolder(this.module);
  }

  /** Proxies {@link AbraModule#providePageMetaHolder()}. */
  public static PageMetaHolder proxyProvidePageMetaHolder(AbraModule instance) {
    // Throws NullPointerException if providePageMetaHolder returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePageMetaHolder());
  }
}
