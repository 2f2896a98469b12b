/*
 * A FloatProducer that returns the constant 0.0f on every call.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;

public final class ZeroFloatProducer implements FloatProducer {
    @Override
    public final float invoke() {
        return 0.0f;
    }
}
