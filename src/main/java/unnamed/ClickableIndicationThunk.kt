/*
 * Pairs a clickable node with an opcode so that one function object either refreshes the node's
 * indication from LocalIndication or fires the node's callback. The indication path stores the
 * provided factory in U. Only when a previously stored factory is replaced does it release the
 * indication node held in W and call v1.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.currentValueOf

/**
 * Deferred work of a clickable node: opcode 0 re-reads the provided indication and
 * resets the indication node when it changed; any other opcode runs the node's callback.
 */
class ClickableIndicationThunk(val clickableNode: AbstractClickableNode, val opcode: Int) : () -> Any? {
    override fun invoke(): Any? = when (opcode) {
        0 -> {
            val indication = clickableNode.currentValueOf(LocalIndication)
            // A non-factory value is reported through InlineClassHelperKt.a with the value in its
            // message. The nullable cast below lets an absent indication be stored as null.
            if (indication !is IndicationNodeFactory) {
                InlineClassHelperKt.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: $indication")
            }
            val oldIndication = clickableNode.U
            val newIndication = indication as IndicationNodeFactory?
            clickableNode.U = newIndication
            // A first assignment (old value null) or an unchanged factory only records U. For
            // example, null to A just stores A, while A to B goes on to the reset below.
            if (oldIndication != null && newIndication != oldIndication) {
                val node = clickableNode.W
                // The reset runs when an indication node exists, or when none exists and d0 is
                // false. With no node and d0 true, nothing is cleared.
                if (node != null || !clickableNode.d0) {
                    if (node != null) {
                        clickableNode.m1(node)
                    }
                    clickableNode.W = null
                    clickableNode.v1()
                }
            }
            Unit
        }

        else -> {
            // Unlike the indication branch, which yields Unit, this branch returns true after
            // calling S.
            clickableNode.S.invoke()
            true
        }
    }
}
