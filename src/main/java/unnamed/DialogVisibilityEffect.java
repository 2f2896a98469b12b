/*
 * Disposable effect body. Given a DisposableEffectScope, it creates a BackStackEntryObserver from
 * the entry, the visible-entries list and the visible flag, and registers it through entry.s.j.a.
 * It then returns the navigation library's onDispose object built from the same entry and
 * observer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DialogVisibilityEffect implements Function1 {
    public final NavBackStackEntry entry;
    public final boolean visible;
    public final List visibleEntries;

    /**
     * The constructor takes the list before the boolean, which differs from the field order, so
     * callers must match this parameter order.
     */
    public DialogVisibilityEffect(NavBackStackEntry navBackStackEntry, List list, boolean visible) {
        this.entry = navBackStackEntry;
        this.visible = visible;
        this.visibleEntries = list;
    }

    @Override
    public final Object invoke(Object object) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) object;
        NavBackStackEntry entry;
        BackStackEntryObserver backStackEntryObserver = new BackStackEntryObserver(entry = this.entry, this.visibleEntries, this.visible);
        // The observer registered here is the same instance passed to the returned dispose object,
        // so the two must stay paired.
        entry.s.j.a(backStackEntryObserver);
        return new DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1(entry, backStackEntryObserver);
    }
}
