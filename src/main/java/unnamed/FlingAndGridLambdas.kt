/*
 * Acts as a one-argument function whose body is picked by kind. Kinds 0 and 1 run on each frame of
 * a fling animation: they push the change in the animated value into a ScrollScope and keep in a
 * shared FloatRef how much has been applied, so each frame hands over only a delta. Kind 2 fills a
 * LazyGridScope with one header and a run of day entries for each WeekSection.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.c
import androidx.compose.foundation.gestures.snapping.d
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.peltador.games.features.archive.spellingbee.`SpellingBeeArchiveSheetLayoutKt$SpellingBeeArchiveSheetLayout$lambda$2$8$0$0$0$$inlined$items$default$4`
import com.peltador.games.features.archive.spellingbee.`SpellingBeeArchiveSheetLayoutKt$SpellingBeeArchiveSheetLayout$lambda$2$8$0$0$0$$inlined$items$default$5`
import com.peltador.games.features.archive.spellingbee.WeekSection
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * invoke casts refOrSections and scopeOrState by kind: a FloatRef and a ScrollScope for kinds 0
 * and 1, or a WeekSection list and a MutableIntState for kind 2.
 */
class FlingAndGridLambdas private constructor(
    val kind: Int,
    val floatValue: Float,
    val refOrSections: Any?,
    val scopeOrState: Any?,
    val callback: (Any?) -> Unit
) : (Any?) -> Any {

    /**
     * The caller picks the kind here, and the stored FloatRef and ScrollScope are what kinds 0 and
     * 1 cast to.
     */
    constructor(floatValue: Float, ref: Ref.FloatRef, scope: ScrollScope, callback: (Any?) -> Unit, kind: Int) :
        this(kind, floatValue, ref, scope, callback)

    /**
     * Always builds kind 2.
     */
    constructor(sections: List<WeekSection>, callback: (Any?) -> Unit, floatValue: Float, state: MutableIntState) :
        this(2, floatValue, sections, state, callback)

    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val ref = refOrSections as Ref.FloatRef
                val scrollScope = scopeOrState as ScrollScope
                val scope = obj as AnimationScope<Float, AnimationVector1D>
                // Once the animated value reaches floatValue in magnitude, the last step uses d's
                // result in place of the raw value, and the animation is cancelled.
                if (Math.abs(scope.value) >= Math.abs(floatValue)) {
                    val coerced = d(scope.value, floatValue)
                    c(scope, scrollScope, callback, coerced - ref.element)
                    scope.cancelAnimation()
                    ref.element = coerced
                } else {
                    // Otherwise only the movement since the previous frame is passed on; for
                    // example, values of 30 and then 45 pass on 15.
                    c(scope, scrollScope, callback, scope.value - ref.element)
                    ref.element = scope.value
                }
                return Unit
            }
            1 -> {
                val ref = refOrSections as Ref.FloatRef
                val scrollScope = scopeOrState as ScrollScope
                val scope2 = obj as AnimationScope<Float, AnimationVector1D>
                val d = d(scope2.value, floatValue)
                val f2 = d - ref.element
                // A CancellationException from scrollBy stops the animation and counts as zero
                // distance consumed instead of propagating.
                val scrollBy = try {
                    scrollScope.scrollBy(f2)
                } catch (unused: CancellationException) {
                    scope2.cancelAnimation()
                    0.0f
                }
                callback.invoke(scrollBy)
                // Stops the animation when the scroll fell short by more than 0.5, for example 9.2
                // consumed of 10 requested, or when d's result differs from the animated value.
                if (Math.abs(f2 - scrollBy) > 0.5f || d != scope2.value) {
                    scope2.cancelAnimation()
                }
                // Adds what was consumed rather than what was requested, so any unconsumed
                // remainder shows up again in the next frame's delta.
                ref.element += scrollBy
                return Unit
            }
            else -> {
                val list = refOrSections as List<WeekSection>
                val state = scopeOrState as MutableIntState
                val lazyGridScope = obj as LazyGridScope
                for (weekSection in list) {
                    val span = GridSpanLambdas(19)
                    val header = ComposableLambdas(23, weekSection)
                    lazyGridScope.item(span = span, content = ComposableLambdaImpl(header, true, -490985297))
                    val days = weekSection.days
                    val i = days.size
                    val contentType = `SpellingBeeArchiveSheetLayoutKt$SpellingBeeArchiveSheetLayout$lambda$2$8$0$0$0$$inlined$items$default$4`(days)
                    val itemContent = `SpellingBeeArchiveSheetLayoutKt$SpellingBeeArchiveSheetLayout$lambda$2$8$0$0$0$$inlined$items$default$5`(
                        days, weekSection, callback, floatValue, state
                    )
                    // All of a section's days go in as one run of days.size entries that share
                    // contentType and this content, which also receives callback, floatValue and
                    // state.
                    val impl = ComposableLambdaImpl(itemContent, true, -1117249557)
                    (lazyGridScope as LazyGridIntervalContent).i(i, null, contentType, impl)
                }
                return Unit
            }
        }
    }
}
