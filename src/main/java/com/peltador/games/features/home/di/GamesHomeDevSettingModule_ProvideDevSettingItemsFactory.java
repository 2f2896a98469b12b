/*
 * Builds the fixed set of developer-setting entries for the games home screen. Switch items are
 * tied to preference key strings, and simple items each carry a coroutine block that holds the
 * repository, facade or data store its action needs. The Dagger-facing static method takes those
 * dependencies, puts each one only into the entries that use it, and returns the collected Set.
 */
package com.peltador.games.features.home.di;

import androidx.datastore.core.DataStore;

import com.peltador.android.devsettings.base.item.DevSettingComposeItem;
import com.peltador.android.devsettings.common.DevSettingSimpleItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.games.data.library.repositories.freetrial.PerAppSessionFreeTrialRepository;
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository;
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys;
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamFacade;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class GamesHomeDevSettingModule_ProvideDevSettingItemsFactory implements Provider {

  /**
   * The data store goes to two entries: the headline-cards switch block and the custom start date
   * action. Each of the other three dependencies is used by exactly one reset action.
   */
  public static Set provideDevSettingItems(DynamicFamFacade dynamicFamFacade,
      PerAppSessionFreeTrialRepository freeTrialRepository, DataStore dataStore,
      BonusProgressRepository bonusProgressRepository) {
    // Eight entries are built in this order. The headline-cards switch reads its key from
    // PreferenceKeys, while the animation switch and both Bonus Hub switches use literal key
    // strings.
    Set set = ArraysKt.T(new DevSettingComposeItem[]{
        DevSettingSwitchItemKt.createSwitchItem("Show New Games Home Animations", "New Home animations on",
            "New Home animations off", "NEW_HOME_VARIANT_ANIMATIONS_PREF", true, null, "4", null, 720),
        DevSettingSwitchItemKt.createSwitchItem("Show Headline cards always", "Show Headline cards on",
            "Show Headline cards off", PreferenceKeys.INSTANCE.getSHOW_HEADLINE_CARDS_PREF_KEY().a, true, null, "5",
            new GamesHomeDevSettingModule$provideDevSettingItems$1(dataStore, null), 208),
        new DevSettingSimpleItem("Reset Dynamic (Statsig) FAM",
            "Unmarks the Statsig-driven FAM as shown so it appears on the next app open (only works when Statsig is serving a non-empty config)",
            new GamesHomeDevSettingModule$createDynamicFAMSetting$1(dynamicFamFacade, null), null, null, 120),
        new DevSettingSimpleItem("Reset Free Trial First Time Experience",
            "This setting clears the flag on whether a free trialist has viewed the home screen banner",
            new GamesHomeDevSettingModule$createViewedFreeTrialExperienceSetting$1(freeTrialRepository, null), null, null,
            120),
        new DevSettingSimpleItem("Set Custom Subscription Start Date",
            "Opens a date picker to set a custom subscription start date for testing",
            new GamesHomeDevSettingModule$createCustomSubStartDateSetting$1(dataStore, null), null, null, 120),
        new DevSettingSimpleItem("Reset Bonus Hub First Time Card",
            "Clears the flag that the Bonus Hub first-time card has been seen",
            new GamesHomeDevSettingModule$createResetBonusFirstViewSetting$1(bonusProgressRepository, null), null, null, 120),
        DevSettingSwitchItemKt.createSwitchItem("Force Bonus Hub Fresh Drop Card", "Bonus Hub fresh drop card forced on",
            "Bonus Hub fresh drop card forced off", "BONUS_HUB_FORCE_FRESH_DROP_PREF", false, null, null, null, 976),
        DevSettingSwitchItemKt.createSwitchItem("Inject Unknown Bonus Puzzle",
            "Bonus Hub adds a fake \"Sixy Sudoku\" puzzle (a game with no branding) to every week",
            "Bonus Hub shows only the puzzles the server sends", "BONUS_HUB_INJECT_UNKNOWN_PUZZLE_PREF", false,
            null, null, null, 976)});
    Preconditions.c(set);
    return set;
  }
}
