package com.peltador.games.features.me

import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.nytuser.SubauthAvatarUtil
import com.peltador.games.designsystem.components.dategrid.toYearMonth
import com.peltador.games.features.me.models.StatsHeader
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZoneId

/**
 * Ignores the emitted UserData and re-reads name, avatar and subscription from the current user,
 * so the value only serves as a refresh trigger.
 */
class StatsHeaderCollector(
    private val downstream: FlowCollector<StatsHeader>,
    private val viewModel: StatsViewModel,
) : FlowCollector<UserData> {
    override suspend fun emit(value: UserData) {
        // These casts throw ClassCastException if the client or user is another implementation.
        val subauth = viewModel.subauthClient as Subauth
        val username = (subauth.userProvider.getUser() as NYTUserImpl).userDataStore.userDataAccessor.gamesUsername()
        val gamesAvatar = (subauth.userProvider.getUser() as NYTUserImpl).userDataStore.userDataAccessor.gamesAvatarIcon()?.let { SubauthAvatarUtil.avatarUrl(it) }
        val subscription = (subauth.userProvider.getUser() as NYTUserImpl).let { it.userDataStore.userDataAccessor.activeLinkedSubscription(it.subscriptionConfig) }
        // Converts in the device's time zone, so a start near midnight can land in a different
        // month than in UTC; null when there is no active linked subscription.
        val startDate = subscription?.startDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.toYearMonth()
        downstream.emit(StatsHeader(username, gamesAvatar, startDate))
    }
}
