/*
 * Implements HybridDateOverride by holding the SalesTimeProvider given at construction, and
 * declares nothing besides that constructor.
 */
package unnamed;

import com.peltador.games.data.library.time.SalesTimeProvider;
import com.peltador.games.integrations.hybrid.time.HybridDateOverride;

public final class HybridSalesDateOverride implements HybridDateOverride {
    public final SalesTimeProvider timeProvider;

    public HybridSalesDateOverride(SalesTimeProvider salesTimeProvider) {
        this.timeProvider = salesTimeProvider;
    }
}
