/*
 * A Hilt module in the singleton component that adds two items to the app's multibound set of dev
 * settings. The first is a single-choice preference stored under nyt_push_messaging_env_choice,
 * offering primary, secondary and default environments with default preselected, and shown as an
 * expandable single option. The second is a test-notification editor seeded with one notification
 * whose data maps url to p/56.
 */
package com.peltador.games.integrations.push.devsettings

import android.content.Context
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.internal.pushmessaging.devsettings.PushMessageTestingProvider
import com.peltador.android.internal.pushmessaging.devsettings.PushMessagingDevSettingsFactory
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMPushMessageProviderImpl
import com.peltador.android.internal.pushmessaging.model.NYTNotification
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

/**
 * The push dev settings: the push messaging environment (the key GamesPushClientModule reads) and
 * the test-notification editor, whose sends arrive as a push from FCM does.
 */
@Module
@InstallIn(SingletonComponent::class)
object PushDevSettingsModule {

    /**
     * ElementsIntoSet merges each element of the returned set into the DevSettingItem set, and
     * JvmSuppressWildcards keeps the Java type as a plain Set of DevSettingItem so the binding
     * matches.
     */
    @Provides
    @ElementsIntoSet
    fun provideDevSettingItems(
        @ApplicationContext context: Context,
        fcmPushMessageProvider: FCMPushMessageProvider,
    ): Set<@JvmSuppressWildcards DevSettingItem> = setOf(
        DevSettingChoiceListPreferenceItem(
            "Push Messaging Environment",
            "nyt_push_messaging_env_choice",
            listOf(
                PushMessagingDevSettingsFactory.primaryEnvironmentOption,
                PushMessagingDevSettingsFactory.secondaryEnvironmentOption,
                PushMessagingDevSettingsFactory.defaultEnvironmentOption,
            ),
            PushMessagingDevSettingsFactory.defaultEnvironmentOption,
            section = PushMessagingDevSettingsFactory.pushMessagingSection,
        ).toDevSettingSingleOptionExpandable(context),
        PushMessagingDevSettingsFactory.createTestNotificationsItem(
            mapOf("new_test_push_notification" to NYTNotification(null, null, mapOf("url" to "p/56"))),
            object : PushMessageTestingProvider {
                // This requires the bound FCMPushMessageProvider to be an
                // FCMPushMessageProviderImpl, or the cast throws ClassCastException; emit suspends
                // until the flow accepts the notification.
                override suspend fun sendTestPush(notification: NYTNotification) {
                    (fcmPushMessageProvider as FCMPushMessageProviderImpl).pushMessageFlow.emit(notification)
                }
            },
        ),
    )
}
