/*
 * Specialises the shared manage-friends presenter for blocked users. Loading, networking and
 * scheduling are handed to BaseManageFriendsPresenter through the constructor. This class supplies
 * how a ConnectionsResponse becomes display plaques, delegating that to the formatter's
 * blocked-list formatting, and also declares itself a ConfirmablePresenter.
 */
package com.peltador.crossword.features.leaderboard.presenter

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

/**
 * Most dependencies are forwarded unchanged to the base class. The base receives
 * leaderboardPreferences before displayNameHelper, the reverse of this constructor's order. Both
 * schedulers are also kept as private fields here while being passed up.
 */
open class ManageBlockedPresenter(
    leaderboardsStore: Store<*, *>,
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
),
    ConfirmablePresenter {

    /**
     * Called with a fetched response. The returned list is whatever formatBlocked yields, so the
     * formatter decides which connections appear and in what order.
     */
    override fun formatConnections(connectionsResponse: ConnectionsResponse): List<ConnectionPlaque> {
        return formatter.formatBlocked(connectionsResponse)
    }
}
