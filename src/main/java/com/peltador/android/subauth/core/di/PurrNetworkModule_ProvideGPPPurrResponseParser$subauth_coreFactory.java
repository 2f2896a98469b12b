/*
 * Returns a new GPPPurrResponseParser on every call, after null-checking the module, which it does
 * not otherwise use.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.purr.network.parsing.GPPPurrResponseParser;

import dagger.internal.Provider;

public abstract class PurrNetworkModule_ProvideGPPPurrResponseParser$subauth_coreFactory implements Provider {
  public static GPPPurrResponseParser provideGPPPurrResponseParser(PurrNetworkModule instance) {
    instance.getClass();
    return new GPPPurrResponseParser();
  }
}
