/*
 * Picks which CompletableDeferred to keep when applied to the one currently stored: a non-null
 * stored value is returned unchanged, and only on null is a replacement taken from the captured
 * object. Variant 0 captures the replacement deferred itself; every other variant captures a
 * HybridEvent.PurchaseEvent and returns its deferred.
 */
package unnamed;

import com.peltador.games.features.hybrid.components.base.HybridEvent;
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher;

import java.util.function.UnaryOperator;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredPicker implements UnaryOperator {
    public final int variant;
    /**
     * Cast on each apply to the type the variant expects, before the null check, so a wrongly
     * paired value fails with ClassCastException even when a stored deferred exists.
     */
    public final Object captured;

    public DeferredPicker(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // java.util.function.Function
    public final Object apply(Object stored) {
        Object value = this.captured;
        switch (this.variant) {
            case 0:
                CompletableDeferred fallback = (CompletableDeferred) value;
                CompletableDeferred current = (CompletableDeferred) stored;
                return current != null ? current : fallback;
            default:
                HybridEvent.PurchaseEvent purchaseEvent = (HybridEvent.PurchaseEvent) value;
                CompletableDeferred existing = (CompletableDeferred) stored;
                HybridEventPublisher hybridEventPublisher = HybridEventPublisher.INSTANCE;
                if (existing != null) {
                    return existing;
                }
                return purchaseEvent.getDeferred();
        }
    }
}
