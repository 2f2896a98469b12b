/*
 * Draws the Wordle archive bottom sheet from a BoxWithConstraintsScope, a Composer and flag bits.
 * One window size class is computed and drives both the sheet padding and the disclosure's size
 * and padding. The code hands the state's date selection, progress provider, item-click content
 * and paywall flag to ArchiveBottomSheetWithContent. It then shows two AnimatedVisibilityKt.d
 * blocks, a disclosure gated by shouldShowDisclosure and a paywall overlay gated by ShowPaywall,
 * and finally registers an effect keyed on the paywall status. Several semantics lambdas are
 * created once and reused on later calls.
 */
package com.peltador.games.features.archive.wordle;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.animations.PopupAnimationsKt;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.designsystem.utils.WindowSizeClassKt;
import com.peltador.games.features.archive.shared.components.ArchiveBottomSheetContentKt;
import com.peltador.games.features.archive.shared.models.DateSelectionState;
import com.peltador.games.features.archive.shared.models.PaywallStatus;
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ActionPairLambda;
import unnamed.CredentialApiBridge;
import unnamed.DispatchLambda;
import unnamed.MultiCaseFunction5;
import unnamed.StateActionsLambda;
import unnamed.WordleProgressFunction;

public final class WordleArchiveContent implements Function3 {
    public final WordleArchiveBottomState state;
    public final Function0 onClose;
    public final Function1 onSelectDate;
    public final Function0 onRetry;
    /**
     * Read through getValue on every invoke, and its Dp float becomes the blur argument for the
     * sheet modifier.
     */
    public final State blurRadius;
    /**
     * Reaches the sheet only through MultiCaseFunction5 with case 2, inside the composable content
     * lambda.
     */
    public final Function1 onItemClick;
    /**
     * This and onOpenArchive go only to the ActionPairLambda inside the disclosure block.
     */
    public final Function0 onOpenWordle;
    public final Function0 onOpenArchive;
    /**
     * This and onHelp go only to the StateActionsLambda inside the paywall overlay.
     */
    public final Function0 onShare;
    public final Function0 onHelp;
    /**
     * Passed with the state into the effect block and not read here.
     */
    public final MutableState dismissedState;

    public WordleArchiveContent(WordleArchiveBottomState state, Function0 onClose, Function1 onSelectDate, Function0 onRetry, State blurRadius, Function1 onItemClick, Function0 onOpenWordle, Function0 onOpenArchive, Function0 onShare, Function0 onHelp, MutableState dismissedState) {
        this.state = state;
        this.onClose = onClose;
        this.onSelectDate = onSelectDate;
        this.onRetry = onRetry;
        this.blurRadius = blurRadius;
        this.onItemClick = onItemClick;
        this.onOpenWordle = onOpenWordle;
        this.onOpenArchive = onOpenArchive;
        this.onShare = onShare;
        this.onHelp = onHelp;
        this.dismissedState = dismissedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        // Only the 1, 2, 4 and 16 bits are read. For example, bits 18 skip the g(scope) step, and
        // S then gets false as its second argument.
        int bits = (Integer) p3;
        // Reads the layout file's lazy value, which initializes that class.
        Lazy layoutLazy = WordleArchiveBottomSheetLayoutKt.lazyHolder;
        if ((bits & 6) == 0) {
            bits |= ((GapComposer) composer).g(scope) ? 4 : 2;
        }
        if (((GapComposer) composer).S(bits & 1, (bits & 19) != 18)) {
            GapComposer gapComposer = (GapComposer) composer;
            float targetPadding;
            Modifier modifier;
            WordleArchiveBottomState state1 = this.state;
            // Computed once and read by both switches, so the sheet padding and the disclosure
            // sizing always agree on the same ordinal.
            WindowSizeClass sizeClass = WindowSizeClassKt.calculateWindowSizeClass(scope.a());
            // Padding depends on the window size class ordinal.
            switch (sizeClass.ordinal()) {
                case 1:
                case 2:
                    targetPadding = 0.0F;
                    break;
                case 0:
                    // Ordinal 0 gives 16, and ordinals 1 and 2 give 0. The same value later pads
                    // the disclosure.
                    targetPadding = 16.0F;
                    break;
                default:
                    // An ordinal beyond 2 makes invoke return null before anything is drawn.
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    return null;
            }

            // Built only when P() returns the marker, so one WordleProgressFunction(2) serves
            // every later call. It becomes the semantics lambda under the blur.
            Object existingListener = ((GapComposer) composer).P();
            if (existingListener == Composer.Companion.a) {
                WordleProgressFunction newFlow = new WordleProgressFunction(2);
                ((GapComposer) composer).m0(newFlow);
                existingListener = newFlow;
            }
            Function1 semanticsListener = (Function1) existingListener;
            Modifier withSemantics = SemanticsModifierKt.b(Modifier.Companion.b, false, semanticsListener);
            // The semantics modifier is applied first, and the blur, fill and 440 size steps are
            // added on top of it.
            float current = ((Dp) this.blurRadius.getValue()).a;
            modifier = SizeKt.v(
                    SizeKt.c(BlurKt.a(withSemantics, current), 1f),
                    0.0f, 440.0f, 1);
            Modifier andTest = scope.d(modifier, Alignment.Companion.e);
            DateSelectionState dateSel = state1.dateSelectionState;
            PaywallStatus paywallStatus = state1.paywallStatus;
            ProgressForDateProvider provider = state1.progressForDateProvider;

            // The adapter over getProgressForDate is rebuilt only when i(provider) reports true or
            // the marker appears. Otherwise the earlier one is reused.
            boolean changed = ((GapComposer) composer).i(provider);
            Object next = ((GapComposer) composer).P();
            if (changed || next == Composer.Companion.a) {
                WordleArchiveBottomSheetLayoutKt$WordleArchiveBottomSheetLayout$2$2$2$1 adapted =
                        new WordleArchiveBottomSheetLayoutKt$WordleArchiveBottomSheetLayout$2$2$2$1(
                                1, provider, ProgressForDateProvider.class, "getProgressForDate",
                                "getProgressForDate(Ljava/time/YearMonth;)Lkotlinx/coroutines/flow/Flow;", 0);
                ((GapComposer) composer).m0(adapted);
                next = adapted;
            }
            KFunction provFlow = (KFunction) next;
            // Only ShowPaywall gives true. This flag gates the overlay and is also passed to the
            // sheet.
            boolean showPaywall = paywallStatus instanceof PaywallStatus.ShowPaywall;
            ComposableLambdaImpl archiveContent = ComposableLambdaKt.b(-1154083314, new MultiCaseFunction5(2, this.onItemClick), gapComposer);
            ArchiveBottomSheetContentKt.ArchiveBottomSheetWithContent(
                    (Modifier) andTest,
                    (DateSelectionState) dateSel,
                    targetPadding,
                    (Function0) this.onClose,
                    (Function1) this.onSelectDate,
                    state1.shouldShowDatePicker,
                    (Function0) this.onRetry,
                    (Function1) provFlow,
                    (Function3) archiveContent,
                    showPaywall,
                    (Composer) gapComposer, 100663296);
            // Worked values: ordinal 0 pads the disclosure by 16 and then adds SizeKt.v 440 with
            // padding 10. Ordinals 1 and 2 pad by 0 and use 450 with no extra padding.
            Modifier disclosureWrapper = PaddingKt.i(Modifier.Companion.b, targetPadding, 0.0f, 2);
            switch (sizeClass.ordinal()) {
                case 0:
                    modifier = PaddingKt.i(
                            SizeKt.v(Modifier.Companion.b, 0.0f, 440.0f, 1),
                            10.0f, 0.0f, 2);
                    break;
                case 1:
                case 2:
                    modifier = SizeKt.v(Modifier.Companion.b, 0.0f, 450.0f, 1);
                    break;
                default:
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    // An ordinal beyond 2 returns null here, after the sheet has already been
                    // emitted.
                    return null;
            }
            // The targetPadding wrapper stays ahead of the size-class modifier in the chain.
            Modifier disclosureOffset = disclosureWrapper.i(modifier);
            // WordleProgressFunction(3) is created once on the marker and then reused as the
            // disclosure's semantics lambda.
            Object existingAction = ((GapComposer) composer).P();
            if (existingAction == Composer.Companion.a) {
                WordleProgressFunction newAction = new WordleProgressFunction(3);
                ((GapComposer) composer).m0(newAction);
                existingAction = newAction;
            }
            Modifier withAction = SemanticsModifierKt.b(disclosureOffset, false, (Function1) existingAction);
            // PaddingKt.k adds 16 with mask 7 before the modifier is aligned with
            // Alignment.Companion.h, not the sheet's Alignment.Companion.e.
            Modifier placeTop = scope.d(
                    PaddingKt.k(withAction, 0.0f, 0.0f, 0.0f, 16.0f, 7),
                    Alignment.Companion.h);
            // Visible while shouldShowDisclosure is true. Enter and exit each join a primary and a
            // secondary popup animation.
            AnimatedVisibilityKt.d(
                    state1.shouldShowDisclosure,
                    placeTop,
                    PopupAnimationsKt.popupEnterPrimary().a(PopupAnimationsKt.popupEnterSecondary()),
                    PopupAnimationsKt.popupExitPrimary().a(PopupAnimationsKt.popupExitSecondary()),
                    null,
                    ComposableLambdaKt.b(989282336, new ActionPairLambda(this.onOpenWordle, 22, this.onOpenArchive), gapComposer),
                    (Composer) gapComposer, 200064, 16);
            // DispatchLambda(28) is created once on the marker and becomes the overlay's semantics
            // lambda.
            Object existingClickLambda = ((GapComposer) composer).P();
            if (existingClickLambda == Composer.Companion.a) {
                DispatchLambda newClickLambda = new DispatchLambda(28);
                ((GapComposer) composer).m0(newClickLambda);
                existingClickLambda = newClickLambda;
            }
            Modifier nestedClickable = SemanticsModifierKt.b(Modifier.Companion.b, false, (Function1) existingClickLambda);
            // Both enter pieces use TweenSpec(600, 1300, ...), so the overlay starts 1.3 s after
            // showPaywall turns true and finishes at 1.9 s.
            CubicBezierEasing easing = new CubicBezierEasing(0.01f, 0.85f, 0.0f, 1.0f);
            TweenSpec tween = new TweenSpec(600, 1300, easing);
            // DispatchLambda(29) is created once on the marker and reused as the selector passed
            // to EnterExitTransitionKt.p.
            Object existingSelector = ((GapComposer) composer).P();
            if (existingSelector == Composer.Companion.a) {
                DispatchLambda newSelector = new DispatchLambda(29);
                ((GapComposer) composer).m0(newSelector);
                existingSelector = newSelector;
            }
            EnterTransition enterTransition = EnterExitTransitionKt.p(tween, (Function1) existingSelector);
            // Unlike the Strands version, the overlay gets the nestedClickable modifier, and its
            // content uses onShare and onHelp with case 21.
            AnimatedVisibilityKt.d(
                    showPaywall, nestedClickable,
                    enterTransition.a(EnterExitTransitionKt.g(
                            new TweenSpec(600, 1300, EasingKt.d),
                            0.0f, 2)),
                    null,
                    null,
                    ComposableLambdaKt.b(-1525930537, new StateActionsLambda(state1, this.onShare, this.onHelp, 21), gapComposer),
                    (Composer) gapComposer,
                    196608, 24);
            // Rebuilt when g(state1) reports true or on the marker, so the block holds the latest
            // state and dismissedState. It is handed to EffectsKt.e alongside paywallStatus.
            changed = ((GapComposer) composer).g(state1);
            next = ((GapComposer) composer).P();
            if (changed || next == Composer.Companion.a) {
                next = new WordleArchiveBottomSheetLayoutKt$WordleArchiveBottomSheetLayout$2$2$9$1(state1, this.dismissedState, null);
                ((GapComposer) composer).m0(next);
            }
            EffectsKt.e(composer, paywallStatus, (Function2) next);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.a;
    }
}
