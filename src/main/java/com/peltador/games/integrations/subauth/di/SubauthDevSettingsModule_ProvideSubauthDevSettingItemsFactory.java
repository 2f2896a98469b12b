/*
 * Assembles the set of Subauth developer-setting items. It starts with the items from
 * DevSettingSubauthGamesFactory, then adds one choice-list item for overriding the free trial
 * state. That item offers one choice per OverrideFreeTrialState constant and is wired to the
 * Subauth DataStore taken from the application.
 */
package com.peltador.games.integrations.subauth.di;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;

import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOptionKt;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.devsettings.models.OverrideFreeTrialState;
import com.peltador.android.subauth.core.di.DataStoreKt;
import com.peltador.android.subauth.devsettings.items.ACAGE;
import com.peltador.games.integrations.subauth.devsettings.DevSettingSubauthGamesFactory;
import com.peltador.subauth.ui.SubauthUserUI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.enums.EnumEntries;

import kotlinx.coroutines.CoroutineScope;

public abstract class SubauthDevSettingsModule_ProvideSubauthDevSettingItemsFactory implements Provider {

    /**
     * All four non-application arguments are null-checked first, so a missing one throws
     * NullPointerException before any item is built.
     */
    public static Set provideSubauthDevSettingItems(
            SubauthDevSettingsModule module,
            Application app,
            Subauth subauth,
            SubauthUserUI subauthUserUI,
            CoroutineScope scope) {
        module.getClass();
        subauth.getClass();
        subauthUserUI.getClass();
        scope.getClass();
        SetBuilder builder = new SetBuilder<>();
        Context applicationContext = app.getApplicationContext();
        applicationContext.getClass();
        builder.addAll(DevSettingSubauthGamesFactory.create(applicationContext, subauth, subauthUserUI, scope));
        DataStore store = DataStoreKt.getDataStore(app);
        // One choice per free trial override state
        EnumEntries entries = OverrideFreeTrialState.ENTRIES;
        // The list is sized to the number of OverrideFreeTrialState constants, because it receives
        // exactly one name per constant.
        ArrayList stateNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (OverrideFreeTrialState state : (AbstractList<OverrideFreeTrialState>) entries) {
            // Choice values are the enum constant names as written, so renaming a constant changes
            // the value stored under the preference key.
            stateNames.add(state.name());
        }
        ArrayList options = DevSettingSimpleChoiceOptionKt.toSimpleChoiceOptions(stateNames, false);
        DevSettingSection.Custom section = new DevSettingSection.Custom("SubAuth Free Trial");
        // The string key identifies where the chosen state is kept, and the ACAGE instance is
        // built from the same DataStore. The "1" and 392 are passed as they stand.
        builder.addAll((Collection) SetsKt.g(new DevSettingChoiceListPreferenceItem<>("Override SubAuth FreeTrial State",
                "com.peltador.android.free.trial.override.state_key", options, null, new ACAGE(store, 0), section, "1", 392)
                .withContext(app)));
        // Because the result is a set, an item that is equal to one already added is kept only
        // once.
        SetBuilder items = builder.g();
        Preconditions.c(items);
        return items;
    }
}
