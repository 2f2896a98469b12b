/*
 * Draws the archive confirmation tooltip inside a BoxWithConstraints. It picks an anchor rect and
 * sizes the tooltip from the text bounds, or from a default width, capped to the box minus its
 * side margins. It then places the tooltip horizontally within those margins and offsets it
 * vertically from the anchor. The offset, size, remeasure callback and a pointer handler are
 * chained onto an aligned Modifier and handed to the design-system Tooltip with the content
 * lambda. With neither an anchor rect nor a dismiss callback, nothing is emitted.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.components.TooltipKt;
import com.peltador.games.designsystem.components.TriangleDirection;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import unnamed.ComposableContentLambda;
import unnamed.RemeasuredCallback;
import unnamed.TooltipOffsetLambda;

/**
 * Holds the providers and settings fixed at construction. Each run of the body reads the anchor
 * and text-bounds providers again, so placement follows their latest values. The fallback provider
 * is read only when the text bounds are null.
 */
public final class ArchiveConfirmTooltipContent implements Function3 {
    public final Function0 $anchorRectProvider;
    public final Function0 $fallbackRectProvider;
    public final Function1 $onDismissRequest;
    public final Function0 $textBoundsProvider;
    /**
     * Never called here; it is wrapped in ComposableContentLambda and handed to Tooltip as its
     * content.
     */
    public final Function0 $tooltipContent;
    /**
     * Only read when $onDismissRequest is null, as the base for the height bound fE05.
     */
    public final float $containerHeight;

    public ArchiveConfirmTooltipContent(Function0 function0, Function1 function1, Function0 function02, Function0 function03, float f, Function0 function04) {
        this.$anchorRectProvider = function0;
        this.$onDismissRequest = function1;
        this.$textBoundsProvider = function02;
        this.$fallbackRectProvider = function03;
        this.$containerHeight = f;
        this.$tooltipContent = function04;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        float f = ArchiveTooltipsKt.ConfirmTooltipSpacing;
        BoxWithConstraints.getClass();
        // When the caller gave no change bits for the scope (bits 2 and 4 both clear), they are
        // filled in: 4 if g reports the scope as changed, 2 otherwise. The 19/18 test below
        // depends on them.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((GapComposer) composer).g(BoxWithConstraints) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // When S rejects the mask test, only V runs and the tooltip is not emitted on this pass.
        if (!gapComposer.S(iIntValue & 1, (iIntValue & 19) != 18)) {
            gapComposer.V();
        } else {
            Rect rect = (Rect) this.$anchorRectProvider.invoke();
            Function1 function1 = this.$onDismissRequest;
            // Uses the anchor rect if there is one. Otherwise it uses the Rect.e constant, but
            // only when a dismiss callback exists. With neither, rect2 is null and the whole block
            // is skipped.
            Rect rect2 = rect != null ? rect : function1 != null ? Rect.e : null;
            if (rect2 != null) {
                Density density = (Density) gapComposer.k(CompositionLocalsKt.h);
                Rect textBounds = (Rect) this.$textBoundsProvider.invoke();
                // Without text bounds, DefaultTooltipWidth is used instead of the converted span
                // of the text rect.
                float fVar0 = textBounds != null ? density.z0(textBounds.c - textBounds.a) : ArchiveTooltipsKt.DefaultTooltipWidth;
                Dp dp = new Dp(fVar0);
                Dp dpAvailable = new Dp(BoxWithConstraints.a() - ArchiveTooltipsKt.TooltipHorizontalMargin * 2.0f);
                // fJ is the smaller of the two Dp values. For example, fVar0 = 400, a box of 360
                // and a margin of 16 give an available 328, so fJ = 328.
                float fJ = (dp.compareTo(dpAvailable) > 0 ? dpAvailable : dp).a;
                float fE0 = density.E0(fJ);
                float fE02 = density.E0(BoxWithConstraints.a());
                float fE03 = density.E0(ArchiveTooltipsKt.TooltipHorizontalMargin);
                // fMax is the largest start that still keeps the right margin, never below the
                // left margin. For example, box 1000, tooltip 600 and margin 48 give max(48, 352)
                // = 352.
                float fMax = Math.max(fE03, (fE02 - fE0) - fE03);
                if (textBounds != null) {
                    // Centres the tooltip on the float packed in the upper 32 bits of
                    // textBounds.c(), clamped to [fE03, fMax]. For example, a centre of 300 with
                    // fE0 600 gives 0, which is raised to 48.
                    f = RangesKt.coerceIn(Float.intBitsToFloat((int) (textBounds.c() >> 32)) - fE0 / 2.0f, fE03, fMax);
                } else {
                    // Without text bounds, the tooltip starts out centred in the box. It is
                    // re-centred on the fallback rect only if that rect's a lies before f or its c
                    // lies past f + fE0.
                    f = (fE02 - fE0) / 2.0f;
                    Rect rect3 = (Rect) this.$fallbackRectProvider.invoke();
                    if (rect3 != null && (rect3.a < f || rect3.c > f + fE0)) {
                        f = RangesKt.coerceIn(Float.intBitsToFloat((int) (rect3.c() >> 32)) - fE0 / 2.0f, fE03, fMax);
                    }
                }
                // fB is the anchor's packed x as a fraction of the tooltip span, clamped to 0..1.
                // For example, x 348, f 48 and fE0 600 give 0.5. It is passed to Tooltip right
                // after the arrow size.
                float fB = RangesKt.coerceIn((Float.intBitsToFloat((int) (rect2.c() >> 32)) - f) / fE0, 0.0f, 1.0f);
                // The vertical offset is the gap converted through E0 plus the anchor rect's d
                // value. It feeds both the offset lambda and the height bound.
                float fE04 = density.E0(ArchiveTooltipsKt.TooltipAnchorGap) + rect2.d;
                Function0 function0 = this.$tooltipContent;
                // NaN when a dismiss callback is present. Otherwise the bound is the space left
                // below the offset, but at least the minimum height. For example, 2000 - 100 - 500
                // = 1400, compared against a minimum of 200.
                float fE05 = function1 != null ? Float.NaN : density.z0(Math.max(this.$containerHeight - density.E0(ArchiveTooltipsKt.TooltipBottomMargin) - fE04, density.E0(ArchiveTooltipsKt.TooltipMinHeight)));
                long j = GamesTheme.tooltipColors(gapComposer).background;
                Modifier.Companion companion = Modifier.Companion.b;
                Modifier modifierAligned = BoxWithConstraints.d(companion, Alignment.Companion.a);
                // Uses | rather than || so both change checks run every time. The offset lambda is
                // rebuilt only when f or fE04 changed or nothing is stored yet.
                boolean zD = gapComposer.d(f) | gapComposer.d(fE04);
                Object offsetLambda = gapComposer.P();
                if (zD || offsetLambda == Composer.Companion.a) {
                    offsetLambda = new TooltipOffsetLambda(f, fE04);
                    gapComposer.m0(offsetLambda);
                }
                // The order is fixed: alignment, then offset, then the width fJ, then the bound
                // fE05 through SizeKt.h.
                Modifier modifierSized = SizeKt.h(SizeKt.t(OffsetKt.a(modifierAligned, (Function1) offsetLambda), fJ), 0.0f, fE05, 1);
                boolean zG = gapComposer.g(function1);
                Object remeasuredCallback = gapComposer.P();
                // The remeasure callback is keyed only on the dismiss callback, so a new one is
                // built when that callback instance changes.
                if (zG || remeasuredCallback == Composer.Companion.a) {
                    remeasuredCallback = new RemeasuredCallback(function1, 4);
                    gapComposer.m0(remeasuredCallback);
                }
                Modifier modifierRemeasured = OnRemeasuredModifierKt.a(modifierSized, (Function1) remeasuredCallback);
                Object pointerHandler = gapComposer.P();
                // The pointer handler is a shared singleton stored once. Because it is keyed on
                // Unit, the pointer input is never restarted by later passes.
                if (pointerHandler == Composer.Companion.a) {
                    pointerHandler = ArchiveTooltipsKt$ArchiveConfirmTooltip$1$3$1.INSTANCE;
                    gapComposer.m0(pointerHandler);
                }
                Modifier modifierA = SuspendingPointerInputFilterKt.a(modifierRemeasured, Unit.INSTANCE, (PointerInputEventHandler) pointerHandler);
                TriangleDirection triangleDirection = TriangleDirection.UP;
                float f4 = ArchiveTooltipsKt.TooltipArrowSize;
                // Draws the tooltip with the theme's background colour, an upward triangle, the
                // arrow size and the fraction fB, using the fixed flag values 12607872 and 72.
                TooltipKt.Tooltip(j, modifierA, triangleDirection, 0.0f, f4, fB, 0.0f, ComposableLambdaKt.b(-1098949483, new ComposableContentLambda(2, function0), gapComposer), composer, 12607872, 72);
            }
        }
        return Unit.INSTANCE;
    }
}
