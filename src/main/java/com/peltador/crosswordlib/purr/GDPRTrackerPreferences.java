/*
 * Four tracker-preference UI modes: hidden, opt-out only, opt-in only, or either.
 */
package com.peltador.crosswordlib.purr;

public enum GDPRTrackerPreferences {
  HIDE,
  ALLOW_OPT_OUT,
  ALLOW_OPT_IN,
  ALLOW_OPT_IN_OR_OUT
}
