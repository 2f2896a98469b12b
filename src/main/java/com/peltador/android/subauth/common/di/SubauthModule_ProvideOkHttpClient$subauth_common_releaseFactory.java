/*
 * Supplies an OkHttpClient by calling the module method
 * provideOkHttpClient$subauth_common_release. get() routes through the static provideOkHttpClient,
 * which returns the module's result after passing it through Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideOkHttpClient$subauth_common_releaseFactory implements Factory<OkHttpClient> {
  private final SubauthModule module;

  public SubauthModule_ProvideOkHttpClient$subauth_common_releaseFactory(SubauthModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Keeps no client between calls, so each get() reaches the module method anew.
    return provideOkHttpClient(module);
  }

  public static SubauthModule_ProvideOkHttpClient$subauth_common_releaseFactory create(
      SubauthModule module) {
    return new SubauthModule_ProvideOkHttpClient$subauth_common_releaseFactory(module);
  }

  /**
   * The static method is named provideOkHttpClient, while the module method it calls is
   * provideOkHttpClient$subauth_common_release. A rename on the module side has to be matched here
   * or this line stops compiling.
   */
  public static OkHttpClient provideOkHttpClient(SubauthModule instance) {
    return Preconditions.d(instance.provideOkHttpClient$subauth_common_release());
  }
}
