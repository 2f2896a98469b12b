/*
 * Returns a new Moshi built from a fresh builder with no adapters added, so each call makes
 * another instance.
 */
package com.peltador.android.profilemanagement.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class DataModule_Companion_ProvideMoshiFactory implements Provider {
  public static Moshi provideMoshi() {
    Moshi.Builder builder = new Moshi.Builder();
    return new Moshi(builder);
  }
}
