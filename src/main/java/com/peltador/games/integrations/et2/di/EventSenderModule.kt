/*
 * Supplies the archive event senders inside the ViewModel component. All four share the type
 * ArchiveEventSender, so the qualifier annotations are what tell them apart; without them Dagger
 * would reject the four providers as duplicate bindings of one type. Each provider pairs the
 * injected ET2Scope with a fixed ArchiveType, and none is scoped, so each request builds a new
 * sender.
 */
package com.peltador.games.integrations.et2.di

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender
import com.peltador.games.integrations.et2.compose.archive.ArchiveType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Qualifier

/** The Strands archive's event sender. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StrandsArchiveSender

/** The Wordle archive's event sender. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WordleArchiveSender

/** The Connections archive's event sender. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConnectionsArchiveSender

/** The Spelling Bee archive's event sender. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SpellingBeeArchiveSender

/**
 * The archives' event senders, one per game, told apart by their qualifiers.
 */
@Module
@InstallIn(ViewModelComponent::class)
class EventSenderModule {
    /**
     * Bound to ArchiveType.STRANDS, whose analyticsName is "strands".
     */
    @Provides
    @StrandsArchiveSender
    fun provideStrandsArchiveEventSender(scope: ET2Scope): ArchiveEventSender =
        ArchiveEventSender(scope, ArchiveType.STRANDS)

    /**
     * Bound to ArchiveType.WORDLE, whose analyticsName is "wordle".
     */
    @Provides
    @WordleArchiveSender
    fun provideWordleArchiveEventSender(scope: ET2Scope): ArchiveEventSender =
        ArchiveEventSender(scope, ArchiveType.WORDLE)

    /**
     * Bound to ArchiveType.CONNECTIONS, whose analyticsName is "connections".
     */
    @Provides
    @ConnectionsArchiveSender
    fun provideConnectionsArchiveEventSender(scope: ET2Scope): ArchiveEventSender =
        ArchiveEventSender(scope, ArchiveType.CONNECTIONS)

    /**
     * Bound to ArchiveType.SPELLING_BEE, whose analyticsName is "spelling-bee".
     */
    @Provides
    @SpellingBeeArchiveSender
    fun provideSpellingBeeArchiveEventSender(scope: ET2Scope): ArchiveEventSender =
        ArchiveEventSender(scope, ArchiveType.SPELLING_BEE)
}
