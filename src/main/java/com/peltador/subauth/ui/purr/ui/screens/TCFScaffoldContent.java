/*
 * Scaffold body for the TCF screen. It installs an effect built from the view model and the screen
 * callback, then wraps a new TCFScreenContent in a composable lambda and passes it to PurrTheme
 * with the privacy config. The modifier, width class and shared state are only forwarded to
 * TCFScreenContent, and the padding is checked for null but not otherwise used.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.window.core.layout.WindowWidthSizeClass;

import com.peltador.subauth.ui.purr.models.PurrUIConfig;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TCFScaffoldContent implements Function3 {
    public final TCFViewModel $viewModel;
    public final Function1 $this_TCFScreen;
    public final PurrUIConfig $privacyConfig;
    public final Modifier $modifier;
    public final WindowWidthSizeClass $widthSizeClass;
    public final MutableState $state$delegate;

    public TCFScaffoldContent(TCFViewModel tCFViewModel, Function1 function1, PurrUIConfig purrUIConfig, Modifier modifier,
            WindowWidthSizeClass windowWidthSizeClass, MutableState mutableState) {
        this.$viewModel = tCFViewModel;
        this.$this_TCFScreen = function1;
        this.$privacyConfig = purrUIConfig;
        this.$modifier = modifier;
        this.$widthSizeClass = windowWidthSizeClass;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // Dereferences the padding so a null argument throws NullPointerException.
        paddingValues.getClass();
        // Worked bits: 16 & 0x11 == 16 makes shouldRun false; 17 or 0 make it true.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldRun)) {
            // The effect key is always Boolean.TRUE, so it is the same on every pass.
            Boolean effectKey = Boolean.TRUE;
            TCFViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = gapComposer.i(viewModel);
            Function1 callback = this.$this_TCFScreen;
            // Single | so g runs on every pass even when i already returned true; the effect block
            // is rebuilt if either reports a change or P returns Composer.Companion.a.
            boolean invalid = viewModelChanged | gapComposer.g(callback);
            Object effect = gapComposer.P();
            if (invalid || effect == Composer.Companion.a) {
                effect = new TCFScreensKt$TCFScreen$5$1$1(viewModel, callback, null);
                gapComposer.m0(effect);
            }
            EffectsKt.e(gapComposer, effectKey, (Function2) effect);
            ComposableLambdaImpl content = ComposableLambdaKt.b(-1669680292,
                    new TCFScreenContent($modifier, $widthSizeClass, viewModel, this.$state$delegate), gapComposer);
            ThemeKt.PurrTheme($privacyConfig, false, content, gapComposer, 384, 2);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
