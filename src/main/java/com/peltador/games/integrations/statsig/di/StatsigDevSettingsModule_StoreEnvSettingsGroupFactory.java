/*
 * Builds the developer-settings entries for choosing the Statsig environment tier. The method
 * reads the device's Android ID and a shared-preferences file from the Application and wraps them
 * in an agent-id item. It pairs that item with a choice list bound to the "statsig_env_tier"
 * preference, and both entries go in the environment section.
 */
package com.peltador.games.integrations.statsig.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.peltador.android.devsettings.base.item.DevSettingChoiceOption;
import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption;
import com.peltador.android.statsig.devsettings.DevSettingAgentId;
import com.peltador.android.statsig.devsettings.NYTStatsigDevSettingsGroup;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class StatsigDevSettingsModule_StoreEnvSettingsGroupFactory implements Provider {
  public static Set storeEnvSettingsGroup(StatsigDevSettingsModule instance, Application app) {
    DevSettingSection.Custom overridesSection = NYTStatsigDevSettingsGroup.overridesSection;
    String androidId = Settings.Secure.getString(app.getContentResolver(), "android_id");
    SharedPreferences preferences = app.getSharedPreferences(PreferenceManager.b(app), 0);
    DevSettingSection.Custom environmentSection = NYTStatsigDevSettingsGroup.environmentSection;
    // The agent-id item gets the same preferences object and the environment section, so it sits
    // beside the tier choice.
    DevSettingAgentId agentId = new DevSettingAgentId(preferences, androidId, environmentSection);
    DevSettingSimpleChoiceOption defaultTierOption = NYTStatsigDevSettingsGroup.defaultTierOption;
    List options = CollectionsKt.Q(
        new DevSettingChoiceOption[]{NYTStatsigDevSettingsGroup.otherTierOption, defaultTierOption});
    // The key "statsig_env_tier" must match the key the manager factory reads, or the chosen tier
    // will not reach the manager.
    Set set = ArraysKt.T(new DevSettingItem[]{agentId,
        new DevSettingChoiceListPreferenceItem<>(" Statsig Environment Tier", "statsig_env_tier", options,
            defaultTierOption, null, environmentSection, null, 208).withContext(app)});
    Preconditions.c(set);
    return set;
  }
}
