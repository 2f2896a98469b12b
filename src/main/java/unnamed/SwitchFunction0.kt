/*
 * Computes one of three results, chosen by `caseId`, from an `index` and three untyped captured
 * values that each case casts to the types it needs. Case 0 measures the root view's visible
 * window frame and writes a number derived from it into an integer state. Case 1 and every other
 * `caseId` build parser error messages. A value of the wrong type fails with a
 * `ClassCastException` only when `invoke` runs, not when the object is built.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.compose.material.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.node.Ref
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.datetime.internal.format.parser.NumberConsumer
import kotlinx.datetime.internal.format.parser.NumberConsumptionError
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.StringSetParserOperation

/**
 * `first`, `second` and `third` must match the types cast in the branch for `caseId`. `index` is
 * subtracted in case 0, used as a list position in case 1 and as a subsequence start in the else
 * case.
 */
class SwitchFunction0(
    val index: Int,
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val calculator = this.first as WindowBoundsCalculator
                val ref = this.second as Ref<LayoutCoordinates>
                val index1 = this.third as MutableIntState

                val rootView: View = calculator.a
                val rect = Rect()
                // Fills `rect` with the view's visible frame in window coordinates; only its top
                // and bottom are used afterwards.
                rootView.getWindowVisibleDisplayFrame(rect)
                val statusBarHeight = rect.top
                val windowInsets = rect.bottom

                val coordinatesValue: LayoutCoordinates? = ref.a
                // When the ref holds no coordinates, the state keeps its previous value and the
                // result is still Unit.
                if (coordinatesValue != null) {
                    // Takes the larger of two offsets, both measured against `rect.top`, and
                    // truncates it to Int. Example: top 50, bottom 2000, `.b` 300 and `.d` 900
                    // give max(250, 1050) = 1050, and with index 100 the state receives 950.
                    val listOf =
                        kotlin.math.max(
                            LayoutCoordinatesKt.b(coordinatesValue, true).b - statusBarHeight,
                            windowInsets - statusBarHeight -
                                LayoutCoordinatesKt.b(coordinatesValue, true).d,
                        ).toInt()
                    val result = listOf - index

                    // Assumes this concrete state class; any other `MutableIntState`
                    // implementation throws here.
                    val cursor = index1 as SnapshotMutableIntStateImpl
                    cursor.j(result)
                }

                Unit
            }

            1 -> {
                val charSequence = this.first as String
                // The element at `index` of `a` is cast to `NumberConsumer`, and its `b` fills the
                // "as ..." part of the message.
                val numberSpanParserOperation = this.second as NumberSpanParserOperation
                val error = this.third as NumberConsumptionError

                "Can not interpret the string " +
                    '\'' + charSequence + "' as " +
                    (numberSpanParserOperation.a[index] as NumberConsumer).b +
                    ": " +
                    error.a()
            }

            else -> {
                val stringSetParserOperation = this.first as StringSetParserOperation
                val charSequence2 = this.second as CharSequence
                // The text between `index` and `ref2.element` (end exclusive) is quoted;
                // `subSequence` throws when the end is before the start or past the length.
                val ref2 = this.third as IntRef

                "Expected " + stringSetParserOperation.b + " but got " +
                    charSequence2.subSequence(index, ref2.element).toString()
            }
        }
    }
}
