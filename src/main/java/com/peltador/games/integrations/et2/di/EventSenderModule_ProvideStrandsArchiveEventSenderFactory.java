/*
 * Produces an archive event sender that pairs the given ET2 scope with the STRANDS archive type; a
 * new sender is made per call, after getClass rejects a null module with NullPointerException.
 */
package com.peltador.games.integrations.et2.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender;
import com.peltador.games.integrations.et2.compose.archive.ArchiveType;

import dagger.internal.Provider;

public abstract class EventSenderModule_ProvideStrandsArchiveEventSenderFactory
    implements Provider<ArchiveEventSender> {
  public static ArchiveEventSender provideStrandsArchiveEventSender(
      EventSenderModule eventSenderModule, ET2Scope scope) {
    eventSenderModule.getClass();
    return new ArchiveEventSender(scope, ArchiveType.STRANDS);
  }
}
