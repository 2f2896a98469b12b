/*
 * Supplies the Boolean from AbraModule.provideAppUseTCFPrivacyAbra. get() pulls an AbraManager
 * from its provider on every call and hands it, with the stored module, to the static helper,
 * which delegates to the module.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.abra.AbraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbraModule_ProvideAppUseTCFPrivacyAbraFactory
    implements Factory<Boolean> {
  private AbraModule module;

  private Provider<AbraManager> manager_Provider;

  public AbraModule_ProvideAppUseTCFPrivacyAbraFactory(AbraModule module,
      Provider<AbraManager> manager_Provider) {
    this.module = module;
    this.manager_Provider = manager_Provider;
  }

  @Override
  public Boolean get() {
    return provideAppUseTCFPrivacyAbra(module, manager_Provider.get());
  }

  /**
   * Returns a primitive boolean, so there is no null check here; get() autoboxes it to Boolean.
   */
  public static boolean provideAppUseTCFPrivacyAbra(AbraModule instance, AbraManager manager) {
    return instance.provideAppUseTCFPrivacyAbra(manager);
  }
}
