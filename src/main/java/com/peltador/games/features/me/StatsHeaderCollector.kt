package com.peltador.games.features.me

import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.nytuser.SubauthAvatarUtil
import com.peltador.games.features.me.models.StatsHeader
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each of the user's details into the header: name, avatar and the month the linked
 * subscription started (none here: the sign-in service links no subscription).
 */
class StatsHeaderCollector(
    private val downstream: FlowCollector<StatsHeader>,
    private val viewModel: StatsViewModel,
) : FlowCollector<UserData> {
    override suspend fun emit(value: UserData) {
        val username = value.gamesUsername()
        val gamesAvatar = value.gamesAvatarIcon()?.let { SubauthAvatarUtil.resolveAvatar(it) }
        downstream.emit(StatsHeader(username, gamesAvatar, null))
    }
}
