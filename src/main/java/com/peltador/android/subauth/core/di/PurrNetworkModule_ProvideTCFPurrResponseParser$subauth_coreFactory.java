/*
 * Each call null-checks the module and then constructs a separate TCFPurrResponseParser with no
 * arguments.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.purr.network.parsing.TCFPurrResponseParser;

import dagger.internal.Provider;

public abstract class PurrNetworkModule_ProvideTCFPurrResponseParser$subauth_coreFactory implements Provider {
  public static TCFPurrResponseParser provideTCFPurrResponseParser(PurrNetworkModule instance) {
    instance.getClass();
    return new TCFPurrResponseParser();
  }
}
