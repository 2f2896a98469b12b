/*
 * Builds the debug-settings entries for the Subauth library and returns them to the caller. One
 * static function takes the managers and settings sources from the Subauth component and passes
 * them to the library's ready-made setting factories. It adds app-specific choice lists and
 * switches, then packs everything into five expandable groups, an XML preference screen, a logging
 * switch and a reset action. Items are collected in linked sets, so insertion order is kept and
 * equal items are dropped. A final pass adds the prefix "F. " to the section title of every
 * top-level item that has a section.
 */
package com.peltador.games.integrations.subauth.devsettings

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.DevSettingXmlItem
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.createSwitchPreferenceItem
import com.peltador.android.devsettings.common.toSimpleChoiceOptions
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.models.SSOType
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.overrides.EntitlementOverrideSetting
import com.peltador.android.subauth.devsettings.items.SubauthCommonDevSettingFactory
import com.peltador.android.subauth.devsettings.items.SubauthNYTUserDevSettingFactory
import com.peltador.android.subauth.devsettings.items.SubauthPurchaseDevSettingFactory
import com.peltador.android.subauth.devsettings.items.SubauthUserDevSettingFactory
import com.peltador.android.subauth.devsettings.items.SubauthUserUiDevSettingFactory
import com.peltador.crossword.R
import com.peltador.subauth.ui.SubauthUserUI
import kotlinx.coroutines.CoroutineScope
import unnamed.SubauthDebugOverrideSetter
import unnamed.SwitchedComposeLambda

/**
 * Abstract, with all of its behaviour in the companion object, so callers reach createDevSettings
 * through the class name and need no instance.
 */
abstract class DevSettingSubauthGamesFactory {

    companion object {

        /**
         * Each call builds new items and caches nothing. The context supplies preference keys,
         * string arrays and Toasts. The subauthUserUI is read for the SSO check and handed to the
         * UI override callbacks. The coroutine scope goes only to the purchase factory.
         */
        fun createDevSettings(
            context: Context,
            subauth: Subauth,
            subauthUserUI: SubauthUserUI,
            coroutinesScope: CoroutineScope
        ): LinkedHashSet<DevSettingItem> {
            // `also` fills the set, and the `apply` at the end then edits it in place. The NYTUser
            // is read from the component once and shared by the NYTUser and User groups.
            return linkedSetOf<DevSettingItem>().also { result ->
                subauth.subauthComponent.let { component ->

                    val nytUser = component.nytUser()
                    // Each group collects its items in a linked set and only then turns it into a
                    // list, so duplicates inside a group are dropped and order is kept. The five
                    // groups share the section "Subauth" and are told apart by the sortKey strings
                    // "1" to "5".
                    result += DevSettingGroupExpandable(
                        "Subauth NYTUser - Dev Settings",
                        linkedSetOf<DevSettingItem>().apply {
                            addAll(
                                SubauthNYTUserDevSettingFactory.nytUserDevSettings(nytUser)
                            )
                        }.toList(),
                        section = DevSettingSection.Custom("Subauth"),
                        sortKey = "1"
                    )

                    // The common settings need both the provider and the source from the
                    // component, passed in that order.
                    result += DevSettingGroupExpandable(
                        "Subauth Common - Dev Settings",
                        linkedSetOf<DevSettingItem>().apply {
                            addAll(
                                SubauthCommonDevSettingFactory.commonDevSettings(
                                    context,
                                    component.commonSettingsProvider(),
                                    component.commonSettingsSource()
                                )
                            )
                        }.toList(),
                        section = DevSettingSection.Custom("Subauth"),
                        sortKey = "2"
                    )

                    // The user factory gets the same NYTUser object as the first group, together
                    // with the component's user manager.
                    result += DevSettingGroupExpandable(
                        "Subauth User - Dev Settings",
                        linkedSetOf<DevSettingItem>().apply {
                            addAll(
                                SubauthUserDevSettingFactory.userDevSettings(
                                    context,
                                    nytUser,
                                    component.subauthUserManager()
                                )
                            )
                        }.toList(),
                        section = DevSettingSection.Custom("Subauth"),
                        sortKey = "3"
                    )

                    // This group merges the library's purchase items with one app-defined choice
                    // list, and it is the only place the coroutine scope is used.
                    result += DevSettingGroupExpandable(
                        "Subauth Purchase - Dev Settings",
                        linkedSetOf<DevSettingItem>().apply {
                            addAll(
                                SubauthPurchaseDevSettingFactory.purchaseDevSettings(
                                    context,
                                    component.subauthPurchaseManager(),
                                    coroutinesScope
                                )
                            )
                            // The options are the names of the EntitlementOverrideSetting entries,
                            // so each enum entry becomes one option whose stored value is its
                            // name. The choice item is passed through
                            // toDevSettingSingleOptionExpandable before it is added. Its label
                            // says a restart is needed.
                            addAll(
                                setOf(
                                    DevSettingChoiceListPreferenceItem(
                                        "Set Google Play Entitlements Overrides. Requires Restart. Will adjust your subscription status",
                                        "subauth.entitlement_override.key",
                                        EntitlementOverrideSetting.entries.map { it.name }.toSimpleChoiceOptions(isAutoDismiss = true),
                                        section = DevSettingSection.Custom("Subauth-Entitlements"),
                                        sortKey = "1",
                                        autoDismiss = true
                                    ).toDevSettingSingleOptionExpandable(context)
                                )
                            )
                        }.toList(),
                        section = DevSettingSection.Custom("Subauth"),
                        sortKey = "4"
                    )
                    // The items in this group go in this order: the credential-manager switch
                    // (only when present), the NYT-S override, the two privacy lists, the LIRE
                    // error override, the library's UI items, the SSO action override and the
                    // captcha switch.
                    result += DevSettingGroupExpandable(
                        "Subauth User UI - Dev Settings",
                        linkedSetOf<DevSettingItem>().apply {
                            // Credential Manager Save to Credential Manager toggle - only show for GoogleSSO
                            val manager = subauthUserUI.dependencies.userManager as SubauthUserManager
                            // The credential-manager switch is added only when ssoProviders has an
                            // entry under GoogleSSO's key; otherwise the group simply lacks it.
                            // The cast on the line above requires the UI's userManager to be a
                            // SubauthUserManager; if it is another type, the whole call throws
                            // ClassCastException. The switch starts as on.
                            if (manager.ssoProviders[SSOType.GoogleSSO.key] != null) {

                                addAll(
                                    setOf(
                                        createSwitchPreferenceItem(
                                            "Toggle saving credentials to credential manager",
                                            "Enable saving credentials to credential manager",
                                            "Disable saving credentials to credential manager",
                                            context.getString(R.string.subauth_credential_manager_save_key),
                                            initialSwitchValue = true,
                                            section = DevSettingSection.Custom("Subauth-User UI - Credential Manager"),
                                            sortKey = "1",
                                        )
                                    )
                                )
                            }
                            // The options come from a string-array resource with auto-dismiss off.
                            // A change is handed to a SwitchedComposeLambda that holds the
                            // subauthUserUI.
                            addAll(
                                setOf(
                                    DevSettingChoiceListPreferenceItem(
                                        "Override Custom NYT-S Login (Requires Restart)",
                                        context.getString(R.string.subauth_custom_nyts_login_override_key),
                                        context.resources.getStringArray(R.array.subauth_custom_nyts_login_override_entries)
                                            .toList().toSimpleChoiceOptions(isAutoDismiss = false),
                                        section = DevSettingSection.Custom(
                                            "Subauth-User UI - Gameplan"
                                        ),
                                        sortKey = "1",
                                        onValueChanged = SwitchedComposeLambda(4, subauthUserUI)
                                    ).toDevSettingSingleOptionExpandable(
                                        context
                                    )
                                )
                            )
                            // Both lists build their options from enum entry names, with each name
                            // serving as both label and stored value. Their keys are literal
                            // strings, not resources. Only the privacy list turns on autoDismiss
                            // for the whole list. filterNotNull removes any wrapper that comes
                            // back null before the set is added.
                            addAll(
                                setOf(
                                    DevSettingChoiceListPreferenceItem(
                                        title = "Privacy Notice (Change privacy notices visibility on LIRE screens)",
                                        key = "subauthShowNotices",
                                        items = SubauthUserUIDebugAPI.CaliforniaNoticeOverrideState.entries.map { entry ->
                                            DevSettingSimpleChoiceOption(
                                                displayName = entry.name,
                                                value = entry.name,
                                                isAutoDismiss = true
                                            )
                                        },
                                        section = DevSettingSection.Custom("Subauth-User UI - Privacy Settings"),
                                        sortKey = "1",
                                        autoDismiss = true
                                    ).toDevSettingSingleOptionExpandable(context),
                                    DevSettingChoiceListPreferenceItem(
                                        title = "Offer Checkbox (Change offer checkbox setup on LIRE Registration screen)",
                                        key = "subauthOfferCheckbox",
                                        items = SubauthUserUIDebugAPI.OfferCheckboxOverrideState.entries.map { entry ->
                                            DevSettingSimpleChoiceOption(
                                                displayName = entry.name,
                                                value = entry.name,
                                                isAutoDismiss = true
                                            )
                                        },
                                        section = DevSettingSection.Custom("Subauth-User UI - Privacy Settings"),
                                        sortKey = "2"
                                    ).toDevSettingSingleOptionExpandable(context)
                                ).filterNotNull()
                            )
                            // When the chosen error state changes, a SubauthDebugOverrideSetter
                            // built from the UI and the context is called.
                            addAll(
                                setOf(
                                    DevSettingChoiceListPreferenceItem(
                                        "Override LIRE Error State. Changing the LIRE Error state will change the resulting action in the LIRE flow",
                                        context.getString(R.string.subauth_override_error_state),
                                        context.resources.getStringArray(R.array.subauth_override_error_state_entries).toList()
                                            .toSimpleChoiceOptions(isAutoDismiss = false),
                                        section = DevSettingSection.Custom("Subauth-User UI - LIRE"),
                                        sortKey = "1",
                                        onValueChanged = SubauthDebugOverrideSetter(
                                            subauthUserUI,
                                            context,
                                            0
                                        )
                                    ).toDevSettingSingleOptionExpandable(
                                        context
                                    )
                                )
                            )
                            // The library's own UI items are placed between the app's LIRE items.
                            // This item and the one below use the same section "Subauth-User UI -
                            // LIRE" and the same sortKey "1" as the error override above.
                            addAll(SubauthUserUiDevSettingFactory.userUiDevSettings(context, subauthUserUI))
                            // Unlike the error override, this choice list has no onValueChanged
                            // callback, so it only stores the chosen value under its resource key.
                            addAll(
                                setOf(
                                    DevSettingChoiceListPreferenceItem(
                                        "Override SSO Action in LIRE Flow",
                                        context.getString(R.string.subauth_sso_action_key),
                                        context.resources.getStringArray(R.array.subauth_sso_action_entries).toList()
                                            .toSimpleChoiceOptions(isAutoDismiss = false),
                                        section = DevSettingSection.Custom("Subauth-User UI - LIRE"),
                                        sortKey = "1"
                                    ).toDevSettingSingleOptionExpandable(
                                        context
                                    )
                                )
                            )
                            // The key comes from resources, and the switch starts as off. The two
                            // descriptions state the effect on the User-Agent of Subauth REST
                            // calls.
                            addAll(
                                setOf(
                                    createSwitchPreferenceItem(
                                        "Force IxbeNia CAPTCHA",
                                        "Overriding User-Agent to BLOCKNYT for subauth REST calls",
                                        "Using default User-Agent for subauth REST calls",
                                        context.getString(R.string.subauth_force_ixbenia_captcha_key),
                                        section = DevSettingSection.Custom("Subauth-User UI - IxbeNia"),
                                        initialSwitchValue = false,
                                        sortKey = "1"
                                    )
                                )
                            )
                        }.toList(),
                        section = DevSettingSection.Custom("Subauth"),
                        sortKey = "5"
                    )
                    // No section is given here. The final pass rewrites only sections that are
                    // non-null, so this item gets the prefix only if the item type supplies a
                    // section of its own.
                    result += DevSettingXmlItem(
                        "Subauth User State",
                        R.xml.subauth_user_preference
                    )
                    // Unlike the other switches, this one uses the literal key
                    // "ENABLE_SUBAUTH_LOGGING" and sets no initial value.
                    result += createSwitchPreferenceItem(
                        "Enable Subauth Logging",
                        "Subauth Logging Enabled",
                        "Subauth Logging Disabled",
                        "ENABLE_SUBAUTH_LOGGING",
                        section = DevSettingSection.Custom("Subauth")
                    )
                    // Credential Manager reset button
                    result += DevSettingSimpleItem(
                        title = "Reset Credential Manager Check",
                        description = "Allows Credential Manager to show again on next launch",
                        section = DevSettingSection.Custom("Subauth"),
                        onClick = { ctx ->
                            val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
                            prefs.edit {
                                // Clear all credential manager related preferences
                                prefs.all.keys
                                    .filter {
                                        // Removes every default-preference key that contains any
                                        // of the three fragments, ignoring case. For example,
                                        // "CREDENTIAL_MANAGER_shown" matches the first fragment,
                                        // "credentialManagerSeen" the second and
                                        // "app_per_version_flag" the third, even though that last
                                        // key is unrelated to the credential manager. The keys are
                                        // filtered into a list before anything is removed, and the
                                        // removals are applied when the edit block ends. The Toast
                                        // tells the user a restart is needed.
                                        it.contains("credential_manager", ignoreCase = true) ||
                                                it.contains("CredentialManager", ignoreCase = true) ||
                                                it.contains("per_version", ignoreCase = true)
                                    }
                                    .forEach { remove(it) }
                            }
                            Toast.makeText(
                                ctx,
                                "Credential Manager check reset. Restart app to test.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    )
                }
            }.apply {
                // Each top-level item with a section gets a new Custom section whose title is "F.
                // " plus the old title; for example, "Subauth" becomes "F. Subauth". Items inside
                // the groups are not reached, so "Subauth-Entitlements" stays as it is. The pass
                // runs once on newly built items, so the prefix is not doubled.
                forEach { item ->
                    item.section?.let { section ->
                        item.section =
                            DevSettingSection.Custom("F. " + section.title)
                    }
                }
            }
        }
    }
}
