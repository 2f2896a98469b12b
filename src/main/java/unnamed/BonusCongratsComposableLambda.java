/*
 * Holds the arguments of one of two composable bodies in a shared set of generic fields and
 * replays them when Compose invokes it with a Composer. The first constructor sets tag 0 and
 * stores what BonusCongratsScreen needs: the congrats state and its callbacks. The second sets tag
 * 1 and stores the transition state, coroutine scope, dialog spec, content and four strings needed
 * to show CustomDialog. Because the fields carry different types under each tag, invoke casts them
 * back according to the tag, and reading a field under the wrong tag fails with
 * ClassCastException. In the dialog form, the dismiss handler is rebuilt only when one of its
 * inputs is flagged as changed.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogTransitionSpec;
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsScreenKt;
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsViewModel;
import com.peltador.games.features.home.screens.onboarding.TransitionDismissLambda;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Fields whose names join two roles with "Or", and the Object and Function typed ones, hold a
 * different kind of value under each tag.
 */
public final class BonusCongratsComposableLambda implements Function2 {
    public final int classId;
    /**
     * Holds a BonusCongratsState under tag 0 and a MutableTransitionState under tag 1.
     */
    public final Object state;
    public final Object scopeOrExitAction;
    public final Function0 onDismiss;
    public final Object specOrShareAction;
    /**
     * Typed as the common Function supertype, since tag 0 stores the
     * playMoreBonusPuzzlesImpression Function0 here and tag 1 a ComposableLambdaImpl.
     */
    public final Function content;
    public final Function0 onAction;
    public final Object modifierOrBackFlow;
    /**
     * Under tag 0 the four extras hold callbacks, under tag 1 they hold the four dialog strings.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;

    /**
     * Callbacks are mapped onto the shared fields out of parameter order, for example
     * playMoreBonusPuzzlesInteraction goes to fourthExtra and playMoreBonusPuzzlesImpression to
     * content; invoke reads them back with the same mapping, so the two must change together.
     */
    public BonusCongratsComposableLambda(BonusCongratsViewModel.BonusCongratsState bonusCongratsState, Function0 onBack, Function0 onMoreBonusPuzzlesClick, Function0 onExitGameClick,
            Function0 share, Modifier modifier, Function1 onTrackedItemImpression, Function2 playMoreBonusPuzzlesInteraction, Function1 exploreMoreBonusHubInteraction, Function1 exploreMoreBonusHubImpression, Function0 playMoreBonusPuzzlesImpression, int changed) {
        this.classId = 0;
        this.state = bonusCongratsState;
        this.onDismiss = onBack;
        this.onAction = onMoreBonusPuzzlesClick;
        this.scopeOrExitAction = onExitGameClick;
        this.specOrShareAction = share;
        this.modifierOrBackFlow = modifier;
        this.firstExtra = onTrackedItemImpression;
        this.fourthExtra = playMoreBonusPuzzlesInteraction;
        this.secondExtra = exploreMoreBonusHubInteraction;
        this.thirdExtra = exploreMoreBonusHubImpression;
        this.content = playMoreBonusPuzzlesImpression;
    }

    /**
     * Here parameters fill the fields mostly in order, with str2 to str5 landing in firstExtra to
     * fourthExtra.
     */
    public BonusCongratsComposableLambda(MutableTransitionState contentVisibleState, CoroutineScope coroutineScope, Function0 onDismiss, DialogTransitionSpec transitionSpec,
            ComposableLambdaImpl content, Function0 onAction, Flow onBackPressed, String str2, String str3, String str4, String str5) {
        this.classId = 1;
        this.state = contentVisibleState;
        this.scopeOrExitAction = coroutineScope;
        this.onDismiss = onDismiss;
        this.specOrShareAction = transitionSpec;
        this.content = content;
        this.onAction = onAction;
        this.modifierOrBackFlow = onBackPressed;
        this.firstExtra = str2;
        this.secondExtra = str3;
        this.thirdExtra = str4;
        this.fourthExtra = str5;
    }

    // classId 0: bonus congrats screen, other: dialog around the content
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Object fourthExtra = this.fourthExtra;
        Object thirdExtra = this.thirdExtra;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        Object modifierOrBackFlow = this.modifierOrBackFlow;
        Function content = this.content;
        Object specOrShareAction = this.specOrShareAction;
        Object scopeOrExitAction = this.scopeOrExitAction;
        Object state = this.state;
        // Only the second constructor sets a non-zero tag, so with the constructors shown the
        // default branch means tag 1.
        switch (classId) {
            case 0:
                {
                    BonusCongratsViewModel.BonusCongratsState congratsState = (BonusCongratsViewModel.BonusCongratsState) state;
                    Function0 onExitGameClick = (Function0) scopeOrExitAction;
                    Function0 share = (Function0) specOrShareAction;
                    Modifier modifier = (Modifier) modifierOrBackFlow;
                    Function1 onTrackedItemImpression = (Function1) firstExtra;
                    Function2 playMoreBonusPuzzlesInteraction = (Function2) fourthExtra;
                    Function1 exploreMoreBonusHubInteraction = (Function1) secondExtra;
                    Function1 exploreMoreBonusHubImpression = (Function1) thirdExtra;
                    Function0 playMoreBonusPuzzlesImpression = (Function0) content;
                    Composer composer = (Composer) obj;
                    // The flags given to BonusCongratsScreen come from updateChangedFlags(1), not
                    // from obj2, which this branch never reads.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // onDismiss and onAction are read straight from their fields; they hold the
                    // onBack and onMoreBonusPuzzlesClick callbacks under this tag.
                    BonusCongratsScreenKt.BonusCongratsScreen(congratsState, this.onDismiss, onAction, onExitGameClick, share, modifier, onTrackedItemImpression, playMoreBonusPuzzlesInteraction,
                            exploreMoreBonusHubInteraction, exploreMoreBonusHubImpression, playMoreBonusPuzzlesImpression, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableTransitionState contentVisibleState = (MutableTransitionState) state;
                    CoroutineScope coroutineScope = (CoroutineScope) scopeOrExitAction;
                    DialogTransitionSpec transitionSpec = (DialogTransitionSpec) specOrShareAction;
                    ComposableLambdaImpl content2 = (ComposableLambdaImpl) content;
                    Flow onBackPressed = (Flow) modifierOrBackFlow;
                    String str2 = (String) firstExtra;
                    String str3 = (String) secondExtra;
                    String str4 = (String) thirdExtra;
                    String str5 = (String) fourthExtra;
                    Composer composer = (Composer) obj;
                    // Unboxing means a null obj2 throws NullPointerException. For example, 2 gives
                    // (2 & 3) == 2, so shouldCompose is false and skipFlag 0; 3 gives true and 1;
                    // 0 gives true and 0.
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    // When S returns false, only V is called and no dialog is emitted on this
                    // pass.
                    if (gapComposer.S(skipFlag, shouldCompose)) {
                        // The non-short-circuit | runs every i and g check on each pass, even
                        // after an earlier one has already reported a change.
                        boolean changed = gapComposer.i(contentVisibleState) | gapComposer.i(coroutineScope);
                        Function0 onDismiss = this.onDismiss;
                        boolean changed2 = changed | gapComposer.g(onDismiss);
                        Object dismissOnBackPressed = gapComposer.P();
                        // A new TransitionDismissLambda is made only when changed2 is true or P
                        // yields Composer.Companion.a; otherwise the earlier object is kept, so
                        // the handler keeps its identity across passes with the same inputs.
                        if (changed2 || dismissOnBackPressed == Composer.Companion.a) {
                            dismissOnBackPressed = new TransitionDismissLambda(contentVisibleState, coroutineScope, onDismiss, 1);
                            gapComposer.m0(dismissOnBackPressed);
                        }
                        // The dismiss handler goes first; the content is wrapped with tag 13,
                        // TransitionFlowLambda carries onAction, onBackPressed and str2, and
                        // TextContentLambda carries the other three strings. The numeric arguments
                        // are passed as given.
                        DialogKt.CustomDialog((Function0) dismissOnBackPressed, null, 0.3F, null, false,
                                ComposableLambdaKt.b(-1278776889, new ComposableContentLambda(content2, 13), gapComposer), false, null,
                                transitionSpec, contentVisibleState,
                                ComposableLambdaKt.b(825859210, new TransitionFlowLambda(contentVisibleState, coroutineScope, onAction, onBackPressed, str2, 2), gapComposer),
                                ComposableLambdaKt.b(1530917629, new TextContentLambda(str3, str4, str5, 0), gapComposer), gapComposer, 196992,
                                432, 474);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
