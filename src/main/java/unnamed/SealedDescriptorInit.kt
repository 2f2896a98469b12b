/*
 * Supplies the two builder lambdas for a sealed class descriptor. Mode 0 builds the outer class
 * descriptor and creates a mode 1 instance for the nested "value" descriptor. Mode 1 fills that
 * nested descriptor with one element per registered subclass serial name.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/*
 * Mode 0 builds the sealed descriptor with its "type" and "value" elements,
 * any other mode adds one element per subclass serializer.
 * */
@OptIn(InternalSerializationApi::class)
class SealedDescriptorInit<T : Any>(
    private val serializer: SealedClassSerializer<T>,
    private val mode: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (mode) {
            0 -> {
                // Element order sets the indices: "type" is index 0 and "value" is index 1.
                builder.element("type", String.serializer().descriptor)
                // For a base class whose simple name is Shape, the nested descriptor is named
                // "kotlinx.serialization.Sealed<Shape>" and has CONTEXTUAL kind.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                        builder = SealedDescriptorInit(serializer, 1),
                    ),
                )
                // Copies the serializer's annotations onto the outer descriptor, and only there.
                builder.annotations = serializer._annotations
            }
            else -> {
                // Each subclass becomes an element named by its serial name, so this loop assumes
                // serial names are unique, as a map key does.
                for ((name, elementSerializer) in serializer.serialName2Serializer) {
                    builder.element(name, elementSerializer.descriptor)
                }
            }
        }
    }
}
