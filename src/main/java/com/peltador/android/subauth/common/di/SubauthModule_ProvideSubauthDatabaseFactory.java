/*
 * Provides the SubauthDatabase by calling provideSubauthDatabase on the stored module through the
 * static helper of the same name. The result passes through Preconditions.d before it is returned.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.database.SubauthDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideSubauthDatabaseFactory implements Factory<SubauthDatabase> {
  private final SubauthModule module;

  public SubauthModule_ProvideSubauthDatabaseFactory(SubauthModule module) {
    this.module = module;
  }

  @Override
  public SubauthDatabase get() {
    // No database is remembered here, so every get() runs the module method again. Sharing one
    // database therefore depends on the module or on scoping outside this class.
    return provideSubauthDatabase(module);
  }

  public static SubauthModule_ProvideSubauthDatabaseFactory create(SubauthModule module) {
    return new SubauthModule_ProvideSubauthDatabaseFactory(module);
  }

  public static SubauthDatabase provideSubauthDatabase(SubauthModule instance) {
    return Preconditions.d(instance.provideSubauthDatabase());
  }
}
