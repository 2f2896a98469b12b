/*
 * Returns a value derived from the float stored at construction, picked by kind: kind 1 returns a
 * new list holding the float 30 times, and every other kind returns the float itself, boxed.
 */
package unnamed;

import androidx.compose.material.SwitchKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {

    public final float value;
    public final int kind;

    public FloatValueSupplier(int k, float v) {
        this.kind = k;
        this.value = v;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        float value = this.value;
        switch (kind) {
            case 0:
                return value;
            case 1:
                ArrayList arrayList = new ArrayList(30);
                for (int i = 0; i < 30; i++) {
                    arrayList.add(Float.valueOf(value));
                }
                return arrayList;
            default:
                final float switchDefault = SwitchKt.a;
                return value;
        }
    }

}
