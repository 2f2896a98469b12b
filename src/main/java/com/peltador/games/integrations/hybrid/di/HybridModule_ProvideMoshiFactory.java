/*
 * Builds a Moshi instance whose builder has a GameDataResponseAdapter passed to builder.c before
 * construction; each call yields a separate Moshi with its own adapter instance.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.bridgecommands.reponse.GameDataResponseAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideMoshiFactory implements Provider<Moshi> {
  public static Moshi provideMoshi(HybridModule hybridModule) {
    hybridModule.getClass();
    Moshi.Builder builder = new Moshi.Builder();
    builder.c(new GameDataResponseAdapter());
    return new Moshi(builder);
  }
}
