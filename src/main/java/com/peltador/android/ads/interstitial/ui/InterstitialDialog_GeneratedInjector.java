/*
 * Empty interface that Hilt_InterstitialDialog casts its component to on first attach.
 */
package com.peltador.android.ads.interstitial.ui;

public interface InterstitialDialog_GeneratedInjector {
}
