/*
 * Defers one of two calls on a GapComposer until invoked. Variant 0 calls G with two null
 * arguments and returns Unit. Variant 1 returns whatever n returns.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GapComposerCallback implements Function0 {
    // Selects which of the lambda bodies below runs.
    public final int variant;
    public final GapComposer composer;

    /**
     * Choosing this overload fixes variant 0. The reference argument is not stored.
     */
    public GapComposerCallback(GapComposer gapComposer, MovableContentStateReference reference) {
        this.variant = 0;
        this.composer = gapComposer;
    }

    /**
     * Choosing this overload fixes variant 1, so invoke returns the result of n.
     */
    public GapComposerCallback(GapComposer gapComposer) {
        this.variant = 1;
        this.composer = gapComposer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.composer.G(null, null);
                return Unit.INSTANCE;
            default:
                return this.composer.n();
        }
    }
}
