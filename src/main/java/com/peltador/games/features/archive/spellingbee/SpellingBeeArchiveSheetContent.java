/*
 * Lays out the Spelling Bee archive sheet inside a BoxWithConstraints scope as a three-column lazy
 * grid of the given items. The side padding comes from the window size class, and the grid uses a
 * width-limited, aligned modifier with nested-scroll interop. A cached grid builder holds the
 * items, click callback, spacing and selected-index state. Below the grid, paywall content is
 * handed to AnimatedVisibility with a delayed two-part entrance when the status is ShowPaywall. An
 * effect keyed on the paywall status is given that status and the sheet-visibility flag.
 */
package com.peltador.games.features.archive.spellingbee;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.utils.WindowSizeClassKt;
import com.peltador.games.features.archive.shared.models.PaywallStatus;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.CredentialApiBridge;
import unnamed.MultiCaseFunction3;
import unnamed.SpellingBeeGridContent;
import unnamed.ValueMapper;

public final class SpellingBeeArchiveSheetContent implements Function3 {
    /**
     * Passed unchanged to the grid builder, which is rebuilt when this list is reported as
     * changed.
     */
    public final List items;
    public final Function1 onItemClick;
    public final float spacing;
    /**
     * Shared with the grid builder, so the selection it holds is read and written there, not in
     * this class.
     */
    public final MutableIntState selectedIndex;
    public final PaywallStatus paywallStatus;
    public final State maxWidth;
    public final Function0 onPlayClick;
    public final Function0 onShareClick;
    /**
     * Only handed to the paywall effect; this class neither reads nor writes it.
     */
    public final MutableState sheetVisible;

    public SpellingBeeArchiveSheetContent(List items, Function1 onItemClick, float spacing, MutableIntState selectedIndex, PaywallStatus paywallStatus, State maxWidth, Function0 onPlayClick, Function0 onShareClick, MutableState sheetVisible) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.spacing = spacing;
        this.selectedIndex = selectedIndex;
        this.paywallStatus = paywallStatus;
        this.maxWidth = maxWidth;
        this.onPlayClick = onPlayClick;
        this.onShareClick = onShareClick;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object boxWithConstraintsScope, Object composer, Object bitflows) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) boxWithConstraintsScope;
        Composer currentComposer = (Composer) composer;
        // Compose flag word; when both bits of mask 6 are clear, the scope is checked and 4 or 2
        // is ORed into i, and i is used from then on.
        int flags = ((Integer) bitflows).intValue();
        DateTimeFormatter dateFormatter = SpellingBeeArchiveSheetLayoutKt.dateFormatter;
        scope.getClass();
        int i = flags;
        float f = 0.0f;
        if ((flags & 6) == 0) {
            i = flags | (((GapComposer) currentComposer).g(scope) ? 4 : 2);
        }

        // If the check returns false, the grid and paywall are skipped through V and only Unit is
        // returned.
        if (!((GapComposer) currentComposer).S((i & 1), (i & 19) != 18)) {
            ((GapComposer) currentComposer).V();
        } else {
            // Horizontal padding depends on the window size class
            switch (WindowSizeClassKt.calculateWindowSizeClass(scope.a()).ordinal()) {
                // Example: ordinal 0 gives f = 16 on both sides of the grid, and ordinals 1 and 2
                // keep f = 0.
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

            // The same 12 is used for the gap between columns and between rows.
            Arrangement.SpacedAligned horizontalSpacing = Arrangement.f(12.0f);
            Arrangement.SpacedAligned verticalSpacing = Arrangement.f(12.0f);
            // Its raw Dp value goes to BlurKt.a together with the base modifier, as in the
            // Connections sheet.
            Dp dp = (Dp) this.maxWidth.getValue();
            Modifier base = BlurKt.a(Modifier.Companion.b, dp.a);
            base = SizeKt.c(base, 1.0f);
            base = SizeKt.v(base, 0.0f, 440.0f, 1);
            Alignment.Companion alignments = Alignment.Companion;
            Modifier aligned = scope.d((Modifier) base, alignments.e);
            Modifier modifier = NestedScrollModifierKt.a((Modifier) aligned, NestedScrollInteropConnectionKt.d((Composer) currentComposer), null);
            List items = this.items;
            // The four checks are ORed, so a new list, callback, spacing value or selected-index
            // state each force a fresh grid builder.
            boolean changed = ((GapComposer) currentComposer).i(items);
            Function1 onItemClick = this.onItemClick;
            changed |= ((GapComposer) currentComposer).g(onItemClick);
            changed |= (((GapComposer) currentComposer).d(this.spacing));
            MutableIntState it = this.selectedIndex;
            changed |= ((GapComposer) currentComposer).g((Object) it);
            Object gridContent = ((GapComposer) currentComposer).P();
            Object empty = Composer.Companion.a;
            if (changed || gridContent == empty) {
                gridContent = new SpellingBeeGridContent(items, onItemClick, this.spacing, it);
                ((GapComposer) currentComposer).m0(gridContent);
            }

            Function1 gridContentBuilder = (Function1) gridContent;
            // GridCells.Fixed(3) fixes the grid at three columns; f, 0, f and 32 go to PaddingKt.c
            // for the content padding, so side padding follows the size class while the last value
            // stays at 32.
            LazyGridDslKt.a(new GridCells.Fixed(3), (Modifier) modifier, null, PaddingKt.c(f, 0.0f, f, 32.0f, 2), verticalSpacing, horizontalSpacing, null, false, null, gridContentBuilder, (Composer) currentComposer, 1769472, 916);
            PaywallStatus paywallStatus = this.paywallStatus;
            // One flag drives the animated paywall; the grid itself gets no paywall flag here.
            boolean showPaywall = (paywallStatus instanceof PaywallStatus.ShowPaywall);
            // TweenSpec takes the duration, then the delay, so this runs 600 ms after a 1300 ms
            // wait, matching fadeSpec below.
            TweenSpec enterSpec = new TweenSpec(600, 1300, new CubicBezierEasing(0.01f, 0.85f, 0.0f, 1.0f));
            Object initialOffset = ((GapComposer) currentComposer).P();
            // The offset function has no inputs, so it is created once, when the slot is empty,
            // and reused after that.
            if (initialOffset == empty) {
                initialOffset = new ValueMapper(18);
                ((GapComposer) currentComposer).m0(initialOffset);
            }

            EnterTransition enterTransition = EnterExitTransitionKt.p(enterSpec, (Function1) initialOffset);
            TweenSpec fadeSpec = new TweenSpec(600, 1300, EasingKt.d);
            enterTransition = enterTransition.a(EnterExitTransitionKt.g(fadeSpec, 0.0f, 2));
            // Unlike the Connections sheet, the paywall content gets only the paywall status and
            // the two callbacks, not a whole state object.
            ComposableLambdaImpl paywallContent = ComposableLambdaKt.b(925125417, new MultiCaseFunction3(paywallStatus, this.onPlayClick, this.onShareClick, 16), (Composer) currentComposer);
            AnimatedVisibilityKt.d(showPaywall, null, enterTransition, null, null, paywallContent, (Composer) currentComposer, 196608, 26);
            // The effect block is rebuilt when the paywall status changes, and that same status is
            // the key passed to EffectsKt.e.
            boolean bool = ((GapComposer) currentComposer).g(paywallStatus);
            Object paywallEffect = ((GapComposer) currentComposer).P();
            if (bool || paywallEffect == empty) {
                paywallEffect = new SpellingBeeArchiveSheetLayoutKt$SpellingBeeArchiveSheetLayout$2$1$4$1(paywallStatus, this.sheetVisible, null);
                ((GapComposer) currentComposer).m0(paywallEffect);
            }

            EffectsKt.e((Composer) currentComposer, (Object) paywallStatus, (Function2) paywallEffect);
        }

        return Unit.INSTANCE;
    }
}
