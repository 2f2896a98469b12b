/*
 * Presenter for the list of pending friend requests. It forwards all its dependencies unchanged to
 * BaseManageFriendsPresenter and overrides only formatConnections. The base class's behaviour
 * therefore applies as is, while the rows come from the formatter's pending view of the
 * connections response.
 */
package com.peltador.crossword.features.leaderboard.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.games.base.NetworkStatusProvider
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.games.features.leaderboard.DisplayNameHelper
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque
import com.peltador.crossword.features.leaderboard.models.ConnectionsResponseFormatter
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Scheduler

@StabilityInferred(parameters = 0)
class ConfirmRequestsPresenter(
        leaderboardsStore: Store,
        leaderboardNetworkAPI: LeaderboardNetworkAPI,
        appEntitlements: AppEntitlements,
        leaderboardPreferences: LeaderboardPreferences,
        displayNameHelper: DisplayNameHelper,
        private val formatter: ConnectionsResponseFormatter,
        private val mainThread: Scheduler,
        private val ioThreadScheduler: Scheduler,
        analyticsEventObserver: AnalyticsEventSink,
        networkStatusProvider: NetworkStatusProvider,
) : BaseManageFriendsPresenter(
        leaderboardsStore,
        appEntitlements,
        leaderboardNetworkAPI,
        leaderboardPreferences,
        displayNameHelper,
        mainThread,
        ioThreadScheduler,
        analyticsEventObserver,
        networkStatusProvider,
) {

    /**
     * Turns a connections response into plaques with formatPending only, so connections other than
     * pending requests are left to the formatter to exclude.
     */
    override fun formatConnections(connectionsResponse: ConnectionsResponse): MutableList<ConnectionPlaque> {
        return formatter.formatPending(connectionsResponse)
    }
}
