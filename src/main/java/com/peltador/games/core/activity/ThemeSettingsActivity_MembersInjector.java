/*
 * Static setters that write a view-model factory and an AppThemeManager into a
 * ThemeSettingsActivity's fields; each stores its argument as given, with no null check.
 */
package com.peltador.games.core.activity;

import com.peltador.games.base.di.XwdViewModelFactory;
import com.peltador.games.core.util.AppThemeManager;

public abstract class ThemeSettingsActivity_MembersInjector {
    public static void injectViewModelFactory(ThemeSettingsActivity instance, XwdViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppThemeManager(ThemeSettingsActivity instance, AppThemeManager appThemeManager) {
        instance.appThemeManager = appThemeManager;
    }
}
