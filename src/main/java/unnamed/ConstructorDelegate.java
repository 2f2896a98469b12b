/*
 * Defers creation of an object for Gson: construct() hands the stored string to one of the static
 * ConstructorConstructor helpers, chosen by kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ConstructorDelegate implements ObjectConstructor {
    public final int kind;
    public final String value;

    public ConstructorDelegate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return ConstructorConstructor.o(str);
            case 1:
                return ConstructorConstructor.n(str);
            case 2:
                return ConstructorConstructor.k(str);
            case 3:
                return ConstructorConstructor.q(str);
            case 4:
                return ConstructorConstructor.d(str);
            // Kinds 0 to 4 each map to their own helper; any other value, negatives included,
            // falls through to u.
            default:
                return ConstructorConstructor.u(str);
        }
    }
}
