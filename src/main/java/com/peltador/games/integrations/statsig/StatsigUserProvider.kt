/*
 * Turns the current user and targeting data into StatsigUserUpdates and keeps the latest one in a
 * StateFlow. The flow rebuilds the whole update whenever the user state or the targeting data
 * emits. It starts from a value built synchronously at construction, so userFlow.value is filled
 * before anything collects. Upstream collection runs in the given scope only while there are
 * subscribers.
 */
package com.peltador.games.integrations.statsig

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.peltador.android.statsig.StatsigUserIds
import com.peltador.android.statsig.StatsigUserUpdates
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Provides user data to the Statsig SDK for A/B testing targeting.
 */
class StatsigUserProvider(
    application: Application,
    scope: CoroutineScope,
    subauthClient: SubauthClient,
) {
    val userFlow: StateFlow<StatsigUserUpdates>

    init {
        val userClient = subauthClient
        // The emitted user state value is ignored. Each emission re-reads internalGetUser(), so
        // the update reflects the client's current user object.
        userFlow = combine(
            (userClient.internalGetUser() as NYTUserImpl).userStateFlow,
            userClient.targetingDataFlow,
        ) { _, targetingData ->
            buildUserUpdates(
                nytUser = userClient.internalGetUser(),
                context = application,
                targetingData = targetingData,
            )
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = buildUserUpdates(
                nytUser = userClient.internalGetUser(),
                context = application,
                targetingData = userClient.targetingData,
            ),
        )
    }

    companion object {
        @JvmStatic
        fun buildUserUpdates(
            nytUser: NYTUser,
            context: Context,
            targetingData: TargetingData?,
        ): StatsigUserUpdates {
            // ANDROID_ID is passed on as the agent id.
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // buildUserUpdates requires an NYTUserImpl, because it reads userState and the regi id
            // through this cast.
            val user = nytUser as NYTUserImpl
            val userState = user.userState
            // A missing regi id or experimentation id becomes an empty string. A null
            // targetingData likewise yields an empty targeting JSON string.
            return StatsigUserUpdates(
                userIds = StatsigUserIds(
                    regiId = user.getRegiId() ?: "",
                    agentId = deviceId,
                    experimentationId = userState.experimentationId ?: "",
                ),
                customTargetingData = buildMap {
                    put("target_application", "android-games")

                    put(
                        "user_type",
                        when {
                            // Subscriber status is checked first. A subscriber with a regi id is
                            // "sub", a non-subscriber with a non-blank regi id is "regi", and a
                            // null or blank id gives "anon".
                            userState.isSubscriber -> "sub"
                            !user.getRegiId().isNullOrBlank() -> "regi"
                            else -> "anon"
                        },
                    )

                    // Entitlements are joined with joinToString's default ", " separator. For
                    // example, X and Y give "X, Y", and no entitlements give an empty string.
                    put("user_entitlements", user.entitlements().joinToString())
                },
                targetingApiJson = targetingData?.rawTargetingData ?: "",
            )
        }
    }
}
