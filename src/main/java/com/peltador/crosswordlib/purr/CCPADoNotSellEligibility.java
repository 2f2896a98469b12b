/*
 * Three display states for a do-not-sell option: shown, hidden, or shown as opted out.
 */
package com.peltador.crosswordlib.purr;

public enum CCPADoNotSellEligibility {
  SHOW,
  HIDE,
  SHOW_OPTED_OUT
}
