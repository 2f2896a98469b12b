/*
 * Wraps the given SalesTimeProvider in a new HybridSalesDateOverride after a getClass() null
 * check, so a null provider throws NullPointerException before construction.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.data.library.time.SalesTimeProvider;

import dagger.internal.Provider;

import unnamed.HybridSalesDateOverride;

public abstract class HybridDateOverrideModule_ProvideHybridDateOverrideFactory implements Provider {
  public static HybridSalesDateOverride provideHybridDateOverride(SalesTimeProvider salesTimeProvider) {
    salesTimeProvider.getClass();
    return new HybridSalesDateOverride(salesTimeProvider);
  }
}
