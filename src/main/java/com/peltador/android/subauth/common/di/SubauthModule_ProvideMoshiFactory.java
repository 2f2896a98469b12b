/*
 * Supplies a Moshi instance to the dependency graph by asking the SubauthModule it was built with.
 * get() defers to the static provideMoshi, which also accepts any module directly.
 */
package com.peltador.android.subauth.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final SubauthModule module;

  public SubauthModule_ProvideMoshiFactory(SubauthModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // No Moshi is kept here, so each call runs the module method again. Whether callers share one
    // instance depends on what provideMoshi returns.
    return provideMoshi(module);
  }

  public static SubauthModule_ProvideMoshiFactory create(SubauthModule module) {
    return new SubauthModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(SubauthModule instance) {
    return Preconditions.d(instance.provideMoshi());
  }
}
