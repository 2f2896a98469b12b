/*
 * Reports that the leaderboard module was shown. It stores the rank, the friend counts and the
 * formatted date, and each read of et2Event serializes the rank and counts into a JSON string
 * carried as assetId, beside fixed placement and module names.
 */
package com.peltador.analytics.base.events.leaderboard

import com.google.gson.Gson
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * pageMeta is nullable here, though create always passes a non-null PageMeta.
 */
internal class LeaderboardImpressionEvent(
    override val pageMeta: PageMeta?,
    private val rank: String?,
    private val selectedDate: String,
    private val totalFriends: Int,
    private val rankedFriends: Int
) : AnalyticsEvent, Et2Reportable {
    private val placement: String = "mini-page"
    private val module: String = "leaderboard"

    val action: EventAction
        get() = EventAction.IMPRESSION

    private fun buildPayload(): String {
        // A null rank becomes the text "null" through toString(), and every value is a string, so
        // rank "3" with 10 friends and 4 ranked gives
        // {"rank":"3","friends":"10","rank_friends":"4"}, with key order following the HashMap
        // rather than insertion.
        val payload = hashMapOf(
            "rank" to rank.toString(),
            "friends" to totalFriends.toString(),
            "rank_friends" to rankedFriends.toString()
        )
        return Gson().toJson(payload).toString()
    }

    /**
     * Rebuilt on each read, so the JSON is serialized again every time.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            subject = action.getActionType(),
            et2EventData = Et2EventData(
                eventName = placement,
                moduleFirstRendered = module,
                assetId = buildPayload(),
                module_date = selectedDate
            )
        )

    internal companion object {
        fun create(
            pageMeta: PageMeta,
            rank: String?,
            selectedDate: SelectionDate,
            totalFriends: Int,
            rankedFriends: Int
        ): LeaderboardImpressionEvent {
            return LeaderboardImpressionEvent(
                pageMeta,
                rank,
                selectedDate.toString(),
                totalFriends,
                rankedFriends
            )
        }
    }
}
