/*
 * Draws the Strands archive bottom sheet from a BoxWithConstraintsScope, a Composer and an int of
 * flag bits. It picks a padding value from the window size class and builds a modifier from the
 * current blur radius. It then passes the state's date selection, progress provider, item-click
 * content and paywall flag to ArchiveBottomSheetWithContent. Next it drives a paywall overlay
 * through AnimatedVisibilityKt.d and registers an effect keyed on the paywall status. When S
 * returns false, only V runs.
 */
package com.peltador.games.features.archive.strands;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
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
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.utils.WindowSizeClassKt;
import com.peltador.games.features.archive.shared.components.ArchiveBottomSheetContentKt;
import com.peltador.games.features.archive.shared.models.DateSelectionState;
import com.peltador.games.features.archive.shared.models.PaywallStatus;
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider;
import com.peltador.games.features.archive.strands.model.StrandsArchiveState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.CredentialApiBridge;
import unnamed.MultiCaseFunction5;
import unnamed.SelectorFunction;
import unnamed.StateActionsLambda;

public final class StrandsArchiveContent implements Function3 {
    public final StrandsArchiveState state;
    public final Function0 onClose;
    public final Function1 onSelectDate;
    public final Function0 onRetry;
    /**
     * Read through getValue on every invoke, and its Dp float becomes the blur argument, so the
     * modifier follows the State's value at that moment.
     */
    public final State blurRadius;
    /**
     * Reaches the sheet only wrapped in MultiCaseFunction5 with case 1, inside the composable
     * lambda passed as the content argument.
     */
    public final Function1 onItemClick;
    /**
     * This and onOpenArchive are used only by the StateActionsLambda shown inside the paywall
     * visibility block.
     */
    public final Function0 onOpenStrands;
    public final Function0 onOpenArchive;
    /**
     * Handed, together with the state, to the effect block. This class never reads it.
     */
    public final MutableState dismissedState;

    public StrandsArchiveContent(StrandsArchiveState state, Function0 onClose, Function1 onSelectDate, Function0 onRetry, State blurRadius, Function1 onItemClick, Function0 onOpenStrands, Function0 onOpenArchive, MutableState dismissedState) {
        this.state = state;
        this.onClose = onClose;
        this.onSelectDate = onSelectDate;
        this.onRetry = onRetry;
        this.blurRadius = blurRadius;
        this.onItemClick = onItemClick;
        this.onOpenStrands = onOpenStrands;
        this.onOpenArchive = onOpenArchive;
        this.dismissedState = dismissedState;
    }

    /**
     * Returns Unit.a on every path except an unknown size-class ordinal, where it returns null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        // Flag bits from the caller; only the 1, 2, 4 and 16 bits are read below.
        int bits = (Integer) p3;
        // Reads the layout file's lazy value, which initializes that class.
        Lazy layoutLazy = StrandsArchiveBottomSheetLayoutKt.lazyHolder;
        // If the caller left both the 2 and 4 bits clear, g(scope) fills one in: 4 when it returns
        // true and 2 when it returns false.
        if ((bits & 6) == 0) {
            bits |= ((GapComposer) composer).g(scope) ? 4 : 2;
        }
        // With bits 18 (16 and 2 set, 1 clear), the second argument is false. With bits 4 or 19 it
        // is true. In every case bits & 1 is the first argument.
        if (((GapComposer) composer).S(bits & 1, (bits & 19) != 18)) {
            GapComposer gapComposer = (GapComposer) composer;
            float targetPadding;
            Modifier modifier;
            StrandsArchiveState state1 = this.state;
            // Padding depends on the window size class ordinal.
            switch (WindowSizeClassKt.calculateWindowSizeClass(scope.a()).ordinal()) {
                case 1:
                case 2:
                    targetPadding = 0.0F;
                    break;
                case 0:
                    // Ordinal 0 gives 16, and ordinals 1 and 2 give 0. The value goes unchanged to
                    // ArchiveBottomSheetWithContent as its padding argument.
                    targetPadding = 16.0F;
                    break;
                // Any ordinal other than 0, 1 or 2 lands here, and invoke returns null instead of
                // Unit.a.
                default:
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    return null;
            }
            float current = ((Dp) this.blurRadius.getValue()).a;
            modifier = SizeKt.v(
                    SizeKt.c(BlurKt.a(Modifier.Companion.b, current), 1f),
                    0.0f, 440.0f, 1);
            // The blurred, sized modifier is aligned within the scope using Alignment.Companion.e.
            Modifier andTest = scope.d(modifier, Alignment.Companion.e);
            DateSelectionState dateSel = state1.dateSelectionState;
            PaywallStatus paywallStatus = state1.paywallStatus;
            ProgressForDateProvider provider = state1.progressForDateProvider;

            // A new adapter is built when i(provider) reports true or P() returns the
            // Composer.Companion.a marker. Otherwise the adapter from P() is reused, so an
            // unchanged provider keeps one adapter across calls. The descriptor names
            // getProgressForDate taking a YearMonth and returning a Flow.
            boolean changed = ((GapComposer) composer).i(provider);
            Object next = ((GapComposer) composer).P();
            if (changed || next == Composer.Companion.a) {
                StrandsArchiveBottomSheetLayoutKt$StrandsArchiveBottomSheetLayout$2$1$1$1 adapted =
                        new StrandsArchiveBottomSheetLayoutKt$StrandsArchiveBottomSheetLayout$2$1$1$1(
                                1, provider, ProgressForDateProvider.class, "getProgressForDate",
                                "getProgressForDate(Ljava/time/YearMonth;)Lkotlinx/coroutines/flow/Flow;", 0);
                ((GapComposer) composer).m0(adapted);
                next = adapted;
            }
            KFunction provFlow = (KFunction) next;
            // Only the ShowPaywall subtype counts. Any other PaywallStatus gives false, which both
            // hides the overlay and passes false to the sheet.
            boolean showPaywall = paywallStatus instanceof PaywallStatus.ShowPaywall;
            ComposableLambdaImpl archiveContent = ComposableLambdaKt.b(-1080651213, new MultiCaseFunction5(1, this.onItemClick), gapComposer);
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
            // Both enter pieces use TweenSpec(600, 1300, ...), a 600 ms run after a 1300 ms delay.
            // The overlay therefore starts moving 1.3 s after showPaywall turns true and finishes
            // at 1.9 s.
            CubicBezierEasing easing = new CubicBezierEasing(0.01f, 0.85f, 0.0f, 1.0f);
            TweenSpec tween = new TweenSpec(600, 1300, easing);
            // There is no change check here, so SelectorFunction(11) is built only when P()
            // returns the marker and is reused afterwards.
            Object existingSelector = ((GapComposer) composer).P();
            if (existingSelector == Composer.Companion.a) {
                SelectorFunction newSelector = new SelectorFunction(11);
                ((GapComposer) composer).m0(newSelector);
                existingSelector = newSelector;
            }
            EnterTransition enterTransition = EnterExitTransitionKt.p(tween, (Function1) existingSelector);
            AnimatedVisibilityKt.d(
                    showPaywall, null,
                    enterTransition.a(EnterExitTransitionKt.g(
                            new TweenSpec(600, 1300, EasingKt.d),
                            0.0f, 2)),
                    null,
                    null,
                    ComposableLambdaKt.b(-2124086017, new StateActionsLambda(state1, this.onOpenStrands, this.onOpenArchive, 19), gapComposer),
                    (Composer) gapComposer,
                    196608, 26);
            // Rebuilt when g(state1) reports true or on the marker, so the block always holds the
            // current state and dismissedState. EffectsKt.e receives paywallStatus alongside it.
            changed = ((GapComposer) composer).g(state1);
            next = ((GapComposer) composer).P();
            if (changed || next == Composer.Companion.a) {
                next = new StrandsArchiveBottomSheetLayoutKt$StrandsArchiveBottomSheetLayout$2$1$5$1(state1, this.dismissedState, null);
                ((GapComposer) composer).m0(next);
            }
            EffectsKt.e(composer, paywallStatus, (Function2) next);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.a;
    }
}
