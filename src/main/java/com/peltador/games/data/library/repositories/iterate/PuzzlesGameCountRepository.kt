package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.networking.toCrosswordType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Counts are sizes of stored id sets, and a type that has no set yet reads as 0.
 */
class PuzzlesGameCountRepository @Inject constructor(
  private val dataStore: DataStore<Preferences>
) {
  companion object {
    // each key stores the set of unique puzzle IDs for Daily, Mini and Midi; the count is the set size.
    private val DAILY_STARTED_COUNT_PREF_KEY = stringSetPreferencesKey("daily_started_puzzles_pref_key")
    /**
     * The solved key names differ in pattern from the started ones; renaming any stored name
     * starts that count again from zero.
     */
    private val DAILY_SOLVED_COUNT_PREF_KEY = stringSetPreferencesKey("daily_solved_count_pref_key")
    private val MINI_SOLVED_COUNT_PREF_KEY = stringSetPreferencesKey("mini_solved_count_pref_key")
    private val MINI_STARTED_COUNT_PREF_KEY = stringSetPreferencesKey("mini_started_puzzles_pref_key")
    private val MIDI_SOLVED_COUNT_PREF_KEY = stringSetPreferencesKey("midi_solved_count_pref_key")
    private val MIDI_STARTED_COUNT_PREF_KEY = stringSetPreferencesKey("midi_started_puzzles_pref_key")
  }

  // callers can use this to get current count of games solved for a given crossword type.
  suspend fun currentSolvedCount(crosswordType: CrosswordType): Int =
    dataStore.data.map { prefs ->
      prefs[crosswordType.toSolvedPuzzlesKey()]?.size ?: 0
    }.first()

  // callers can use this to get current count of games started for a given crossword type.
  suspend fun currentStartedCount(crosswordType: CrosswordType): Int =
    dataStore.data.map { prefs ->
      prefs[crosswordType.toStartedPuzzlesKey()]?.size ?: 0
    }.first()

    // callers call when a puzzle is solved to increase the solved count if not already solved.
  suspend fun incrementSolved(publishType: String?, puzzleId: String){
    // A null publishType skips the type lookup and leaves the key null, so nothing is stored.
    val key = publishType?.toCrosswordType()?.toSolvedPuzzlesKey()
    count(key, puzzleId)
  }

  // callers call when a puzzle is started to increase the started count if not already started.
  suspend fun incrementStarted(publishType: String?, puzzleId: String) {
    val key = publishType?.toCrosswordType()?.toStartedPuzzlesKey()
    count(key, puzzleId)
  }

  private suspend fun count(key: Preferences.Key<Set<String>>?, puzzleId: String) {
    // An unresolvable publish type gives a null key and is dropped here, and the id "-1" is never
    // recorded, so neither changes any count.
    if (key == null || puzzleId == "-1") return
    dataStore.edit { prefs ->
      val existingIds = prefs[key] ?: emptySet()
      // Writing only when the id is new makes repeat calls for one puzzle leave the count
      // unchanged, e.g. solving id "A" twice still gives a size of 1.
      if (!existingIds.contains(puzzleId)) {
        prefs[key] = existingIds + puzzleId
      }
    }
  }
  
  /**
   * The when is exhaustive over CrosswordType, so adding a type will not compile until it gets its
   * own keys.
   */
  fun CrosswordType.toSolvedPuzzlesKey(): Preferences.Key<Set<String>> =
    when(this) {
      CrosswordType.DAILY -> DAILY_SOLVED_COUNT_PREF_KEY
      CrosswordType.MIDI -> MIDI_SOLVED_COUNT_PREF_KEY
      CrosswordType.MINI -> MINI_SOLVED_COUNT_PREF_KEY
    }

  fun CrosswordType.toStartedPuzzlesKey(): Preferences.Key<Set<String>> =
    when(this) {
      CrosswordType.DAILY -> DAILY_STARTED_COUNT_PREF_KEY
      CrosswordType.MIDI -> MIDI_STARTED_COUNT_PREF_KEY
      CrosswordType.MINI -> MINI_STARTED_COUNT_PREF_KEY
    }

}
