/*
 * Sends the archive screen's analytics events through the given ET2Scope, one sendEvent call per
 * method, each tagged with the archive type's analytics name. Login, subscribe and date-choice
 * events put that name in the module name, while the paywall impression and puzzle selection put
 * it in region. The methods change no state, so they can be called in any order.
 */
package com.peltador.games.integrations.et2.compose.archive

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class ArchiveEventSender(
    private val scope: ET2Scope,
    private val archiveType: ArchiveType
) {

    fun sendLogin() {
        scope.sendEvent(
            subject = EventSubject.Interaction(),
            module = EventModule(
                element = EventElement(name = "log-in", type = "archive"),
                name = archiveType.analyticsName
            )
        )
    }

    /**
     * Unlike the other events, the archive type goes in region and "archive" in name, with
     * the paywall named in context.
     */
    fun sendHardPaywallImpression() {
        scope.sendEvent(
            subject = EventSubject.Impression(),
            module = EventModule(
                region = archiveType.analyticsName,
                name = "archive",
                context = "hardpaywall"
            )
        )
    }

    /**
     * Builds the module as a raw Mappable instead of an EventModule; label is always "unlocked",
     * and context is the puzzle name, null included.
     */
    fun sendPuzzleSelected(puzzleName: String?, date: LocalDate, status: ArchivePuzzleProgress?) {
        scope.sendEvent(
            subject = EventSubject.Interaction(),
            module = Mappable(
                "element" to EventElement(name = "select-puzzle", type = "archive"),
                "label" to "unlocked",
                "name" to status?.let {
                    // Built only when status is non-null, otherwise name is null; t is "today"
                    // only when date equals the device's current date, so yesterday's puzzle
                    // reports "archive".
                    Mappable(
                        "date" to date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        "t" to if (date == LocalDate.now()) "today" else "archive",
                        "c" to status.analyticsCode
                    )
                },
                "region" to archiveType.analyticsName,
                "context" to puzzleName
            )
        )
    }

    /**
     * Region carries how the date was picked; context is month then year, so month 3 gives "03-"
     * followed by the four-digit year.
     */
    fun sendDateChosen(date: YearMonth, dateSelectionType: DateSelectionType) {
        scope.sendEvent(
            subject = EventSubject.Interaction(),
            module = EventModule(
                region = dateSelectionType.analyticsName,
                element = EventElement(name = "choose-date", type = "archive"),
                name = archiveType.analyticsName,
                context = date.format(DateTimeFormatter.ofPattern("MM-yyyy"))
            )
        )
    }

    fun sendSubscribe() {
        scope.sendEvent(
            subject = EventSubject.Interaction(),
            module = EventModule(
                element = EventElement(name = "subscribe", type = "archive"),
                name = archiveType.analyticsName
            )
        )
    }

}
