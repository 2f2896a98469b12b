/*
 * Dagger factory whose single enum instance returns a new GoogleServiceProviderTest on every get
 * call.
 */
package com.peltador.android.ecomm.google;

import dagger.internal.Factory;

public enum GoogleServiceProviderTest_Factory implements Factory<GoogleServiceProviderTest> {
  INSTANCE;

  @Override
  public GoogleServiceProviderTest get() {
    return new GoogleServiceProviderTest();
  }

  public static Factory<GoogleServiceProviderTest> create() {
    return INSTANCE;
  }
}
