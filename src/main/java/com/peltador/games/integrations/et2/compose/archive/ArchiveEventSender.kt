package com.peltador.games.integrations.et2.compose.archive

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Sends archive analytics events through the given scope, tagging each with the archive type's
 * analytics name.
 */
class ArchiveEventSender(
    private val scope: ET2Scope,
    private val archiveType: ArchiveType
) {

    fun sendLogin() {
        scope.trackEvent(
            event = EventSubject.Interaction(),
            module = EventModule(
                element = EventElement(name = "log-in", moduleType = "archive"),
                regionType = archiveType.analyticsName
            )
        )
    }

    /**
     * Unlike the other events, the archive type goes in region and "archive" in regionType, with
     * the paywall named in context.
     */
    fun sendHardPaywallImpression() {
        scope.trackEvent(
            event = EventSubject.Impression(),
            module = EventModule(
                region = archiveType.analyticsName,
                regionType = "archive",
                context = "hardpaywall"
            )
        )
    }

    /**
     * Built as a raw Mappable so "name" can hold a nested map; when status is null the whole
     * "name" entry is null.
     */
    fun sendPuzzleSelected(puzzleName: String?, date: LocalDate, status: ArchivePuzzleProgress?) {
        scope.trackEvent(
            event = EventSubject.Interaction(),
            module = Mappable(
                "element" to EventElement(name = "select-puzzle", moduleType = "archive"),
                "label" to "unlocked",
                "name" to status?.let {
                    // "t" compares against the device's current local date, so a puzzle opened
                    // just after midnight reports "archive" for yesterday.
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
     * Only month and year are sent; e.g. March 2024 becomes "03-2024".
     */
    fun sendDateChosen(date: YearMonth, dateSelectionType: DateSelectionType) {
        scope.trackEvent(
            event = EventSubject.Interaction(),
            module = EventModule(
                region = dateSelectionType.analyticsName,
                element = EventElement(name = "choose-date", moduleType = "archive"),
                regionType = archiveType.analyticsName,
                context = date.format(DateTimeFormatter.ofPattern("MM-yyyy"))
            )
        )
    }

    fun sendSubscribe() {
        scope.trackEvent(
            event = EventSubject.Interaction(),
            module = EventModule(
                element = EventElement(name = "subscribe", moduleType = "archive"),
                regionType = archiveType.analyticsName
            )
        )
    }

}
