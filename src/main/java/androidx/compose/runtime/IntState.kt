/*
 * Int-valued State whose value getter returns intValue, so implementers supply only intValue.
 */
package androidx.compose.runtime

/**
 * @see [State]
 */
@Stable
interface IntState : State<Int> {
    override val value: Int
        get() = intValue
    val intValue: Int
}
