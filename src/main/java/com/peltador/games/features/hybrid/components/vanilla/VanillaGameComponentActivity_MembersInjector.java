/*
 * Static setters that each assign one injected service (web view tracker, network status or
 * coroutine scope) to the matching field of a VanillaGameComponentActivity.
 */
package com.peltador.games.features.hybrid.components.vanilla;

import com.peltador.games.common.GamesWebViewTracker;
import com.peltador.games.integrations.hybrid.utils.NetworkStatus;

import kotlinx.coroutines.CoroutineScope;

public abstract class VanillaGameComponentActivity_MembersInjector {
  /**
   * Each setter writes only its own field and checks nothing, so they can run in any order and a
   * null argument is stored as given.
   */
  public static void injectWebViewTracker(VanillaGameComponentActivity instance,
      GamesWebViewTracker webViewTracker) {
    instance.webViewTracker = webViewTracker;
  }

  public static void injectNetworkStatus(VanillaGameComponentActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectCoroutine(VanillaGameComponentActivity instance,
      CoroutineScope coroutine) {
    instance.coroutine = coroutine;
  }
}
