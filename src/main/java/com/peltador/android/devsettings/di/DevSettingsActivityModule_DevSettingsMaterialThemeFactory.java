/*
 * Static factory that returns a new DefaultDevSettingsMaterialTheme on every call and keeps no
 * state.
 */
package com.peltador.android.devsettings.di;

import dagger.internal.Provider;

public abstract class DevSettingsActivityModule_DevSettingsMaterialThemeFactory implements Provider {
    public static DefaultDevSettingsMaterialTheme devSettingsMaterialTheme() {
        return new DefaultDevSettingsMaterialTheme();
    }
}
