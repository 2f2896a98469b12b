/*
 * Returns a new EmailEventHandler on each call; the only input is the module, dereferenced so that
 * a null module throws NullPointerException.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.utils.EmailEventHandler;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideEmailHandlerFactory implements Provider<EmailEventHandler> {
  public static EmailEventHandler provideEmailHandler(HybridModule hybridModule) {
    hybridModule.getClass();
    return new EmailEventHandler();
  }
}
