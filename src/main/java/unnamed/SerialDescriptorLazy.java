/*
 * Computes one part of a plugin-generated serial descriptor, chosen by kind. 0 yields the child
 * serializers and 1 the result of Platform_commonKt.b over the descriptors of the type parameter
 * serializers. Any other value yields PluginGeneratedSerialDescriptorKt.a applied to the
 * descriptor and the SerialDescriptor array read from descriptor.j.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerialDescriptorLazy implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorLazy(PluginGeneratedSerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        ArrayList typeDescriptors;
        int kind = this.kind;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;

        switch (kind) {
            case 0:
                KSerializer[] children;
                GeneratedSerializer serializer = descriptor.b;
                // Without a generated serializer, or when it returns a null array, the shared
                // array PluginHelperInterfacesKt.a is returned instead of null.
                if (serializer != null) {
                    children = serializer.childSerializers();
                    if (children != null) {
                        return children;
                    }
                }
                children = PluginHelperInterfacesKt.a;
                return children;

            case 1:
                KSerializer[] typeParameters;
                GeneratedSerializer generated = descriptor.b;
                // A missing serializer or a null type parameter array leaves the list null, and
                // that null is passed on to Platform_commonKt.b as is.
                if (generated == null || (typeParameters = generated.typeParametersSerializers()) == null) {
                    typeDescriptors = null;
                } else {
                    // Otherwise the list holds one descriptor per type parameter in declaration
                    // order, so two parameters give a two-element list.
                    typeDescriptors = new ArrayList(typeParameters.length);
                    for (KSerializer typeSerializer : typeParameters) {
                        typeDescriptors.add(typeSerializer.getDescriptor());
                    }
                }

                return Platform_commonKt.b(typeDescriptors);


            default:
                // The value read from descriptor.j is cast to SerialDescriptor[]; any other type
                // throws ClassCastException.
                return PluginGeneratedSerialDescriptorKt.a(descriptor, (SerialDescriptor[]) descriptor.j.getValue());
        }
    }
}
