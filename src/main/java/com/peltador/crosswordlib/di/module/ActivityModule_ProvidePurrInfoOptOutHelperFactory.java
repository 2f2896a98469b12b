/*
 * Supplies a PurrInfoOptOutHelper: get() reads a GamesPurrClient from clientProvider and passes it
 * to the static method, which calls the module and throws NullPointerException if it returns null.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.integrations.purr.client.GamesPurrClient;
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrInfoOptOutHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvidePurrInfoOptOutHelperFactory implements Factory<PurrInfoOptOutHelper> {
  private ActivityModule module;

  private Provider clientProvider;

  @Override
  public PurrInfoOptOutHelper get() {
    // The client is fetched on every call and no helper is cached here, so each get() runs the
    // module method again.
    return providePurrInfoOptOutHelper(module, (GamesPurrClient) clientProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static PurrInfoOptOutHelper providePurrInfoOptOutHelper(ActivityModule module,
      GamesPurrClient client) {
    return (PurrInfoOptOutHelper) Preconditions.checkNotNullFromProvides(
        module.providePurrInfoOptOutHelper(client)
    );
  }

}
