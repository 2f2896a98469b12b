/*
 * Answers whether the pack repository uses the new pack endpoints by asking the feature-flag
 * checkpoint singleton for the NewPackEndpoints flag on every call, so no result is cached here.
 */
package unnamed;

import com.peltador.games.data.library.repositories.packs.PacksEndpointToggle;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;

import java.util.ArrayList;

public final class FeatureFlagPacksEndpointToggle implements PacksEndpointToggle {
    @Override // com.peltador.games.data.library.repositories.packs.PacksEndpointToggle
    public final boolean useNewEndpoints() {
        ArrayList arrayList = FeatureFlagCheckpoint.sources;
        return FeatureFlagCheckpoint.INSTANCE.isEnabled(GamesFeatures.NewPackEndpoints);
    }
}
