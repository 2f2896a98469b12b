/*
 * Dagger factory held as a single enum instance; each get() builds a new LoginDialog.
 */
package com.peltador.android.ecomm.ui;

import dagger.internal.Factory;

public enum LoginDialog_Factory implements Factory<LoginDialog> {
  INSTANCE;

  @Override
  public LoginDialog get() {  
    return new LoginDialog();
  }

  public static Factory<LoginDialog> create() {
    return INSTANCE;
  }
}
