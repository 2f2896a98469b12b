/*
 * Orders values of one of four element kinds chosen at construction: kind 0 orders PriorityTask
 * values by a() descending, kind 1 hands File pairs to CrashlyticsReportPersistence.d, kind 2
 * orders LayoutNode values by a nested field then v(), and any other kind orders
 * LazyLayoutMeasuredItem values by index ascending. Elements of any other type throw
 * ClassCastException at the cast.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator

class ItemComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (this.kind) {
            0 -> {
                // Reversed: the second task's value comes first
                return compareValues((o2 as PriorityTask).a(), (o1 as PriorityTask).a())
            }
            1 -> {
                return CrashlyticsReportPersistence.d(o1 as File, o2 as File)
            }
            2 -> {
                val a = o1 as LayoutNode
                val b = o2 as LayoutNode
                val errorPolicy = LayoutNode.o0
                val aBlocks = a.d0.p.b0
                val bBlocks = b.d0.p.b0
                // Equal nested values fall back to comparing v(); otherwise the nested values
                // decide, so 1 against 2 gives a negative result.
                if (aBlocks == bBlocks) {
                    return compareValues(a.v(), b.v())
                } else {
                    return aBlocks.compareTo(bBlocks)
                }
            }
            else -> {
                return compareValues((o1 as LazyLayoutMeasuredItem).index, (o2 as LazyLayoutMeasuredItem).index)
            }
        }
    }
}
