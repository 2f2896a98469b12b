/*
 * Derives the friends tab's screen state by combining a registration-status flow with a single
 * fetch of user details. combine emits only once both sources have produced a value. It then
 * re-evaluates on each status change, reusing the one fetched details value.
 */
package com.peltador.games.features.friends.screens.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import com.peltador.games.integrations.subauth.UserEntitlements
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Users without games entitlement see the regiwall; entitled users whose games username or
 * avatar is missing see the profile setup screen; everyone else sees the friends screen.
 */
@HiltViewModel
class WelcomeProfileManagementViewModel @Inject constructor(
    userEntitlements: UserEntitlements,
    subauthCoreClientAPI: SubauthCoreClientAPI,
    val eventSender: FriendsEventSender
) : ViewModel() {

    /**
     * Collection is cold: each new collector runs getUserDetails again.
     */
    val state = combine(
        userEntitlements.statusFlow.map { entitlementStatus ->
            entitlementStatus.isRegistered
        },
        flow { emit(subauthCoreClientAPI.userManager.getUserDetails()) }
    ) { isEntitled, userData ->
        when {
            // Unregistered users get RegiWall whatever their details hold.
            !isEntitled -> State.RegiWall
            // Null details make both calls null, so ProfileWelcome; username "x" with avatar ""
            // also gives ProfileWelcome.
            userData?.gamesUsername().isNullOrEmpty() || userData?.gamesAvatarIcon().isNullOrEmpty() ->
                State.ProfileWelcome
            else -> State.Friends
        }
    }

    sealed interface State {
        data object RegiWall : State
        data object ProfileWelcome : State
        data object Friends : State
    }
}
