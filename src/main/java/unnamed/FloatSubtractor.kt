/*
 * Subtracts each passed float from the shared FloatRef and then reports the new value, so starting
 * at 10 the inputs 3 and 2 report 7, then 5.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatSubtractor(
    @JvmField val floatRefToSubtractFrom: Ref.FloatRef,
    @JvmField val callback: (Float) -> Unit,
    @JvmField val kind: Int,
) : (Float) -> Unit {
    // Every kind behaves the same way.
    override fun invoke(floatToSubtract: Float) {
        floatRefToSubtractFrom.element -= floatToSubtract
        callback(floatRefToSubtractFrom.element)
    }
}
