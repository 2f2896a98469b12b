/*
 * Long-valued State whose value getter returns longValue, so implementers supply only longValue.
 */
package androidx.compose.runtime

/**
 * @see [State]
 */
@Stable
interface LongState : State<Long> {
    override val value: Long
        get() = longValue
    val longValue: Long
}
