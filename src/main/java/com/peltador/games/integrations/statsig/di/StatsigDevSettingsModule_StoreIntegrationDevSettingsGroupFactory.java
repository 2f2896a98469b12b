/*
 * Turns the stored local overrides into developer-settings groups. Each registered store becomes
 * one expandable group, named after the store and placed in the overrides section. Each group
 * holds one local-override item per key that overridesForStore returns for that store. The result
 * reflects only the stores and overrides present when this method runs.
 */
package com.peltador.games.integrations.statsig.di;

import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable;
import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.statsig.devsettings.DevSettingLocalOverride;
import com.peltador.android.statsig.devsettings.NYTStatsigDevSettingsGroup;
import com.peltador.android.statsig.integration.StatsigStoreIntegration;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.android.statsig.override.StatsigLocalOverrides$getStores$$inlined$sortedBy$1;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class StatsigDevSettingsModule_StoreIntegrationDevSettingsGroupFactory implements Provider {
  public static Set storeIntegrationDevSettingsGroup(
      StatsigDevSettingsModule instance, StatsigLocalOverrides statsigLocalOverrides) {
    DevSettingSection.Custom overridesSection = NYTStatsigDevSettingsGroup.overridesSection;
    // Stores sorted, then one expandable group per store with an item per overridden key
    Iterable stores = CollectionsKt.B0(CollectionsKt.q0(statsigLocalOverrides.storeIntegrations,
        new StatsigLocalOverrides$getStores$$inlined$sortedBy$1<>()));
    ArrayList groups = new ArrayList<>(CollectionsKt.s(stores, 10));
    for (StatsigStoreIntegration integration : (Iterable<StatsigStoreIntegration>) stores) {
      // The overrides come back as a LinkedHashMap, so the items keep the map's insertion order
      // within each group.
      LinkedHashMap overrides = statsigLocalOverrides.overridesForStore(integration.getStoreName());
      ArrayList items = new ArrayList<>(overrides.size());
      for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
        // Only the key is taken from each entry, and the map's value is ignored here. Each item
        // gets the key plus the shared overrides object instead of a copied value.
        items.add(new DevSettingLocalOverride((String) entry.getKey(), statsigLocalOverrides));
      }
      String storeName = integration.getStoreName();
      DevSettingSection.Custom section = NYTStatsigDevSettingsGroup.overridesSection;
      groups.add(new DevSettingGroupExpandable(storeName, items, section, null, 232));
    }
    Set set = CollectionsKt.B0(groups);
    Preconditions.c(set);
    return set;
  }
}
