/*
 * Adds the games home's developer switches and actions to the app-wide dev settings set through
 * Hilt multibinding. One provider builds a fixed set of items: preference switches keyed by name,
 * and click actions that call into an injected facade, two repositories and the preferences
 * DataStore. Some switches carry a restart request and a sort key for placing them in the list.
 * The private helpers each build one clickable item, so the provider only passes dependencies
 * along. The headline switch and the date picker both write into the same DataStore under
 * PreferenceKeys entries.
 */
package com.peltador.games.features.home.di

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.DevSettingSwitchPreferenceItem
import com.peltador.games.data.library.repositories.freetrial.PerAppSessionFreeTrialRepository
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamFacade
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import java.time.LocalDate
import kotlinx.coroutines.runBlocking

/**
 * Provided in the singleton component, so each dependency of the provider must be bindable there.
 */
@InstallIn(SingletonComponent::class)
@Module
object GamesHomeDevSettingModule {
    /**
     * Merges its items into the app-wide multibound set of dev setting items; the animations switch
     * asks for a restart because its effect is read at startup.
     */
    @Provides
    @ElementsIntoSet
    fun provideDevSettingItems(
        dynamicFamFacade: DynamicFamFacade,
        freeTrialRepository: PerAppSessionFreeTrialRepository,
        dataStore: DataStore<Preferences>,
        bonusProgressRepository: BonusProgressRepository,
    ): Set<@JvmSuppressWildcards DevSettingItem> = setOf(
        DevSettingSwitchPreferenceItem(
            "Show New Games Home Animations",
            "New Home animations on",
            "New Home animations off",
            "NEW_HOME_VARIANT_ANIMATIONS_PREF",
            requestRestart = true,
            sortKey = "4",
        ),
        DevSettingSwitchPreferenceItem(
            "Show Headline cards always",
            "Show Headline cards on",
            "Show Headline cards off",
            PreferenceKeys.SHOW_HEADLINE_CARDS_PREF_KEY.name,
            requestRestart = true,
            sortKey = "5",
        ) { isChecked ->
            // The home reads the switch from the DataStore (HeadlineCardsFeatureResolver.hasDebugOverride).
            dataStore.edit { it[PreferenceKeys.SHOW_HEADLINE_CARDS_PREF_KEY] = isChecked }
            // dataStore.edit suspends until the write completes, and the lambda then ends with the
            // same checked state it received.
            isChecked
        },
        DevSettingSimpleItem(
            title = "Reset Dynamic (Statsig) FAM",
            summary = "Unmarks the Statsig-driven FAM as shown so it appears on the next app open (only works when Statsig is serving a non-empty config)",
            onClick = { dynamicFamFacade.resetDynamicFams() },
        ),
        createViewedFreeTrialExperienceSetting(freeTrialRepository),
        createCustomSubStartDateSetting(dataStore),
        createResetBonusFirstViewSetting(bonusProgressRepository),
        DevSettingSwitchPreferenceItem(
            "Force Bonus Hub Fresh Drop Card",
            "Bonus Hub fresh drop card forced on",
            "Bonus Hub fresh drop card forced off",
            "BONUS_HUB_FORCE_FRESH_DROP_PREF",
        ),
        DevSettingSwitchPreferenceItem(
            "Inject Unknown Bonus Puzzle",
            "Bonus Hub adds a fake \"Sixy Sudoku\" puzzle (a game with no branding) to every week",
            "Bonus Hub shows only the puzzles the server sends",
            "BONUS_HUB_INJECT_UNKNOWN_PUZZLE_PREF",
        ),
    )

    /**
     * A click only calls the repository's clear method; what that resets and when the banner shows
     * again is decided by the repository.
     */
    private fun createViewedFreeTrialExperienceSetting(freeTrialRepository: PerAppSessionFreeTrialRepository) =
        DevSettingSimpleItem(
            title = "Reset Free Trial First Time Experience",
            summary = "This setting clears the flag on whether a free trialist has viewed the home screen banner",
            onClick = { freeTrialRepository.clearFirstTimeAppearanceState() },
        )

    /**
     * The dialog opens on today's date; LocalDate months run 1 to 12, so today's monthValue is
     * lowered by one for the picker, e.g. March is passed as 2 and comes back in the callback as 2
     * + 1 = 3.
     */
    private fun createCustomSubStartDateSetting(dataStore: DataStore<Preferences>) =
        DevSettingSimpleItem(
            title = "Set Custom Subscription Start Date",
            summary = "Opens a date picker to set a custom subscription start date for testing",
            onClick = {
                val today = LocalDate.now()
                DatePickerDialog(
                    this,
                    { _, year, month, dayOfMonth ->
                        // DatePicker reports months zero-based while LocalDate expects 1 to 12.
                        val date = LocalDate.of(year, month + 1, dayOfMonth)
                        // Saved before the toast, so the toast only shows once the date is stored.
                        runBlocking { dataStore.edit { it[PreferenceKeys.CUSTOM_SUB_START_DATE] = date.toString() } }
                        // The message shows the date in LocalDate's year-month-day ISO form, which
                        // is the same string stored under CUSTOM_SUB_START_DATE.
                        Toast.makeText(this, "Custom subscription start date set to: $date", Toast.LENGTH_SHORT).show()
                    },
                    today.year,
                    today.monthValue - 1,
                    today.dayOfMonth,
                ).show()
            },
        )

    /**
     * Each click calls the repository reset directly, with no confirmation shown to the user.
     */
    private fun createResetBonusFirstViewSetting(bonusProgressRepository: BonusProgressRepository) =
        DevSettingSimpleItem(
            title = "Reset Bonus Hub First Time Card",
            summary = "Clears the flag that the Bonus Hub first-time card has been seen",
            onClick = { bonusProgressRepository.resetFirstViewCardSeen() },
        )
}
