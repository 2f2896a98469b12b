package com.peltador.games.integrations.et2.di

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender
import com.peltador.games.integrations.et2.compose.archive.ArchiveType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The archives' event senders, one per game. Only the Strands archive is in the build; the Wordle,
 * Connections and Spelling Bee senders (their checked-in factories stand) come with their sheets
 * and then need qualifiers to tell the four apart.
 */
@Module
@InstallIn(ViewModelComponent::class)
class EventSenderModule {
    @Provides
    fun provideStrandsArchiveEventSender(scope: ET2Scope): ArchiveEventSender =
        ArchiveEventSender(scope, ArchiveType.STRANDS)
}
