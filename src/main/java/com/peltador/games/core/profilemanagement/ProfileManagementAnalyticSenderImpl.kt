package com.peltador.games.core.profilemanagement

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.compose.ProfileManagementEventSender
import javax.inject.Inject

class ProfileManagementAnalyticSenderImpl @Inject internal constructor(
    val eventSender: ProfileManagementEventSender,
    val scope: ET2Scope,
) {

    /**
     * Only the Friends and Me pages map to a source; any other page, or no current page, gives
     * null.
     */
    // The source of the page in front, read at each use.
    val resolvedSource: ProfileManagementEventSender.Source?
        get() = resolveSource(scope)

    fun resolveSource(scope: ET2Scope): ProfileManagementEventSender.Source? =
        when (scope.getCurrentPage()?.eventAsset) {
            GamesEventAsset.Friends -> ProfileManagementEventSender.Source.FRIENDS
            GamesEventAsset.Me -> ProfileManagementEventSender.Source.ME
            else -> null
        }
}
