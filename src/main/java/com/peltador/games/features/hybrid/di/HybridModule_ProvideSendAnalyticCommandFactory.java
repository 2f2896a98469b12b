/*
 * Builds a SendAnalyticBridgeCommand under the command name "sendAnalytic" and attaches the given
 * ET2Scope before returning it.
 */
package com.peltador.games.features.hybrid.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideSendAnalyticCommandFactory implements Provider<SendAnalyticBridgeCommand> {
  public static SendAnalyticBridgeCommand provideSendAnalyticCommand(HybridModule hybridModule,
      ET2Scope scope) {
    SendAnalyticBridgeCommand command = new SendAnalyticBridgeCommand("sendAnalytic");
    // The scope is assigned after construction, so the command carries no scope until this line
    // runs.
    command.et2Scope = scope;
    return command;
  }
}
