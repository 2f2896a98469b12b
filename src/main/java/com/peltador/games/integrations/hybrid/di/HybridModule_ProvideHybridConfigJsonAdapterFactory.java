/*
 * Asks the supplied Moshi for a HybridConfig adapter with an empty annotation set and a null field
 * name, so lookup uses only the plain type and whatever adapters that Moshi has registered.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.android.hybrid.HybridConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideHybridConfigJsonAdapterFactory
    implements Provider<JsonAdapter<HybridConfig>> {
  public static JsonAdapter<HybridConfig> provideHybridConfigJsonAdapter(
      HybridModule hybridModule, Moshi moshi) {
    hybridModule.getClass();
    return moshi.adapter(HybridConfig.class, Util.NO_ANNOTATIONS, null);
  }
}
