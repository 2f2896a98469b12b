/*
 * Builds the activity-bound PushSettingsManager from the current activity, the subscription
 * manager and a coroutine scope.
 */
package com.peltador.crossword.integrations.push.di

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.ui.settings.PushSettingsManager
import com.peltador.games.integrations.push.ui.settings.PushSettingsManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(ActivityComponent::class)
class PushPreferenceModule {

    /**
     * A ComponentActivity supplies its lifecycleScope, so work started in the manager's init ends
     * with the activity. Any other Activity falls back to the injected CoroutineScope.
     */
    @Provides
    fun providePushSettingsManager(
        coroutineScope: CoroutineScope,
        currentActivity: Activity,
        pushSubscriptionManager: PushSubscriptionManager
    ) : PushSettingsManager = PushSettingsManagerImpl(
        (currentActivity as? ComponentActivity)?.lifecycleScope ?: coroutineScope,
        currentActivity,
        pushSubscriptionManager
    )
}
