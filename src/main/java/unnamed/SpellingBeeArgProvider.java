/*
 * Supplies a value from a SpellingBeeHybridFragment: for variant 0 its game type through the
 * static accessor, and for any other variant its "ARG_QUERY" argument.
 */
package unnamed;

import android.os.BaseBundle;

import com.peltador.games.features.hybrid.games.spellingbee.SpellingBeeHybridFragment;

import kotlin.jvm.functions.Function0;

public final class SpellingBeeArgProvider implements Function0 {
    public final int variant;
    public final SpellingBeeHybridFragment fragment;

    public SpellingBeeArgProvider(SpellingBeeHybridFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SpellingBeeHybridFragment.access$getGameType(this.fragment);
            default: {
                BaseBundle arguments = this.fragment.i;
                // Returns null both when the fragment has no arguments bundle and when the key is
                // absent.
                return arguments != null ? arguments.getString("ARG_QUERY") : null;
            }
        }
    }
}
