/*
 * Builds the developer-settings items for Subauth. It combines the shared Subauth group, built
 * from the clients in a SubauthHolder, with an XML user-state screen and a logging switch. It then
 * renames every item's section with an "F. " prefix. The items go into a set, so an item equal to
 * one already added is kept only once.
 */
package com.peltador.crossword.integrations.subauth.devsettings

import android.content.Context
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.DevSettingXmlItem
import com.peltador.android.devsettings.common.devSettingSwitchItem
import com.peltador.android.subauth.devsettings.NYTSubauthDevSettingsGroup
import com.peltador.crossword.integrations.subauth.di.SubauthHolder
import com.peltador.games.integrations.subauth.R
import kotlinx.coroutines.CoroutineScope

object DevSettingSubauthGamesFactory {
    private fun createUserStateItem(): DevSettingItem =
        DevSettingXmlItem(
            title = "Subauth User State",
            xmlResourceId = R.xml.a
        )

    /**
     * The switch saves its state under ENABLE_SUBAUTH_LOGGING in the Custom "Subauth" section,
     * which createSettings later renames to "F. Subauth".
     */
    private fun createLoggingItem(): DevSettingItem =
        devSettingSwitchItem(
            title = "Enable Subauth Logging",
            enabledLabel = "Subauth Logging Enabled",
            disabledLabel = "Subauth Logging Disabled",
            storageKey = "ENABLE_SUBAUTH_LOGGING",
            requiresRestart = true,
            section = DevSettingSection.Custom("Subauth")
        )

    fun createSettings(
        context: Context,
        subauthHolder: SubauthHolder,
        applicationScope: CoroutineScope
    ): Set<DevSettingItem> {
        val items = mutableSetOf<DevSettingItem>()

        // This adds every item of the shared group, wired to the holder's five clients and to the
        // application scope. The renaming loop runs after this step, so these items get the prefix
        // too.
        items +=
            NYTSubauthDevSettingsGroup.createDevSettingItems(
                context = context,
                subauthClient = subauthHolder.subauth,
                entitlementsClient = subauthHolder.entitlements,
                userClient = subauthHolder.user,
                purchaseClient = subauthHolder.purchase,
                userUIClient = subauthHolder.userUI,
                appScope = applicationScope
            )

        items += createUserStateItem()
        items += createLoggingItem()

        // Prefix the title of every item's section with "F. "
        items.forEach { item ->
            item.section?.let { existingSection ->
                item.section =
                    DevSettingSection.Custom("F. ${existingSection.title}")
            }
        }

        // The declared type is read-only, but the returned object is the same mutable set that was
        // built above.
        return items
    }
}
