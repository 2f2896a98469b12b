/*
 * Draws one of three navigation destinations through a Compose composer, chosen by the kind fixed
 * at construction. Kind 0 builds a playground screen: a themed box holding an optional loading
 * overlay and a column. The column holds dividers, a loading toggle button, two playground
 * sections and three navigation buttons. Kind 1 shows the edit-profile welcome screen, and any
 * other kind shows the TCF screen. Every click action is kept in a composer slot and rebuilt only
 * when the slot is empty or its input object changed, so recompositions reuse the same action
 * instances.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.peltador.android.profilemanagement.EditProfileWelcomeScreenKt;
import com.peltador.android.profilemanagement.components.ProfileLoadingOverlayKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;
import com.peltador.games.features.me.profile.ComposableSingletons$ProfileManagementPlaygroundActivityKt;
import com.peltador.games.features.me.profile.ProfileManagementPlaygroundActivityKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * Called with the animated content scope, the back stack entry, the composer and an Integer
 * changed mask; the mask is only null-checked here and never used to skip work.
 */
public final class ProfileNavScreenContent implements Function4 {
    public final int kind;
    /**
     * Shared by every branch that builds a NavigationAction; its identity is what the cached
     * actions are compared against.
     */
    public final NavHostController navController;

    public ProfileNavScreenContent(NavHostController navHostController, int kind) {
        this.kind = kind;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Value compared with each slot read; when a read equals it, the object is created and
        // stored with m0, otherwise the stored one is reused.
        Object empty = Composer.Companion.a;
        NavHostController navHostController = this.navController;
        switch (kind) {
            case 0:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                    NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // getClass on the scope and entry throws NullPointerException if either is
                    // null, so null arguments fail before any layout is emitted.
                    composable.getClass();
                    entry.getClass();
                    // The background colour is read from the current profile-management theme
                    // through the composer.
                    Modifier backgroundModifier = BackgroundKt.b(SizeKt.c,
                            ProfileManagementTheme.currentColors(composer).background, RectangleShapeKt.a);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                    GapComposer gapComposer = (GapComposer) composer;
                    // Folded from the composer's long T value to an int so it fits the key-hash
                    // setter used below.
                    int boxKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap boxLocals = gapComposer.m();
                    Modifier boxModifier = ComposedModifierKt.d(composer, backgroundModifier);
                    ComposeUiNode.j.getClass();
                    // One node factory and the setters fetched next are reused for both the box
                    // node and the column node.
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Emits the outer box layout node
                    gapComposer.f0();
                    // The S flag decides between creating a fresh node from nodeFactory and
                    // reusing the current one with p0; either way the setters that follow write
                    // onto that node.
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // Setters run in a fixed order: measure policy, composition locals, key hash,
                    // the apply step, then the modifier; the column repeats this order exactly.
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, boxLocals, setLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.c(composer, boxKeyHashValue, setKeyHash);
                    Function1 applyNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, boxModifier, setModifier);
                    // The coroutine scope is created from EmptyCoroutineContext only when its slot
                    // is empty, so later recompositions read back the same scope object.
                    Object rememberedScope = gapComposer.P();
                    if (rememberedScope == empty) {
                        rememberedScope = EffectsKt.j(EmptyCoroutineContext.INSTANCE, composer);
                        gapComposer.m0(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    // The loading flag starts false and is stored in the next slot; slot reads are
                    // positional, so reordering these remembered reads would pair values with the
                    // wrong slots.
                    Object rememberedState = gapComposer.P();
                    if (rememberedState == empty) {
                        rememberedState = SnapshotStateKt.j(Boolean.FALSE);
                        gapComposer.m0(rememberedState);
                    }
                    MutableState mutableState = (MutableState) rememberedState;
                    // Reading the flag here ties this composition to it. When the flag is true,
                    // the loading overlay is drawn inside its own keyed group. The false branch
                    // opens an empty group with a different key, so the two cases stay distinct.
                    if ((Boolean) mutableState.getValue()) {
                        gapComposer.b0(-1753559845);
                        ProfileLoadingOverlayKt.ProfileLoadingOverlay(null, composer, 0);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-1753476238);
                        gapComposer.q(false);
                    }
                    // The column node is opened before the box is closed, so it becomes a child of
                    // the box alongside any overlay.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                    int columnKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.m();
                    Modifier.Companion companion = Modifier.Companion.b;
                    Modifier columnModifier = ComposedModifierKt.d(composer, companion);
                    // Emits the inner column layout node
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    Updater.c(composer, columnKeyHash, setKeyHash);
                    Updater.b(composer, applyNode);
                    Updater.c(composer, columnModifier, setModifier);
                    DividerKt.b(0.0F, 6, 6, 0L, composer, PaddingKt.i(companion, 0.0F, 8.0F, 1));
                    // The toggle action captures both the scope and the loading state; it is
                    // rebuilt when the scope differs from the one recorded at this position or the
                    // slot is empty.
                    boolean scopeChanged = gapComposer.i(coroutineScope);
                    Object loadingAction = gapComposer.P();
                    if (scopeChanged || loadingAction == empty) {
                        loadingAction = new com.peltador.games.features.me.profile.ToggleLoadingAction(coroutineScope,
                                mutableState);
                        gapComposer.m0(loadingAction);
                    }
                    ButtonKt.a((Function0) loadingAction, null, false, null, null, null, null, null, null,
                            ComposableSingletons$ProfileManagementPlaygroundActivityKt.toggleLoadingButtonContent,
                            composer, 805306368, 510);
                    DividerKt.b(0.0F, 6, 6, 0L, composer, PaddingKt.i(companion, 0.0F, 8.0F, 1));
                    ProfileManagementPlaygroundActivityKt.FirstPlaygroundSection(composer, 0);
                    DividerKt.b(0.0F, 6, 6, 0L, composer, PaddingKt.i(companion, 0.0F, 8.0F, 1));
                    ProfileManagementPlaygroundActivityKt.SecondPlaygroundSection(composer, 0);
                    DividerKt.b(0.0F, 6, 6, 0L, composer, PaddingKt.i(companion, 0.0F, 8.0F, 1));
                    // The three navigation buttons each cache their own NavigationAction, with
                    // codes 0, 1 and 2, in separate slots. Each is rebuilt when navHostController
                    // changed or its slot is empty.
                    boolean controllerChanged = gapComposer.i(navHostController);
                    Object firstAction = gapComposer.P();
                    if (controllerChanged || firstAction == empty) {
                        firstAction = new NavigationAction(navHostController, 0);
                        gapComposer.m0(firstAction);
                    }
                    ButtonKt.a((Function0) firstAction, null, false, null, null, null, null, null, null,
                            ComposableSingletons$ProfileManagementPlaygroundActivityKt.firstNavigationButtonContent,
                            composer, 805306368, 510);
                    DividerKt.b(0.0F, 6, 6, 0L, composer, PaddingKt.i(companion, 0.0F, 8.0F, 1));
                    boolean controllerChanged2 = gapComposer.i(navHostController);
                    Object secondAction = gapComposer.P();
                    if (controllerChanged2 || secondAction == empty) {
                        secondAction = new NavigationAction(navHostController, 1);
                        gapComposer.m0(secondAction);
                    }
                    ButtonKt.a((Function0) secondAction, null, false, null, null, null, null, null, null,
                            ComposableSingletons$ProfileManagementPlaygroundActivityKt.secondNavigationButtonContent,
                            composer, 805306368, 510);
                    DividerKt.b(0.0F, 6, 6, 0L, composer, PaddingKt.i(companion, 0.0F, 8.0F, 1));
                    boolean controllerChanged3 = gapComposer.i(navHostController);
                    Object thirdAction = gapComposer.P();
                    if (controllerChanged3 || thirdAction == empty) {
                        thirdAction = new NavigationAction(navHostController, 2);
                        gapComposer.m0(thirdAction);
                    }
                    ButtonKt.a((Function0) thirdAction, null, false, null, null, null, null, null, null,
                            ComposableSingletons$ProfileManagementPlaygroundActivityKt.thirdNavigationButtonContent,
                            composer, 805306368, 510);
                    // Two closes in a row: the first ends the column node and the second the box,
                    // matching the two nodes opened above.
                    gapComposer.q(true);
                    gapComposer.q(true);
                    return Unit.INSTANCE;
                }
            // Welcome route: a modifier built from window-insets padding plus a 16 padding value,
            // and a cached NavigationAction with code 3 passed as the screen's action.
            case 1:
                {
                    AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer2 = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    composable2.getClass();
                    navBackStackEntry.getClass();
                    Modifier paddedModifier = PaddingKt.k(WindowInsetsPadding_androidKt.c(SizeKt.c), 0.0F, 16.0F,
                            0.0F, 0.0F, 13);
                    GapComposer gapComposer2 = (GapComposer) composer2;
                    // As in the other branches, a new action is made only when navHostController
                    // changed or the slot is empty; otherwise the stored one is reused.
                    boolean controllerChanged = gapComposer2.i(navHostController);
                    Object action = gapComposer2.P();
                    if (controllerChanged || action == empty) {
                        action = new NavigationAction(navHostController, 3);
                        gapComposer2.m0(action);
                    }
                    EditProfileWelcomeScreenKt.EditProfileWelcomeScreen(0, gapComposer2, paddedModifier,
                            (Function0) action);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 and 1, for example 2, shows the TCF screen with a cached
            // NavigationAction of code 13.
            default:
                {
                    AnimatedContentScope composable3 = (AnimatedContentScope) scopeArg;
                    NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryArg;
                    Composer composer3 = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    composable3.getClass();
                    navBackStackEntry2.getClass();
                    GapComposer gapComposer3 = (GapComposer) composer3;
                    boolean controllerChanged = gapComposer3.i(navHostController);
                    Object action = gapComposer3.P();
                    if (controllerChanged || action == empty) {
                        action = new NavigationAction(navHostController, 13);
                        gapComposer3.m0(action);
                    }
                    TCFScreensKt.TCFScreen(null, (Function0) action, null, gapComposer3, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
