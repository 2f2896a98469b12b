/*
 * Double-valued State whose value getter returns doubleValue, so implementers supply only
 * doubleValue.
 */
package androidx.compose.runtime

/**
 * @see [State]
 */
@Stable
interface DoubleState : State<Double> {
    override val value: Double
        get() = doubleValue
    val doubleValue: Double
}
