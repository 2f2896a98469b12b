/*
 * Turns a Modifier into another by passing it to SizeKt.h together with the float given at
 * construction, which goes in as that call's third argument.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class HeightModifier implements Function1 {

    public final float height;

    public HeightModifier(float height) {
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Modifier modifier = (Modifier) p1;
        // Calling getClass makes a null modifier fail at once with a NullPointerException, before
        // SizeKt.h is reached.
        modifier.getClass();
        return SizeKt.h(modifier, 0.0f, this.height, 1);
    }
}
