/*
 * Hands out the FlavorModule's token Observable: get() forwards to the static provideFcmToken,
 * which needs no other dependency.
 */
package com.peltador.crosswordlib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvideFcmTokenFactory implements Factory<Observable<String>> {
  private FlavorModule module;

  @Override
  public Observable get() {
    return provideFcmToken(module);
  }

  public static Observable provideFcmToken(FlavorModule instance) {
    // A null Observable from the module is rejected by checkNotNullFromProvides, and the raw cast
    // drops the String type argument.
    return (Observable) Preconditions.checkNotNullFromProvides(instance.provideFcmToken());
  }
}
