/*
 * Composes a Rive animation using the captured state machine id, Fit.CONTAIN and a modifier built
 * from Modifier.Companion and the captured size. Composition is skipped when the incoming changed
 * bits allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import app.rive.runtime.kotlin.core.Fit;

import com.peltador.games.designsystem.animations.RiveAnimationKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RiveAnimationContent2 implements Function2 {
    public final float $size;
    public final int $stateMachineId;

    public RiveAnimationContent2(final int $stateMachineId, final float $size) {
        this.$size = $size;
        this.$stateMachineId = $stateMachineId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // o2 is cast straight to Integer, so the caller must pass a non-null Integer.
        final int changed = (Integer)o2;
        // Reading cardKeys makes sure LargeAndPastCardsRowKt is initialized first.
        final Set cardKeys = LargeAndPastCardsRowKt.cardKeys;
        final GapComposer gapComposer = (GapComposer)composer;
        // Composes only when the changed flags require it; otherwise skips the group.
        if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
            // The nulls and booleans are positional arguments, and the two trailing ints are
            // constants that do not depend on the incoming changed value.
            RiveAnimationKt.RiveAnimation(SizeKt.o(PaddingKt.k(Modifier.Companion.b, 0.0f, 24.0f, 0.0f, 0.0f, 13), this.$size), this.$stateMachineId, null, null, Fit.CONTAIN, false, true, false, null, null, null, gapComposer, 1597440, 1964);
        }
        else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
