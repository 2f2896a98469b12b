/*
 * Supplies one value from the captured fragment on demand. Variant 0 calls the fragment class's
 * static readArchivePath, and any other variant reads the "ARG_COLLECTION_ID" string from the
 * bundle in the fragment's field i.
 */
package unnamed;

import android.os.BaseBundle;

import com.peltador.games.features.hybrid.games.wordle.WordleWithWordlebotHybridFragment;

import kotlin.jvm.functions.Function0;

public final class HybridFragmentLambda implements Function0 {
    public final int variant;
    public final WordleWithWordlebotHybridFragment fragment;

    public HybridFragmentLambda(WordleWithWordlebotHybridFragment wordleWithWordlebotHybridFragment, int variant) {
        this.variant = variant;
        this.fragment = wordleWithWordlebotHybridFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return WordleWithWordlebotHybridFragment.readArchivePath(this.fragment);
            default:
                BaseBundle bundle = this.fragment.i;
                // A null bundle yields null instead of throwing, and getString also returns null
                // when the key is absent.
                if (bundle != null) {
                    return bundle.getString("ARG_COLLECTION_ID");
                }
                return null;
        }
    }
}
