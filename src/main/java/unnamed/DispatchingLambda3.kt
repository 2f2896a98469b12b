/*
 * The constructor used fixes mode and stores that mode's inputs in the shared fields, which invoke
 * casts back by mode. Mode 0 draws between two f calls on the canvas scope, mode 1 binds and runs
 * a statement on the given connection and returns the result of SQLiteConnectionUtil.b, and mode 2
 * writes boxes into a float array. Mode 2 keeps its progress in the refs, so each call builds on
 * the values the one before it left.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao_Impl
import com.peltador.android.eventtracker.buffer.db.UploadStatusTypeConverter
import java.io.Serializable
import kotlin.jvm.internal.Ref

// mode 0: draws an image at an offset, 1: runs an update statement, 2: collects glyph boxes of a paragraph
class DispatchingLambda3 : (Any?) -> Any? {
    @JvmField val mode: Int
    /**
     * Holds the size of the draw in mode 0, the time bound as parameter 2 in mode 1, and the range
     * that limits each paragraph in mode 2.
     */
    @JvmField val packed: Long
    @JvmField val source: Any?
    @JvmField val state: Serializable?
    @JvmField val extra: Any?

    constructor(rect: Rect, imageRef: Ref.ObjectRef<*>, size: Long, filter: BlendModeColorFilter) {
        mode = 0
        source = rect
        state = imageRef
        packed = size
        extra = filter
    }

    constructor(sql: String, dao: BufferedEventDao_Impl, status: UploadStatus, time: Long, ids: ArrayList<*>) {
        mode = 1
        source = sql
        state = status
        packed = time
        extra = ids
    }

    constructor(range: Long, bounds: FloatArray, arrayOffset: Ref.IntRef, yOffset: Ref.FloatRef) {
        mode = 2
        packed = range
        source = bounds
        state = arrayOffset
        extra = yOffset
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val rect = source as Rect
                val imageRef = state as Ref.ObjectRef<*>
                val size = packed
                val filter = extra as ColorFilter
                val scope = p1 as LayoutNodeDrawScope
                scope.a()
                val left = rect.a
                val top = rect.b
                val canvasScope: CanvasDrawScope = scope.a
                // The f calls take the rect's a and b, then their negations in finally, so the
                // second call runs even when the draw throws.
                canvasScope.c.a.f(left, top)
                try {
                    DrawScope.s(scope, imageRef.element as ImageBitmap, size, 0L, 0.0f, filter, 0, 890)
                } finally {
                    canvasScope.c.a.f(-left, -top)
                }
                return Unit
            }
            1 -> {
                val sql = source as String
                val status = state as UploadStatus
                val ids = extra as ArrayList<*>
                val connection = p1 as SQLiteConnection
                // Parameters bind as status at 1, time at 2 and ids from 3 on, so ids [7, 9] bind
                // at 3 and 4. The SQL needs at least 2 + ids.size parameters, and an id that is
                // not a Number throws.
                val statement: SQLiteStatement = connection.prepare(sql)
                val changes = try {
                    statement.bindText(1, UploadStatusTypeConverter.fromUploadStatus(status))
                    statement.bindLong(2, packed)
                    val iterator = ids.iterator()
                    var index = 3
                    while (iterator.hasNext()) {
                        statement.bindLong(index, (iterator.next() as Number).toLong())
                        index++
                    }
                    statement.T0()
                    SQLiteConnectionUtil.b(connection)
                } finally {
                    // Closing in finally releases the statement both on success and when a bind or
                    // the run fails.
                    statement.close()
                }
                return changes
            }
            else -> {
                val bounds = source as FloatArray
                val arrayOffset = state as Ref.IntRef
                val yOffset = extra as Ref.FloatRef
                val info = p1 as ParagraphInfo
                val start = info.b
                val paragraph: AndroidParagraph = info.a
                val end = info.c
                // These give max(start, TextRange.f(packed)) and min(end, TextRange.e(packed)).
                // For example, a paragraph from 10 to 20 with f 5 and e 15 yields 10 and 15.
                val clampedStart = if (start > TextRange.f(packed)) info.b else TextRange.f(packed)
                val clampedEnd = if (end >= TextRange.e(packed)) TextRange.e(packed) else end
                val localRange = TextRangeKt.a(info.d(clampedStart), info.d(clampedEnd))
                paragraph.d.a(TextRange.f(localRange), TextRange.e(localRange), arrayOffset.element, bounds)
                // Each box takes four floats, so limit marks the end of this paragraph's boxes.
                // For example, arrayOffset 8 and a length of 2 give limit 16, and the loop shifts
                // indices 9, 11, 13 and 15.
                val limit = TextRange.d(localRange) * 4 + arrayOffset.element
                var index = arrayOffset.element
                // shift the top and bottom of each box by the height of the preceding paragraphs
                while (index < limit) {
                    val topIndex = index + 1
                    val shift = yOffset.element
                    bounds[topIndex] = bounds[topIndex] + shift
                    bounds[index + 3] += shift
                    index += 4
                }
                // Saving limit and adding paragraph.b() to yOffset prepare the next call, which
                // writes after these boxes and shifts by the larger offset.
                arrayOffset.element = limit
                yOffset.element = paragraph.b() + yOffset.element
                return Unit
            }
        }
    }
}
