/*
 * Two states for an email marketing checkbox: checked or unchecked.
 */
package com.peltador.crosswordlib.purr;

public enum EmailMarketingUIConfig {
  CHECKED,
  UNCHECKED
}
