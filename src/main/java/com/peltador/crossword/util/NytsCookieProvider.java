/*
 * Gives the session cookie from ECommManager as a NYT-S name=value string.
 */
package com.peltador.crossword.util;

import com.peltador.android.ecomm.ECommManager;

public class NytsCookieProvider {
  private final ECommManager eCommManager;

  public NytsCookieProvider(ECommManager eCommManager) {
    this.eCommManager = eCommManager;
  }

  public String getCookieString() {
    String nytSCookie = eCommManager.getNytSCookie();
    // A null cookie stays null and does not become a bare NYT-S= prefix.
    if (nytSCookie != null) {
      nytSCookie = "NYT-S=" + nytSCookie;
    }
    return nytSCookie;
  }
}
