/*
 * Supplies Gson with new objects by delegating to a static ConstructorConstructor helper. Variant
 * 0 uses g and any other value uses i, each given the stored InstanceCreator and target Type.
 * Nothing is cached here, so every construct call delegates again.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class GsonConstructorAdapter implements ObjectConstructor {
    // Selects which of the constructor lambdas below runs.
    public final int variant;
    public final InstanceCreator instanceCreator;
    public final Type type;

    public GsonConstructorAdapter(InstanceCreator instanceCreator, Type type, int variant) {
        this.variant = variant;
        this.instanceCreator = instanceCreator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.variant) {
            case 0:
                return ConstructorConstructor.g(this.instanceCreator, this.type);
            default:
                return ConstructorConstructor.i(this.instanceCreator, this.type);
        }
    }
}
