/*
 * Builds an archive event sender for the SPELLING_BEE archive type over the supplied ET2 scope;
 * every call returns a separate sender, and the module is dereferenced first so null fails
 * immediately.
 */
package com.peltador.games.integrations.et2.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender;
import com.peltador.games.integrations.et2.compose.archive.ArchiveType;

import dagger.internal.Provider;

public abstract class EventSenderModule_ProvideSpellingBeeArchiveEventSenderFactory
    implements Provider<ArchiveEventSender> {
  public static ArchiveEventSender provideSpellingBeeArchiveEventSender(
      EventSenderModule eventSenderModule, ET2Scope scope) {
    eventSenderModule.getClass();
    return new ArchiveEventSender(scope, ArchiveType.SPELLING_BEE);
  }
}
