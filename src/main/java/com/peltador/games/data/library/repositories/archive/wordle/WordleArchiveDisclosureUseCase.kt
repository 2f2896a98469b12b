/*
 * Decides whether a one-time Wordle archive disclosure should be shown for each registration id,
 * and records when it has been shown. The observe method reads the registration id once. It then
 * combines that id's shown flag with the archive's selected date into a Boolean stream. The setter
 * and the clear method write to the disclosure repository on the injected IO dispatcher. Both
 * observing and marking key on the same registration id, so an empty id never stores or shows
 * anything.
 */
package com.peltador.games.data.library.repositories.archive.wordle

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import androidx.datastore.preferences.core.Preferences
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.WordleArchiveSelectedDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class WordleArchiveDisclosureUseCase @Inject constructor(
    internal val wordleArchiveDisclosureRepository: WordleArchiveDisclosureRepository,
    @WordleArchiveSelectedDate
    internal val wordleArchiveSelectionDateRepository: ArchiveSelectedDateRepository,
    private val subauthDataProvider: SubauthDataProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun clearWordleDisclosureData(): Preferences {
        return withContext(ioDispatcher) {
            wordleArchiveDisclosureRepository
                .clearWordleDisclosureData()
        }
    }

    // Shown only for a signed-in user who hasn't seen it yet and selects a month before the threshold.
    fun observeWordleDisclosureShouldShown(): Flow<Boolean> {
        // The id is read once per collection, and flatMapLatest switches to the stream for that
        // id; a changed id is not picked up until the flow is collected again.
        return flow { emit(subauthDataProvider.regiID()) }
            .flatMapLatest { regId ->
                if (regId.isEmpty()) {
                    // An empty id keeps the flag false without querying the repository.
                    flowOf(false)
                } else {
                    combine(
                        wordleArchiveDisclosureRepository
                            .observeWordleDisclosureWasdShownForRegiId(regId),
                        wordleArchiveSelectionDateRepository.getSelectedDate(),
                    ) { shown, selectionDate ->
                        !shown && selectionDate < DISCLOSURE_THRESHOLD_DATE
                    }
                }
            }
    }

    suspend fun setWordleDisclosureShown() {
        withContext(ioDispatcher) {
            val regId = subauthDataProvider.regiID()
            if (regId.isEmpty()) {
                // Nothing is stored for an empty id, which matches the observer always returning
                // false in that case.
                return@withContext
            }

            wordleArchiveDisclosureRepository.setWordleDisclosureShown(regId)
        }
    }

    companion object {
        val DISCLOSURE_THRESHOLD_DATE = YearMonth.of(2024, 1)
    }
}
