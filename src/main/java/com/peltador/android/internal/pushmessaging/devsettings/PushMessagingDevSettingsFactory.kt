package com.peltador.android.internal.pushmessaging.devsettings

import androidx.fragment.app.FragmentActivity
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.model.NYTNotification

/**
 * The push messaging dev settings' pieces: the section, the environment choices (stored under the
 * values [Environment.fromPreferenceValue] reads; the default one is production) and the
 * test-notification editor's item.
 */
object PushMessagingDevSettingsFactory {
    @JvmField
    val pushMessagingSection = DevSettingSection.Custom("Push Messaging")

    @JvmField
    val primaryEnvironmentOption = DevSettingSimpleChoiceOption(Environment.Prod.preferenceValue, "Production", requestRestart = true)

    @JvmField
    val secondaryEnvironmentOption = DevSettingSimpleChoiceOption(Environment.Staging.preferenceValue, "Staging", requestRestart = true)

    @JvmField
    val defaultEnvironmentOption = DevSettingSimpleChoiceOption("default", "Default", "Production", requestRestart = true)

    /** An item that opens the editor of [notifications] over the dev settings; its sends go to [provider]. */
    @JvmStatic
    fun createTestNotificationsItem(
        notifications: Map<String, NYTNotification>,
        provider: PushMessageTestingProvider,
    ): DevSettingComposeItem = DevSettingSimpleItem(
        title = "Test Push Notifications",
        onClick = {
            (this as FragmentActivity).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, NotificationDevSettingFragment(notifications, true, provider))
                .addToBackStack(null)
                .commit()
        },
        section = pushMessagingSection,
    )
}
