/*
 * Supplies one of two values for a strands fragment, chosen by kind. Kind 0 returns the fragment's
 * static archive-path lookup, and any other kind returns ARG_COLLECTION_ID from a bundle the
 * fragment holds.
 */
package unnamed;

import android.os.BaseBundle;

import com.peltador.games.features.hybrid.games.strands.StrandsHybridFragment;

import kotlin.jvm.functions.Function0;

public final class CollectionIdProvider implements Function0 {
    public final int kind;
    public final StrandsHybridFragment fragment;

    public CollectionIdProvider(StrandsHybridFragment strandsHybridFragment, int i) {
        this.kind = i;
        this.fragment = strandsHybridFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return StrandsHybridFragment.getArchivePath(this.fragment);
            default:
                // Reads the collection id from the fragment arguments, if any
                BaseBundle bundle = this.fragment.i;
                if (bundle != null) {
                    return bundle.getString("ARG_COLLECTION_ID");
                }
                // If the fragment has no bundle, the result is null instead of an exception.
                return null;
        }
    }
}
