/*
 * Adapts a Type into a Gson ObjectConstructor. construct passes the stored type to
 * ConstructorConstructor.m when kind is 0, and to ConstructorConstructor.f for any other kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class ConstructorFactory implements ObjectConstructor {
    /**
     * Only 0 is special. Every nonzero value, not just 1, selects the f path.
     */
    public final int kind;
    public final Type type;

    public ConstructorFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        int kind = this.kind;
        Type type = this.type;
        switch (kind) {
            case 0:
                return ConstructorConstructor.m(type);
            default:
                return ConstructorConstructor.f(type);
        }
    }
}
