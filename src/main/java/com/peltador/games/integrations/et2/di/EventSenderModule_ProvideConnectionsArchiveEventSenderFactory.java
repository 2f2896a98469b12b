/*
 * Creates an archive event sender tied to the CONNECTIONS archive type and the given ET2 scope;
 * each call builds a new sender, and a null module throws NullPointerException at getClass before
 * construction.
 */
package com.peltador.games.integrations.et2.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender;
import com.peltador.games.integrations.et2.compose.archive.ArchiveType;

import dagger.internal.Provider;

public abstract class EventSenderModule_ProvideConnectionsArchiveEventSenderFactory
    implements Provider<ArchiveEventSender> {
  public static ArchiveEventSender provideConnectionsArchiveEventSender(
      EventSenderModule eventSenderModule, ET2Scope scope) {
    eventSenderModule.getClass();
    return new ArchiveEventSender(scope, ArchiveType.CONNECTIONS);
  }
}
