/*
 * Presenter for the blocked-connections screen. All shared loading and actions come from
 * BaseManageFriendsPresenter, and this class only decides how a ConnectionsResponse becomes
 * plaques, by taking the formatter's blocked list. It also implements ConfirmablePresenter, which
 * the friends variant does not.
 */
package com.peltador.games.features.leaderboard.presenter

import com.peltador.android.external.store3.base.impl.Store
import com.peltador.games.base.NetworkStatusProvider
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.games.features.leaderboard.DisplayNameHelper
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.games.features.leaderboard.models.ConnectionPlaque
import com.peltador.games.features.leaderboard.models.ConnectionsResponseFormatter
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.subauth.AppEntitlements
import io.reactivex.Scheduler

/**
 * Every constructor argument except formatter is forwarded unchanged to the base class. mainThread
 * and ioThreadScheduler are also kept here as private properties.
 */
class ManageBlockedPresenter(
    leaderboardsStore: Store<Leaderboards, UserParams>,
    appEntitlements: AppEntitlements,
    leaderboardNetworkAPI: LeaderboardNetworkAPI,
    displayNameHelper: DisplayNameHelper,
    leaderboardPreferences: LeaderboardPreferences,
    private val formatter: ConnectionsResponseFormatter,
    private val mainThread: Scheduler,
    private val ioThreadScheduler: Scheduler,
    analyticsEventObserver: AnalyticsEventSink,
    networkStatusProvider: NetworkStatusProvider,
) : BaseManageFriendsPresenter(
    leaderboardsStore = leaderboardsStore,
    appEntitlements = appEntitlements,
    leaderboardNetworkAPI = leaderboardNetworkAPI,
    leaderboardPreferences = leaderboardPreferences,
    displayNameHelper = displayNameHelper,
    mainThread = mainThread,
    ioThreadScheduler = ioThreadScheduler,
    analyticsEventObserver = analyticsEventObserver,
    networkStatusProvider = networkStatusProvider,
),
    ConfirmablePresenter {
    /**
     * Overrides the base mapping hook with the formatter's buildBlockedList result. The explicit
     * public modifier makes it callable wherever the presenter is visible.
     */
    public override fun mapConnections(connectionsResponse: ConnectionsResponse): List<ConnectionPlaque> =
        formatter.buildBlockedList(connectionsResponse)
}
