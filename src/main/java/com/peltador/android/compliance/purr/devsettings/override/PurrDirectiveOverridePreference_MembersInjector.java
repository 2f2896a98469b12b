/*
 * Meets Dagger's MembersInjector contract for PurrDirectiveOverridePreference with an
 * injectMembers that leaves the passed instance unchanged, so member injection sets no fields on
 * it.
 */
package com.peltador.android.compliance.purr.devsettings.override;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrDirectiveOverridePreference_MembersInjector implements MembersInjector<PurrDirectiveOverridePreference> {
  // A null instance is accepted without error, since the body never touches it.
  @Override
  public void injectMembers(PurrDirectiveOverridePreference instance) {
  }
}
