/*
 * Lays out the Connections archive bottom sheet inside a BoxWithConstraints scope. It picks
 * horizontal padding from the window size class, builds a width-limited, aligned modifier and
 * passes date selection, a progress lookup and the callbacks to the shared archive sheet content.
 * It then hands the paywall content to AnimatedVisibility with a delayed two-part entrance, driven
 * by whether the paywall status is ShowPaywall. Last, it runs an effect keyed on that status that
 * holds the state and the sheet-visibility flag. The progress function, the offset function and
 * the effect block are cached and rebuilt only when their checked inputs change.
 */
package com.peltador.games.features.archive.connections;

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
import com.peltador.games.features.archive.connections.model.ConnectionsArchiveState;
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

import unnamed.CredentialApiBridge;
import unnamed.MultiCaseFunction1;
import unnamed.MultiCaseFunction3;
import unnamed.MultiCaseFunction5;

public final class ConnectionsArchiveSheetContent implements Function3 {
    public final ConnectionsArchiveState state;
    public final Function0 onDateClick;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    /**
     * Read as a Dp on every pass, and its raw value goes to BlurKt.a along with the base modifier.
     */
    public final State maxWidth;
    public final Function1 onOpenArchive;
    public final Function0 onPlayClick;
    public final Function0 onShareClick;
    /**
     * Only handed on to the paywall effect block; this class never reads or writes it.
     */
    public final MutableState sheetVisible;

    public ConnectionsArchiveSheetContent(ConnectionsArchiveState state, Function0 onDateClick, Function1 onDateSelected, Function0 onDismiss, State maxWidth, Function1 onOpenArchive, Function0 onPlayClick, Function0 onShareClick, MutableState sheetVisible) {
        this.state = state;
        this.onDateClick = onDateClick;
        this.onDateSelected = onDateSelected;
        this.onDismiss = onDismiss;
        this.maxWidth = maxWidth;
        this.onOpenArchive = onOpenArchive;
        this.onPlayClick = onPlayClick;
        this.onShareClick = onShareClick;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)object;
        Composer composer = (Composer)object2;
        // Compose flag word for this call; when both bits of mask 6 are clear, the scope is
        // checked and 4 or 2 is ORed in before the skip test.
        int it = ((Integer)object3).intValue();
        Lazy snap = ConnectionsArchiveBottomSheetLayoutKt.lazyValue;
        scope.getClass();
        float f = 0.0f;
        if ((it & 6) == 0) {
            it |= (((GapComposer)composer).g(scope) ? 4 : 2);
        }

        // If the check returns false, the whole layout is skipped through V and Unit is returned;
        // otherwise the sheet is built in full.
        if (!((GapComposer)composer).S(it & 1, ((it & 19) != 18))) {
            ((GapComposer)composer).V();
        } else {
            // Horizontal padding depends on the window size class
            switch (WindowSizeClassKt.calculateWindowSizeClass(scope.a()).ordinal()) {
                // Example: ordinal 0 sets f to 16, while ordinals 1 and 2 leave f at 0, so only
                // the first size class gets side padding.
                case 0:
                    f = 16.0f;
                    break;
                case 1:
                case 2:
                    break;
                default:
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    return null;
            }

            Dp dp = (Dp)this.maxWidth.getValue();

            Modifier base = BlurKt.a(Modifier.Companion.b, dp.a);
            base = SizeKt.c(base, 1.0f);
            base = SizeKt.v(base, 0.0f, 440.0f, 1);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment e = alignments.e;
            Modifier modifier = scope.d((Modifier)base, e);
            DateSelectionState dateSelectionState = this.state.dateSelectionState;
            PaywallStatus paywallStatus = this.state.paywallStatus;
            ProgressForDateProvider progressProvider = this.state.progressForDateProvider;
            // Checked against the current provider instance, so a new provider forces a new
            // function reference instead of one bound to the old provider.
            boolean providerChanged = ((GapComposer)composer).i(progressProvider);
            Object progressFunction = ((GapComposer)composer).P();
            Object empty = Composer.Companion.a;
            if (providerChanged || progressFunction == empty) {
                // A bound reference to getProgressForDate on the provider, which takes a YearMonth
                // and returns a Flow according to its signature string.
                progressFunction = new ConnectionsArchiveBottomSheetLayoutKt$ConnectionsArchiveBottomSheetLayout$2$1$1$1(1, progressProvider, ProgressForDateProvider.class, "getProgressForDate", "getProgressForDate(Ljava/time/YearMonth;)Lkotlinx/coroutines/flow/Flow;", 0);
                ((GapComposer)composer).m0(progressFunction);
            }

            // The reference takes one argument, so it can be passed to the shared content as a
            // Function1.
            Function1 teenSpec = (Function1)((KFunction)progressFunction);
            boolean showDatePicker = this.state.shouldShowDatePicker;
            // The same flag feeds both the shared content and the animated paywall below, so the
            // two always agree on whether the paywall is shown.
            boolean showPaywall = (paywallStatus instanceof PaywallStatus.ShowPaywall);
            Function1 progressForDate = teenSpec;
            // The shared content gets a composable lambda that wraps onOpenArchive, so opening an
            // archive entry goes through that callback.
            ComposableLambdaImpl content = ComposableLambdaKt.b(-796824917, new MultiCaseFunction5(0, this.onOpenArchive), (Composer)composer);
            ArchiveBottomSheetContentKt.b((Modifier)modifier, dateSelectionState, f, this.onDateClick, this.onDateSelected, showDatePicker, this.onDismiss, progressForDate, content, showPaywall, (Composer)composer, 100663296);
            CubicBezierEasing easing = new CubicBezierEasing(0.01f, 0.85f, 0.0f, 1.0f);
            // TweenSpec takes the duration in milliseconds, then the delay, so this part runs 600
            // ms after a 1300 ms wait; fadeSpec below uses the same numbers, so both parts start
            // and end together.
            TweenSpec enterSpec = new TweenSpec(600, 1300, easing);
            Object initialOffset = ((GapComposer)composer).P();
            // The offset function takes no inputs, so it is created only when the slot is empty
            // and reused afterwards.
            if (initialOffset == empty) {
                initialOffset = new MultiCaseFunction1(7);
                ((GapComposer)composer).m0(initialOffset);
            }

            Function1 offsetFunction = (Function1)initialOffset;
            EnterTransition enterTransition = EnterExitTransitionKt.p(enterSpec, offsetFunction);
            TweenSpec fadeSpec = new TweenSpec(600, 1300, EasingKt.d);
            enterTransition = enterTransition.a(EnterExitTransitionKt.g(fadeSpec, 0.0f, 2));
            // Paywall content is built from the whole state plus the play and share callbacks.
            ComposableLambdaImpl paywallContent = ComposableLambdaKt.b(1283708495, new MultiCaseFunction3(this.state, this.onPlayClick, this.onShareClick, 6), (Composer)composer);
            AnimatedVisibilityKt.d(showPaywall, null, enterTransition, null, null, paywallContent, (Composer)composer, 196608, 26);
            // The effect block is rebuilt when the state object changes, while paywallStatus is
            // passed to EffectsKt.e as its key next to that block.
            boolean stateChanged = ((GapComposer)composer).g(this.state);
            Object paywallEffect = ((GapComposer)composer).P();
            if (stateChanged || paywallEffect == empty) {
                paywallEffect = new ConnectionsArchiveBottomSheetLayoutKt$ConnectionsArchiveBottomSheetLayout$2$1$5$1(this.state, this.sheetVisible, null);
                ((GapComposer)composer).m0(paywallEffect);
            }

            EffectsKt.e((Composer)composer, (Object)paywallStatus, (Function2)paywallEffect);
        }

        return Unit.INSTANCE;
    }
}
