/*
 * Reports friend-management actions on the leaderboard. Each of the five companion factories
 * passes one Label to the private constructor, and et2Event reads that label's type string as
 * assetId under the event name leaderboard-manage-friends. Using an enum keeps the possible
 * assetId values to the five declared in Label.
 */
package com.peltador.games.integrations.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * label is kept as the enum and converted to text only when et2Event is read.
 */
internal class ManageFriendsInteraction private constructor(
    override val pageMeta: PageMeta,
    private val label: Label
) : AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.INTERACTION

    override val et2Event: Et2Event
        get() = Et2Event(
            type = action.actionType,
            et2EventData = Et2EventData(
                eventName = "leaderboard-manage-friends",
                assetId = label.type
            )
        )

    internal companion object {
        // The confirm factories map to the CONFIRM_ labels, while removeFriend and unblockFriend
        // map to REMOVE and UNBLOCK.
        fun confirmBlock(pageType: PageMeta): ManageFriendsInteraction {
            return ManageFriendsInteraction(
                pageType,
                Label.CONFIRM_BLOCK
            )
        }

        fun confirmRemove(pageType: PageMeta): ManageFriendsInteraction {
            return ManageFriendsInteraction(
                pageType,
                Label.CONFIRM_REMOVE
            )
        }

        fun confirmUnblock(pageType: PageMeta): ManageFriendsInteraction {
            return ManageFriendsInteraction(
                pageType,
                Label.CONFIRM_UNBLOCK
            )
        }

        fun removeFriend(pageType: PageMeta): ManageFriendsInteraction {
            return ManageFriendsInteraction(
                pageType,
                Label.REMOVE
            )
        }

        fun unblockFriend(pageType: PageMeta): ManageFriendsInteraction {
            return ManageFriendsInteraction(
                pageType,
                Label.UNBLOCK
            )
        }
    }

    /**
     * type is the exact string sent as assetId, so renaming it changes the reported data.
     */
    enum class Label(val type: String) {
        CONFIRM_BLOCK("confirm-block"),
        CONFIRM_UNBLOCK("confirm-unblock"),
        CONFIRM_REMOVE("confirm-remove"),
        REMOVE("remove"),
        UNBLOCK("unblock")
    }
}
