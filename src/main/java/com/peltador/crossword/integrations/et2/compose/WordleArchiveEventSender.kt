/*
 * Sends Wordle archive analytics events through the ET2Scope passed in. That scope is the only
 * state the class keeps, so the methods may be called in any order. The impression is tagged as a
 * hard paywall module. The other four events are Interactions with moduleName "wordle" and an
 * element of type "archive", told apart by the element name. The month and puzzle events also put
 * formatted dates into moduleClass.
 */
package com.peltador.crossword.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class WordleArchiveEventSender(private val et2Scope: ET2Scope) {

    fun sendArchiveImpression() {
        et2Scope.sendEvent(
            subject = EventSubject.Impression(),
            eventPayload = EventModule(
                moduleClass = "hardpaywall",
                moduleType = "wordle",
                moduleName = "archive",
            )
        )
    }

    fun sendLogInClick() {
        et2Scope.sendEvent(
            subject = EventSubject.Interaction(),
            eventPayload = EventModule(
                moduleName = "wordle",
                element = EventElement(
                    name = "log-in",
                    type = "archive"
                )
            )
        )
    }

    fun sendSubscribeClick() {
        et2Scope.sendEvent(
            subject = EventSubject.Interaction(),
            eventPayload = EventModule(
                moduleName = "wordle",
                element = EventElement(
                    name = "subscribe",
                    type = "archive"
                )
            )
        )
    }

    /**
     * moduleClass holds the month as two-digit month, a dash and a four-digit year, so March 2024
     * becomes "03-2024". moduleType comes from the DateSelectionType's analyticsName.
     */
    fun sendMonthSelected(
        selectedMonth: YearMonth,
        dateSelectionType: DateSelectionType
    ) {
        et2Scope.sendEvent(
            subject = EventSubject.Interaction(),
            eventPayload = EventModule(
                moduleClass = selectedMonth.format(DateTimeFormatter.ofPattern("MM-yyyy")),
                moduleType = dateSelectionType.analyticsName,
                moduleName = "wordle",
                element = EventElement(
                    name = "choose-date",
                    type = "archive"
                )
            )
        )
    }

    /**
     * puzzleId may be null and goes into elementId as it is. moduleClass is set only when progress
     * is known. For example, a puzzle published 2024-03-05 and opened on another day with
     * IN_PROGRESS gives "date:2024-03-05, t:'archive', c:'in progress'". With null progress,
     * moduleClass is null and no date is sent.
     */
    fun sendPuzzleSelected(
        puzzleId: String?,
        publishedDate: LocalDate,
        wordleProgress: WordleProgress?
    ) {
        et2Scope.sendEvent(
            subject = EventSubject.Interaction(),
            eventPayload = EventModule(
                moduleName = "wordle",
                element = EventElement(
                    name = "select-puzzle",
                    type = "archive"
                ),
                moduleClass = if (wordleProgress != null) buildString {
                    append("date:")
                    append(publishedDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
                    append(", ")
                    append(publishedDate.timeTag())
                    append(", ")
                    append("c:'")
                    append(wordleProgress.value)
                    append("'")
                } else null,
                elementId = puzzleId,
            )
        )
    }
}
