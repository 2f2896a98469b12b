/*
 * Single static setter that assigns the given theme to DevSettingsXmlActivity's
 * devSettingsMaterialTheme field without a check, so null is stored as is.
 */
package com.peltador.android.devsettings.home;

import com.peltador.android.devsettings.di.DevSettingsMaterialTheme;

public abstract class DevSettingsXmlActivity_MembersInjector {
    public static void injectMaterialTheme(DevSettingsXmlActivity devSettingsXmlActivity, DevSettingsMaterialTheme devSettingsMaterialTheme) {
        devSettingsXmlActivity.devSettingsMaterialTheme = devSettingsMaterialTheme;
    }
}
