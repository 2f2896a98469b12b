package com.peltador.crosswordlib.di.module

import android.app.Application
import android.content.Intent
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider
import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider.RequiredEntitlement
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crossword.integrations.subauth.provider.LireEmailSupportRequestProvider
import com.peltador.crosswordlib.subauth.SubAuthFeedback
import com.peltador.crosswordlib.subauth.SubauthLIREFeedbackHelperActivity
import com.peltador.subauth.userui.analytics.SubauthLIREAnalyticsEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

@InstallIn
@Module
class GamesCoreSubauthModule {

    @Provides
    fun providesLireEmailSupportRequestProvider(application: Application) : LireEmailSupportRequestProvider =
        object : LireEmailSupportRequestProvider {
            // Turns the LIRE email-support event into feedback and opens the helper activity from
            // the application context.
            override fun onEmailSupportRequested(event: SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent) {
                val feedback = SubAuthFeedback(
                    throwable = null,
                    message = event.message ?: "Error"
                )
                val intent = Intent(
                    application,
                    SubauthLIREFeedbackHelperActivity::class.java
                ).apply {
                    putExtra("SUB_AUTH_FEEDBACK", feedback)
                    // Starting an activity from an Application context rather than an Activity
                    // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                application.startActivity(intent)
            }

        }

    @Provides
    fun providesSubauthSubNavigationProvider(
        subauthRxJavaClient: SubauthRxJavaClient,
        appEntitlements: AppEntitlements
    ): SubauthSubNavigationProvider = object : SubauthSubNavigationProvider {
        // isSubscribed is read on every call, including REGISTERED_USER and NONE, where its value
        // is not used.
        override suspend fun isEntitled(requiredEntitlement: RequiredEntitlement): Boolean {
            val isSubscribed = appEntitlements.isSubscribed()
            return when (requiredEntitlement) {
                // Registered-user access is answered by the Rx client's subscriptionStatus(), not
                // by AppEntitlements.
                RequiredEntitlement.REGISTERED_USER -> subauthRxJavaClient.subscriptionStatus()
                RequiredEntitlement.SUBSCRIBER -> isSubscribed
                RequiredEntitlement.NONE -> true
            }
        }

        // Merges both login-state sources. onStart emits true first so collectors see a value at
        // once, and debounce(300) keeps only the last value of a burst, e.g. a real state arriving
        // 100 ms after that initial true replaces it.
        override fun subscriptionStatusChangeFlow(): Flow<Boolean> {
            return flowOf(
                subauthRxJavaClient.observeLoginStateFlow(),
                subauthRxJavaClient
                    .observeLoginState()
                    .onStart { emit(true) },
            ).flattenMerge()
                .debounce(300L)
        }
    }
}
