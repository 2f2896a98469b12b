/*
 * Captures the arguments of a composable call (modifier, size, color and two change-flag words)
 * and makes that call when invoked with a Composer and an int. Kind picks the target: 3 composes
 * PulseRingLayer, 0 and 2 call into the Material 3 DividerKt, 1 calls into the Material DividerKt,
 * and any other kind composes PulseRing. In each branch one flags word is ORed with 0x1 and passed
 * through updateChangedFlags, while the other passes through unchanged.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.animations.PulseRingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerPulseRingContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final long $color;
    public final Modifier $modifier;
    public final float $size;
    public final int kind;

    /**
     * Fixes kind 1, the Material divider branch.
     */
    public DividerPulseRingContent(final Modifier $modifier, final long $color, final float $size, final int $$changed, final int $$changed1) {
        this.kind = 1;
        this.$modifier = $modifier;
        this.$size = $size;
        this.$color = $color;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * The only constructor that lets the caller choose kind; the other three fix it to 1, 4 or 3.
     */
    public DividerPulseRingContent(final Modifier $modifier, final float $size, final long $color, final int $$changed, final int $$changed1, final int kind) {
        this.kind = kind;
        this.$modifier = $modifier;
        this.$size = $size;
        this.$color = $color;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Fixes kind 4, which has no case and so takes the default PulseRing branch.
     */
    public DividerPulseRingContent(final long $color, final float $size, final int $$changed, final Modifier $modifier, final int $$changed1) {
        this.kind = 4;
        this.$color = $color;
        this.$size = $size;
        this.$$changed = $$changed;
        this.$modifier = $modifier;
        this.$$changed1 = $$changed1;
    }

    /**
     * Fixes kind 3, the PulseRingLayer branch.
     */
    public DividerPulseRingContent(final long $color, final float $size, final Modifier $modifier, final int $$changed, final int $$changed1) {
        this.kind = 3;
        this.$color = $color;
        this.$size = $size;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                ((Number)o2).intValue();
                // In both pulse-ring branches $$changed1 is the word ORed with 0x1 and $$changed
                // passes unchanged; the divider branches do the reverse. For example, $$changed1 =
                // 6 is sent as updateChangedFlags(7).
                PulseRingKt.PulseRing(this.$size, this.$$changed, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 0x1), this.$color, (Composer)o, this.$modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number)o2).intValue();
                PulseRingKt.PulseRingLayer(this.$size, this.$$changed, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 0x1), this.$color, (Composer)o, this.$modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number)o2).intValue();
                // Here $$changed is the marked word; with $$changed = 2 the call receives
                // updateChangedFlags(3) and $$changed1 as given.
                DividerKt.b(this.$size, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1, this.$color, (Composer)o, this.$modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)o2).intValue();
                androidx.compose.material.DividerKt.a(this.$size, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1, this.$color, (Composer)o, this.$modifier);
                return Unit.INSTANCE;
            }
            case 0: {
                ((Number)o2).intValue();
                DividerKt.a(this.$size, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1, this.$color, (Composer)o, this.$modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
