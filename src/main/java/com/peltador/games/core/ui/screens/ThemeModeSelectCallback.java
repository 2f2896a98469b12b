/*
 * Function1 adapter that takes an AppThemeMode and builds ThemeSettingsViewModel$selectThemeMode$1
 * from the view model, that mode and the stored persist flag. It passes this to BuildersKt.c along
 * with the view model's coroutine scope, then returns Unit.
 */
package com.peltador.games.core.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.peltador.games.data.library.repositories.theme.AppThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class ThemeModeSelectCallback implements Function1 {
    public final ThemeSettingsViewModel viewModel;
    public final boolean persist;

    public ThemeModeSelectCallback(ThemeSettingsViewModel viewModel, boolean persist) {
        this.viewModel = viewModel;
        this.persist = persist;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so an argument that is not an AppThemeMode throws
        // ClassCastException.
        AppThemeMode appThemeMode = (AppThemeMode) obj;
        ThemeSettingsViewModel viewModel = this.viewModel;
        boolean persist = this.persist;
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ThemeSettingsViewModel$selectThemeMode$1(viewModel, appThemeMode, persist, null), 3);
        return Unit.INSTANCE;
    }
}
