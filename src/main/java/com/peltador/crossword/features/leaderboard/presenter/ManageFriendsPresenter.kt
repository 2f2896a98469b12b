/*
 * Supplies a leaderboard friend-management presenter whose scheduling, store access and analytics
 * all come from BaseManageFriendsPresenter, which receives every constructor argument except the
 * formatter. The only behavior added here is turning a ConnectionsResponse into list items through
 * the injected ConnectionsResponseFormatter.
 */
package com.peltador.crossword.features.leaderboard.presenter

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.games.base.NetworkStatusProvider
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.games.features.leaderboard.DisplayNameHelper
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.crossword.features.leaderboard.models.ConnectionsResponseFormatter
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Scheduler

open class ManageFriendsPresenter(
    leaderboardsStore: Store<List<Leaderboard>, String>,
    appEntitlements: AppEntitlements,
    leaderboardNetworkAPI: LeaderboardNetworkAPI,
    displayNameHelper: DisplayNameHelper,
    leaderboardPreferences: LeaderboardPreferences,
    private val formatter: ConnectionsResponseFormatter,
    private val mainThread: Scheduler,
    private val ioThreadScheduler: Scheduler,
    analyticsEventObserver: AnalyticsEventSink,
    networkStatusProvider: NetworkStatusProvider
) : BaseManageFriendsPresenter(
    leaderboardsStore,
    appEntitlements,
    leaderboardNetworkAPI,
    leaderboardPreferences,
    displayNameHelper,
    mainThread,
    ioThreadScheduler,
    analyticsEventObserver,
    networkStatusProvider
) {
    /**
     * Delegates entirely to formatter.formatMain, so the rows, their order and the handling of an
     * empty response all come from that formatter. This override is how the base class gets list
     * items from a connections response.
     */
    override fun formatConnections(connectionsResponse: ConnectionsResponse): List<ManageFriendsItemData> {
        return formatter.formatMain(connectionsResponse)
    }
}
