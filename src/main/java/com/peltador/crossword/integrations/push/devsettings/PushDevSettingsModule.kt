/*
 * Supplies the developer-settings items for push messaging: a general settings item and a
 * test-notifications item. The test item holds one canned notification and passes any notification
 * chosen there to the FCM message provider's handleMessage, so it takes the same handling path as
 * a pushed message.
 */
package com.peltador.crossword.integrations.push.devsettings

import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.internal.pushmessaging.devsettings.PushMessagingDevSettingsFactory
import com.peltador.android.internal.pushmessaging.model.NYTNotification
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PushDevSettingsModule {
    @Provides
    fun provideDevSettingItems(
        fcmPushMessagingProvider: FCMPushMessageProvider,
    ): Set<@JvmSuppressWildcards DevSettingComposeItem> = buildSet {
        // The map key names the single test notification, and its data carries one url entry.
        addAll(
            listOf(
                PushMessagingDevSettingsFactory.createSettingsItem(),
                PushMessagingDevSettingsFactory.createTestNotificationsItem(
                    mapOf(
                        "new_test_push_notification" to NYTNotification(
                            data = mapOf("url" to "p/56")
                        )
                    )
                ) { fcmPushMessagingProvider.handleMessage(it) },
            )
        )
    }
}
