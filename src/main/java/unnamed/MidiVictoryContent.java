/*
 * Wraps a MidiVictoryFragment's renderContent as a function of a composer and an int of flags, in
 * one of two modes. Mode 0 draws only when composer.S returns true and otherwise calls
 * composer.V(). Mode 1 always draws, using flags from RecomposeScopeImplKt.updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.core.victoryDialog.midi.MidiVictoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MidiVictoryContent implements Function2 {
    public final MidiVictoryFragment fragment;
    public final int mode;

    /**
     * Selects mode 0.
     */
    public MidiVictoryContent(final MidiVictoryFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
    }

    /**
     * Always sets mode 1; the int argument is not read.
     */
    public MidiVictoryContent(final MidiVictoryFragment fragment, final int mode) {
        this.mode = 1;
        this.fragment = fragment;
    }

    public final Object invoke(final Object p0, final Object o) {
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)p0;
                ((Number) o).intValue();
                // The incoming int is ignored in this mode.
                this.fragment.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)p0;
                final int intValue = ((Number) o).intValue();
                // Flags 2 give 0 and false, so V() runs instead of renderContent; flags 3 give 1
                // and true.
                if ((((GapComposer)composer2).S(intValue & 0x1, (intValue & 0x3) != 2))) {
                    this.fragment.renderContent(composer2, 0);
                }
                else {
                    ((GapComposer)composer2).V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
