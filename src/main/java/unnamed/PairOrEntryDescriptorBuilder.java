/*
 * Fills a ClassSerialDescriptorBuilder with two required elements whose descriptors come from the
 * two captured serializers. With kind 0 the elements are named "key" and "value"; any other kind
 * names them "first" and "second". In both cases firstSerializer supplies element 0 and
 * secondSerializer element 1, each with no annotations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairOrEntryDescriptorBuilder implements Function1 {
    public final int kind;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public PairOrEntryDescriptorBuilder(KSerializer firstSerializer, KSerializer secondSerializer, int kind) {
        this.kind = kind;
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object o) {
        SerializationStrategy secondSerializer = this.secondSerializer;
        SerializationStrategy firstSerializer = this.firstSerializer;
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
        switch (this.kind) {
            case 0:
                // A null builder throws NullPointerException here, before any element is added.
                builder.getClass();
                SerialDescriptor descriptor = firstSerializer.getDescriptor();
                EmptyList emptyList = EmptyList.INSTANCE;
                // The false argument marks the element as not optional, so the descriptor requires
                // both fields. The order of these two calls fixes their indices at 0 and 1.
                builder.element("key", descriptor, emptyList, false);
                builder.element("value", secondSerializer.getDescriptor(), emptyList, false);
                return Unit.INSTANCE;
            default:
                builder.getClass();
                SerialDescriptor descriptor2 = firstSerializer.getDescriptor();
                EmptyList emptyList2 = EmptyList.INSTANCE;
                // Same layout as case 0 with only the names changed, so index 0 is "first" from
                // firstSerializer and index 1 is "second".
                builder.element("first", descriptor2, emptyList2, false);
                builder.element("second", secondSerializer.getDescriptor(), emptyList2, false);
                return Unit.INSTANCE;
        }
    }
}
