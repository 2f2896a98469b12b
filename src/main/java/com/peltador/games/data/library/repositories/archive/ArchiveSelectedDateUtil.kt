/*
 * Keeps the archive's selected month in Preferences and resets it to the current month once the
 * last access is more than 30 days old. effectiveSelectedMonth applies the reset on read without
 * storing it. recordArchiveAccess stores the reset and refreshes the access time, and
 * saveArchiveSelectedMonth stores the chosen month with a fresh access time.
 */
package com.peltador.games.data.library.repositories.archive

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.Duration
import java.time.Instant
import java.time.YearMonth

fun shouldReset(
  lastAccessed: Instant?,
  now: Instant,
  thresholdDays: Long = 30,
): Boolean {
  // A missing access time never triggers a reset, and neither does exactly 30 days, because the
  // comparison is strict.
  return lastAccessed != null &&
    Duration.between(lastAccessed, now) > Duration.ofDays(thresholdDays)
}

fun Preferences.effectiveSelectedMonth(
  selectedMonthKey: Preferences.Key<String>,
  lastAccessedKey: Preferences.Key<Long>,
  now: Instant = Instant.now(),
): YearMonth {
  val lastMillis = this[lastAccessedKey]
  val lastInstant =
    if (lastMillis != null) {
      Instant.ofEpochMilli(lastMillis)
    } else {
      null
    }

  return if (shouldReset(lastInstant, now)) {
    YearMonth.now()
  } else {
    this[selectedMonthKey]
      ?.let { YearMonth.parse(it, ARCHIVE_SELECTED_DATE_FORMATTER) }
      ?: YearMonth.now()
  }
}

suspend fun DataStore<Preferences>.recordArchiveAccess(
  selectedMonthKey: Preferences.Key<String>,
  lastAccessedKey: Preferences.Key<Long>,
) {
  val now = Instant.now()

  // The read and the write happen in one edit, so the reset check uses the stored time before it
  // is overwritten.
  edit { prefs ->
    val lastMillis = prefs[lastAccessedKey]
    val lastAccessed =
      if (lastMillis != null) {
        Instant.ofEpochMilli(lastMillis)
      } else {
        null
      }

    if (shouldReset(lastAccessed, now)) {
      prefs[selectedMonthKey] = YearMonth.now().format(ARCHIVE_SELECTED_DATE_FORMATTER)
    }

    prefs[lastAccessedKey] = now.toEpochMilli()
  }
}

suspend fun DataStore<Preferences>.saveArchiveSelectedMonth(
  selectedMonthKey: Preferences.Key<String>,
  lastAccessedKey: Preferences.Key<Long>,
  selectedDate: YearMonth,
) {
  edit { prefs ->
    prefs[selectedMonthKey] = selectedDate.format(ARCHIVE_SELECTED_DATE_FORMATTER)
    prefs[lastAccessedKey] = Instant.now().toEpochMilli()
  }
}
