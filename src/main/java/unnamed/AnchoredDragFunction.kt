/*
 * Takes an offset and a velocity from an anchored drag, both cast to Float, and writes them into
 * the draggable state reached through the drag scope. It then copies the offset into the shared
 * FloatRef, so the caller can read the last dragged position once the callback returns. Both kind
 * branches run the same steps.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.`AnchoredDraggableState$anchoredDragScope$1`
import androidx.compose.runtime.SnapshotMutableFloatStateImpl

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.FloatRef

class AnchoredDragFunction(val scope: AnchoredDragScope, val lastOffset: FloatRef, val kind: Int): Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Unit {
        // Arguments that are not Float fail here with ClassCastException, before any state is
        // written.
        val offset = p1 as Float
        val velocity = p2 as Float
		when(kind) {
            0 -> {
                // Store the new offset and velocity in the draggable state
                val state: AnchoredDraggableState<*> = (scope as `AnchoredDraggableState$anchoredDragScope$1`).a
                (state.j as SnapshotMutableFloatStateImpl).j(offset)
                (state.k as SnapshotMutableFloatStateImpl).j(velocity)
                // The FloatRef is shared with the caller, so this write is visible outside the
                // callback.
                lastOffset.element = offset
            }
            else -> {
                val state: AnchoredDraggableState<*> = (scope as `AnchoredDraggableState$anchoredDragScope$1`).a
                (state.j as SnapshotMutableFloatStateImpl).j(offset)
                (state.k as SnapshotMutableFloatStateImpl).j(velocity)
                lastOffset.element = offset
            }
        }
    }
}
