/*
 * Body of the TCF screen, which locks orientation and then picks one of two layouts from the
 * shared state's screen value. BLOCKER_CARD draws a background and a blocker card wired to four
 * view-model method references plus the stored vendor count. Every other screen value shows a web
 * view whose URL is built once from the stored TCF string and held in a remembered state. The web
 * view branch also installs an effect holding that URL state and adds a confirmation dialog and a
 * loading indicator driven by the showDialog and loading flags.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.window.core.layout.WindowWidthSizeClass;

import com.peltador.android.composeui.utils.LockScreenOrientationKt;
import com.peltador.android.composeui.webview.WebviewScreenKt;
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl;
import com.peltador.android.subauth.core.purr.PurrManager;
import com.peltador.android.subauth.core.purr.PurrManagerImpl;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFScreenValue;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFState;
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SwitchedComposeLambda;
import unnamed.TcfViewModelAction;

public final class TCFScreenContent implements Function2 {
    public final Modifier $modifier;
    public final WindowWidthSizeClass $widthSizeClass;
    public final TCFViewModel $viewModel;
    public final MutableState $state$delegate;

    public TCFScreenContent(Modifier modifier, WindowWidthSizeClass windowWidthSizeClass, TCFViewModel tCFViewModel,
            MutableState mutableState) {
        this.$modifier = modifier;
        this.$widthSizeClass = windowWidthSizeClass;
        this.$viewModel = tCFViewModel;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TCFViewModel viewModel = this.$viewModel;
        // purrManager is later cast to PurrManagerImpl and its purrStore to PurrStoreImpl; another
        // implementation throws ClassCastException in either branch that reads the store.
        PurrManager purrManager = viewModel.purrManager;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Worked bits: changed 2 gives shouldRun false; 0, 1 or 3 give true; bit 0 goes to S as
        // forceFlag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldRun)) {
            LockScreenOrientationKt.LockScreenOrientation(gapComposer, 6);
            State state = this.$state$delegate;
            TCFViewModel$Companion$TCFScreenValue screen = ((TCFViewModel$Companion$TCFState) state.getValue()).screen;
            TCFViewModel$Companion$TCFScreenValue blockerCard = TCFViewModel$Companion$TCFScreenValue.BLOCKER_CARD;
            // Every remembered value below is rebuilt when P returns this marker; the callbacks
            // and effect are also rebuilt when i reports a change for the view model.
            Object empty = Composer.Companion.a;
            // Only BLOCKER_CARD is tested; MANAGE_PREFERENCES and any other value fall to the web
            // view branch.
            if (screen == blockerCard) {
                gapComposer.b0(-1429138490);
                TCFScreensKt.BlockerCardBackground(this.$modifier, gapComposer, 0);
                boolean loading = ((TCFViewModel$Companion$TCFState) state.getValue()).loading;
                // Read on every pass, not remembered, so the card gets the current count from the
                // store.
                int vendorCount = ((PurrStoreImpl) ((PurrManagerImpl) purrManager).purrStore).tcfData().getVendorCount();
                boolean changed1 = gapComposer.i(viewModel);
                Object acceptAllRef = gapComposer.P();
                if (changed1 || acceptAllRef == empty) {
                    // The leading 0 matches the no-argument descriptor tcfAcceptAll()V; the same
                    // holds for the reject and manage references below.
                    TCFScreensKt$TCFScreen$5$2$1$1 acceptAll = new TCFScreensKt$TCFScreen$5$2$1$1(0, viewModel, TCFViewModel.class,
                            "tcfAcceptAll", "tcfAcceptAll()V", 0);
                    gapComposer.m0(acceptAll);
                    acceptAllRef = acceptAll;
                }
                // The cast through KFunction throws ClassCastException if P returns an object of
                // another type.
                Function0 onAcceptAll = (Function0) (KFunction) acceptAllRef;
                boolean changed2 = gapComposer.i(viewModel);
                Object rejectAllRef = gapComposer.P();
                if (changed2 || rejectAllRef == empty) {
                    TCFScreensKt$TCFScreen$5$2$2$1 rejectAll = new TCFScreensKt$TCFScreen$5$2$2$1(0, viewModel, TCFViewModel.class,
                            "tcfRejectAll", "tcfRejectAll()V", 0);
                    gapComposer.m0(rejectAll);
                    rejectAllRef = rejectAll;
                }
                Function0 onRejectAll = (Function0) (KFunction) rejectAllRef;
                boolean changed3 = gapComposer.i(viewModel);
                Object managePreferencesRef = gapComposer.P();
                if (changed3 || managePreferencesRef == empty) {
                    TCFScreensKt$TCFScreen$5$2$3$1 managePreferences = new TCFScreensKt$TCFScreen$5$2$3$1(0, viewModel, TCFViewModel.class,
                            "managePreferences", "managePreferences()V", 0);
                    gapComposer.m0(managePreferences);
                    managePreferencesRef = managePreferences;
                }
                Function0 onManagePreferences = (Function0) (KFunction) managePreferencesRef;
                boolean changed4 = gapComposer.i(viewModel);
                Object linkClickedRef = gapComposer.P();
                if (changed4 || linkClickedRef == empty) {
                    // Arity 1 here because the descriptor (Ljava/lang/String;)V takes one String,
                    // unlike the three no-argument references above.
                    TCFScreensKt$TCFScreen$5$2$4$1 linkClicked = new TCFScreensKt$TCFScreen$5$2$4$1(1, viewModel, TCFViewModel.class,
                            "onLinkedTextClicked", "onLinkedTextClicked(Ljava/lang/String;)V", 0);
                    gapComposer.m0(linkClicked);
                    linkClickedRef = linkClicked;
                }
                Function1 onLinkedTextClicked = (Function1) (KFunction) linkClickedRef;
                // All four callbacks are the remembered references, so the card receives the same
                // objects across passes unless i reports a view-model change.
                TCFScreensKt.BlockerCard(null, loading, this.$widthSizeClass, vendorCount, onAcceptAll, onRejectAll,
                        onManagePreferences, onLinkedTextClicked, gapComposer, 0);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1428364141);
                // Unlike the callbacks, the URL state is rebuilt only when P returns the marker,
                // not when the view model changes, so the stored TCF string is read once when the
                // state is first built.
                Object urlStateRef = gapComposer.P();
                if (urlStateRef == empty) {
                    Uri.Builder builder = Uri.parse("https://www.publisher.example/privacy/manage-settings?").buildUpon()
                            .appendQueryParameter("fides_embed", "true")
                            .appendQueryParameter("fides_disable_save_api", "true");
                    // A null TCF string becomes an empty value, so the parameter is always present
                    // in the URL.
                    String tcfString = ((PurrStoreImpl) ((PurrManagerImpl) purrManager).purrStore).tcfData().getTcfString();
                    String url = builder.appendQueryParameter("fides_string", tcfString == null ? "" : tcfString)
                            .appendQueryParameter("fides-override", "true").appendQueryParameter("fides-toggle", "true")
                            .appendQueryParameter("fides_disable_banner", "true").build().toString();
                    // Dereferences the built URL so a null result fails with NullPointerException
                    // before it is stored.
                    url.getClass();
                    urlStateRef = SnapshotStateKt.j(url);
                    gapComposer.m0(urlStateRef);
                }
                MutableState urlState = (MutableState) urlStateRef;
                Boolean effectKey = Boolean.TRUE;
                boolean changed1 = gapComposer.i(viewModel);
                Object effect = gapComposer.P();
                if (changed1 || effect == empty) {
                    // The effect block receives urlState itself, not the string, so it holds the
                    // same state object the web view's URL is read from below.
                    effect = new TCFScreensKt$TCFScreen$5$2$5$1(viewModel, urlState, null);
                    gapComposer.m0(effect);
                }
                EffectsKt.e(gapComposer, effectKey, (Function2) effect);
                // Read on each pass, so a new value placed in urlState reaches WebviewScreen on
                // the next pass.
                String url = (String) urlState.getValue();
                // The map pairs the view model with the name "Purr" and is passed as
                // WebviewScreen's javascriptInterfaces argument.
                Map javascriptInterfaces = MapsKt.g(new Pair<>(viewModel, "Purr"));
                long rootBackground = PrivacyTheme.getColors(gapComposer).rootBackground;
                // Built anew on every pass with the composer, unlike the remembered back action
                // and page callback.
                TCFScreensKt$TCFScreen$5$2$6 webviewLambda = new TCFScreensKt$TCFScreen$5$2$6(gapComposer);
                boolean changed2 = gapComposer.i(viewModel);
                Object backActionRef = gapComposer.P();
                if (changed2 || backActionRef == empty) {
                    // The int chooses which TcfViewModelAction is produced: 0 here for the web
                    // view's back action, 1 and 2 for the dialog's two actions below.
                    backActionRef = new TcfViewModelAction(viewModel, 0);
                    gapComposer.m0(backActionRef);
                }
                Function0 backAction = (Function0) backActionRef;
                Color color = new Color(rootBackground);
                boolean changed3 = gapComposer.i(viewModel);
                Object pageCallbackRef = gapComposer.P();
                if (changed3 || pageCallbackRef == empty) {
                    pageCallbackRef = new SwitchedComposeLambda(6, viewModel);
                    gapComposer.m0(pageCallbackRef);
                }
                WebviewScreenKt.WebviewScreen(url, backAction, null, color, false, null, javascriptInterfaces,
                        (Function2) pageCallbackRef, webviewLambda, gapComposer, 0, 52);
                // The dialog is composed only while showDialog is true; otherwise an empty group
                // keeps each b0 matched by a q(false).
                if (((TCFViewModel$Companion$TCFState) state.getValue()).showDialog) {
                    gapComposer.b0(-1427114748);
                    boolean changed4 = gapComposer.i(viewModel);
                    Object firstActionRef = gapComposer.P();
                    if (changed4 || firstActionRef == empty) {
                        firstActionRef = new TcfViewModelAction(viewModel, 1);
                        gapComposer.m0(firstActionRef);
                    }
                    Function0 firstAction = (Function0) firstActionRef;
                    boolean changed5 = gapComposer.i(viewModel);
                    Object secondActionRef = gapComposer.P();
                    if (changed5 || secondActionRef == empty) {
                        secondActionRef = new TcfViewModelAction(viewModel, 2);
                        gapComposer.m0(secondActionRef);
                    }
                    TCFScreensKt.ConfirmationDialog(0, gapComposer, null, firstAction, (Function0) secondActionRef);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(-1426743802);
                    gapComposer.q(false);
                }
                // Composed after the web view and the dialog, only while loading is true, using
                // the theme's rootBackground color.
                if (((TCFViewModel$Companion$TCFState) state.getValue()).loading) {
                    gapComposer.b0(-1426690637);
                    TCFScreensKt.LoadingIndicator(0, 1, PrivacyTheme.getColors(gapComposer).rootBackground, gapComposer, null);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(-1426487866);
                    gapComposer.q(false);
                }
                // Closes the group opened by b0 at the start of the web view branch; every b0 in
                // this method has a matching q(false).
                gapComposer.q(false);
            }
        } else {
            // When S returns false only V runs and neither layout is touched.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
