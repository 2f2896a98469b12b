/*
 * Returns a new archive event sender for the WORDLE archive type using the supplied ET2 scope; the
 * module is dereferenced beforehand, so passing null throws NullPointerException and no sender is
 * created.
 */
package com.peltador.games.integrations.et2.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender;
import com.peltador.games.integrations.et2.compose.archive.ArchiveType;

import dagger.internal.Provider;

public abstract class EventSenderModule_ProvideWordleArchiveEventSenderFactory
    implements Provider<ArchiveEventSender> {
  public static ArchiveEventSender provideWordleArchiveEventSender(
      EventSenderModule eventSenderModule, ET2Scope scope) {
    eventSenderModule.getClass();
    return new ArchiveEventSender(scope, ArchiveType.WORDLE);
  }
}
