/*
 * Runs each time a fragment attaches to a GamesHybridHostActivity's fragment manager. For a
 * BaseHybridFragment, it applies that fragment's current theme to the activity at once. It also
 * registers the same theme function for later "hybrid_theme_result" results, bound to the
 * fragment's lifecycle. For every fragment it then sets the activity's game data provider, or
 * clears it to null when the fragment is not a HybridGameDataProvider.
 */
package com.peltador.games.core.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.peltador.games.integrations.hybrid.HybridGameDataProvider;
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment;
import com.peltador.games.integrations.hybrid.view.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionListenerAdapter;

public final class HybridFragmentAttachListener implements FragmentOnAttachListener {
    public final GamesHybridHostActivity activity;

    public HybridFragmentAttachListener(GamesHybridHostActivity gamesHybridHostActivity) {
        this.activity = gamesHybridHostActivity;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        BaseHybridFragment baseHybridFragment;
        fragmentManager.getClass();
        fragment.getClass();
        if (fragment instanceof BaseHybridFragment) {
            baseHybridFragment = (BaseHybridFragment) fragment;
        } else {
            baseHybridFragment = null;
        }
        GamesHybridHostActivity gamesHybridHostActivity = this.activity;
        if (baseHybridFragment != null) {
            // One function instance serves both the immediate call and the result listener, so the
            // first theme and later theme results go through the same styling.
            Function1<Theme, Unit> applyThemeFunction = (Function1<Theme, Unit>) ThemeStatusBarStylerKt.ThemeStatusBarStyler(gamesHybridHostActivity);
            applyThemeFunction.invoke(baseHybridFragment.getCurrentTheme());
            gamesHybridHostActivity.getSupportFragmentManager().setFragmentResultListener("hybrid_theme_result", baseHybridFragment, new FunctionListenerAdapter(applyThemeFunction));
        }
        // Runs for non-hybrid fragments too, so attaching any fragment replaces the previous
        // provider.
        gamesHybridHostActivity.setGameDataProvider(fragment instanceof HybridGameDataProvider ? (HybridGameDataProvider) fragment : null);
    }
}
