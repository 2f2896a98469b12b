/*
 * Declares only the int constant KEY, set to 0, and no other members.
 */
package com.peltador.android.ads.interstitial.ui;

public abstract class InterstitialViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int KEY = 0;
}
