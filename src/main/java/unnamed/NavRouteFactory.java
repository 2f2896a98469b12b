/*
 * Selects one of three behaviours by kind, with target holding what that kind needs. Kinds 0 and 1
 * are navigation destination bodies: they receive an AnimatedContentScope, a back stack entry, a
 * Composer and a changed int, remember callbacks keyed on the NavHostController, and render the
 * all-packs or your-packs screen. Any other kind treats target as a SupportSQLiteQuery and acts as
 * a cursor factory, handing the SQLiteQuery to the query before building an SQLiteCursor. Kind 0
 * returns Unit, kind 1 returns Unit or null, and the cursor kind returns the cursor.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt;
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksScreenKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavRouteFactory implements Function4 {
    public final int kind;
    /**
     * A NavHostController for kinds 0 and 1 and a SupportSQLiteQuery otherwise; a mismatch throws
     * ClassCastException at the cast.
     */
    public final Object target;

    public NavRouteFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                final NavHostController navHostController = (NavHostController) this.target;
                final AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                // getClass() here acts as a null check, throwing NullPointerException if the scope
                // or entry is null.
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                boolean changed = gapComposer.i(navHostController);
                Object remembered = gapComposer.P();
                // A new callback is built and stored only when the controller check is true or the
                // slot value equals Composer.Companion.a; otherwise the earlier instance is
                // reused, so the screen sees the same callback across recompositions.
                if (changed || remembered == Composer.Companion.a) {
                    remembered = new NavControllerCallback(navHostController, 7);
                    gapComposer.m0(remembered);
                }
                Function1 function1 = (Function1) remembered;
                boolean changed2 = gapComposer.i(navHostController);
                Object remembered2 = gapComposer.P();
                if (changed2 || remembered2 == Composer.Companion.a) {
                    remembered2 = new NavigationAction(navHostController, 9);
                    gapComposer.m0(remembered2);
                }
                // PacksScreen gets null for its first two arguments and changed bits 0.
                PacksScreenKt.PacksScreen(null, null, function1, (Function0) remembered2, gapComposer, 0);
                return unit;
            case 1:
                final NavHostController navHostController2 = (NavHostController) this.target;
                final AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                final NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                animatedContentScope2.getClass();
                navBackStackEntry2.getClass();
                GapComposer gapComposer2 = (GapComposer) composer2;
                // This c0 and the next one are matched by the two q(false) calls after the view
                // model is obtained; keep them paired when editing this block.
                gapComposer2.c0(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(gapComposer2);
                // With no owner the else branch calls StateErrors.throwIllegalState and returns
                // null instead of drawing the screen.
                if (owner != null) {
                    HiltViewModelFactory factory = HiltViewModelKt.a(owner, gapComposer2);
                    gapComposer2.c0(1729797275);
                    // Owners that supply a default factory give their own creation extras; all
                    // others fall back to CreationExtras.Empty.b.
                    CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.b;
                    // The view model comes from ViewModelKt.a with the owner, the Hilt factory and
                    // the extras, and is cast to PacksViewModel below.
                    ViewModel baseViewModel = ViewModelKt.a(PacksViewModel.class, owner, null, factory, defaultViewModelCreationExtras, gapComposer2);
                    gapComposer2.q(false);
                    gapComposer2.q(false);
                    PacksViewModel packsViewModel = (PacksViewModel) baseViewModel;
                    // The non-short-circuit | makes both checks run every time, so the callback is
                    // rebuilt when either the view model or the controller changed.
                    boolean changed3 = gapComposer2.i(packsViewModel) | gapComposer2.i(navHostController2);
                    Object remembered3 = gapComposer2.P();
                    if (changed3 || remembered3 == Composer.Companion.a) {
                        remembered3 = new SwitchFunction12(packsViewModel, 22, navHostController2);
                        gapComposer2.m0(remembered3);
                    }
                    Function1 function12 = (Function1) remembered3;
                    boolean changed4 = gapComposer2.i(navHostController2);
                    Object remembered4 = gapComposer2.P();
                    if (changed4 || remembered4 == Composer.Companion.a) {
                        remembered4 = new NavigationAction(navHostController2, 10);
                        gapComposer2.m0(remembered4);
                    }
                    // Unlike kind 0, this screen also gets false as a fifth argument and fixed
                    // changed bits 24576.
                    YourPacksScreenKt.YourPacksScreen(null, null, function12, (Function0) remembered4, false, gapComposer2, 24576);
                } else {
                    StateErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                break;
            default:
                // Here obj2 is the cursor driver, obj3 the edit table name and obj4 the
                // SQLiteQuery, matching the SQLiteCursor constructor below.
                SupportSQLiteQuery supportSQLiteQuery = (SupportSQLiteQuery) this.target;
                String[] strArr = FrameworkSQLiteDatabase.c;
                // The wrapped SQLiteQuery reaches the query object before the cursor exists;
                // requireNonNull throws NullPointerException if obj4 is null.
                supportSQLiteQuery.g(new FrameworkSQLiteProgram(Objects.requireNonNull((SQLiteQuery) obj4)));
                return new SQLiteCursor((SQLiteCursorDriver) obj2, (String) obj3, (SQLiteQuery) obj4);
        }
        // Reached only from kind 1 after the your-packs screen is drawn.
        return unit;
    }
}
