package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * The profile editor's events, sent on the page in front (the Friends or Me tab) through [scope].
 */
class ProfileManagementEventSender @Inject constructor(val scope: ET2Scope) {
    /** The tab the editor was opened from. */
    enum class Source {
        FRIENDS,
        ME;

        fun sourceName(): String = when (this) {
            FRIENDS -> "games-app-friends"
            ME -> "games-app-me"
        }
    }

    fun impression(module: EventModule) {
        scope.sendEvent(EventSubject.Impression(), module)
    }

    /** The save tap, labelled with the new name and avatar; [context] is the tab's, Friends' when none is given. */
    fun saveNewProfilePhotoAndName(label: String, context: String = Source.FRIENDS.sourceName()) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(label = label, element = EventElement(name = "save", context = context)),
        )
    }
}
