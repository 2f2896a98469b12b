/*
 * Static setters that write the theme and the search manager straight into DevSettingsActivity's
 * fields. Each one assigns the argument without a check, so null is stored as is.
 */
package com.peltador.android.devsettings.home;

import com.peltador.android.devsettings.di.DevSettingsMaterialTheme;
import com.peltador.android.devsettings.search.DevSettingsSearchManager;

public abstract class DevSettingsActivity_MembersInjector {
    public static void injectMaterialTheme(DevSettingsActivity devSettingsActivity, DevSettingsMaterialTheme devSettingsMaterialTheme) {
        devSettingsActivity.devSettingsMaterialTheme = devSettingsMaterialTheme;
    }

    public static void injectSearchManager(DevSettingsActivity devSettingsActivity, DevSettingsSearchManager devSettingsSearchManager) {
        devSettingsActivity.searchManager = devSettingsSearchManager;
    }
}
