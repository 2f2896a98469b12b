/*
 * Collects unrelated one-argument callbacks behind one class and picks the body by kind. Several
 * kinds only cast their argument to a semantics receiver, an Offset, a Context, a RatingsState or
 * a RiveAnimationView, then return Unit or a fixed value. Other kinds do real work: they list
 * text-processing activities, build keyframe animations, clip drawing, count or clear the Tag
 * table, and restore saved text field and paragraph style state. An argument of the wrong type
 * throws ClassCastException at its cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.a
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.c
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.b
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import app.rive.runtime.kotlin.RiveAnimationView
import com.peltador.games.core.ratings.RatingsState

class MixedLambdas(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.c()
                return Unit
            }
            1 -> {
                // Never returns: ThrowHelpers turns the argument into a Throwable, which is then
                // thrown.
                throw ThrowHelpers.asThrowable(obj)
            }
            2 -> {
                // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3; kind 3
                // gives the same results.
                return (obj as Int) / 3
            }
            3 -> {
                return (obj as Int) / 3
            }
            4 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.c()
                return Unit
            }
            5 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.c()
                return Unit
            }
            6 -> {
                // Returns the Int unchanged.
                return obj as Int
            }
            7 -> {
                obj as Context
                // Ignores the context and returns an empty list.
                return emptyList<Any>()
            }
            8 -> {
                // Activities that can handle text selection actions, excluding unexported or permission-protected ones from other apps
                val context = obj as Context
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                // Sized for the worst case, in which no entry is dropped.
                val result = ArrayList<ResolveInfo>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    val info = list[i]
                    // Entries from this app's own package are kept without the export and
                    // permission checks.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // An activity protected by a permission is kept only if this app already
                        // holds that permission.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            9 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            10 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            11 -> {
                obj as Offset
                return Unit
            }
            12 -> {
                val config = obj as KeyframesSpec.KeyframesSpecConfig<Float>
                with(config) {
                    // The 6000 ms cycle splits into four 1500 ms quarters: each quarter moves by
                    // 90 in its first 300 ms and then holds for 1200 ms, for example from 90 to
                    // 180 between 1500 and 1800 ms.
                    durationMillis = 6000
                    90f at 300 using MotionTokens.a
                    90f at 1500
                    180f at 1800
                    180f at 3000
                    270f at 3300
                    270f at 4500
                    360f at 4800
                    360f at 6000
                }
                return Unit
            }
            13 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            14 -> {
                val config = obj as KeyframesSpec.KeyframesSpecConfig<Float>
                with(config) {
                    // Kinds 14 and 15 both last 1332 ms: kind 14 goes from 0 to 290 in the first
                    // 666 ms, while kind 15 starts at 0 at 666 ms and reaches 290 at the end.
                    durationMillis = 1332
                    0f at 0 using a
                    290f at 666
                }
                return Unit
            }
            15 -> {
                val config = obj as KeyframesSpec.KeyframesSpecConfig<Float>
                with(config) {
                    durationMillis = 1332
                    0f at 666 using a
                    290f at durationMillis
                }
                return Unit
            }
            16 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // Marks the node as an indeterminate progress indicator, with no current value.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                return Unit
            }
            17 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            18 -> {
                // Only the top edge is clipped; the content may overflow sideways and downward
                val scope = obj as ContentDrawScope
                scope.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE) {
                    scope.drawContent()
                }
                return Unit
            }
            19 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            20 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            21 -> {
                obj as Context
                // Ignores the context and always answers false.
                return false
            }
            22 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("SELECT COUNT(tag) FROM Tag")
                val count: Int
                try {
                    // A result with no row counts as 0, and the Long from the first column is
                    // narrowed with toInt, so counts beyond the Int range wrap.
                    count = if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // Closing the statement in finally releases it even when step throws.
                    statement.close()
                }
                return count
            }
            23 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("DELETE FROM Tag")
                try {
                    // A single step runs the DELETE, which removes every row of Tag and returns no
                    // rows.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            24 -> {
                obj as RatingsState
                return Unit
            }
            25 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.c()
                return Unit
            }
            26 -> {
                // Restores a saved text field state
                val state = obj as MutableState<*>
                var restored: Any? = null
                if (state is SnapshotMutableState<*>) {
                    if (state.value != null) {
                        // A null stored value stays null instead of going through the saver, but
                        // it is still wrapped in new state.
                        restored = TextFieldValue.Saver.restore(state.value!!)
                    }
                    // The new state keeps the mutation policy of the original.
                    val policy = state.policy as SnapshotMutationPolicy<Any?>
                    restored = mutableStateOf(restored, policy)
                } else {
                    // Any MutableState that is not snapshot-backed goes to Checks.failRequirement.
                    Checks.failRequirement("Failed requirement.")
                }
                return restored
            }
            27 -> {
                obj as RiveAnimationView
                return Unit
            }
            28 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            else -> {
                val values = obj as List<*>
                // values[0] must be a non-null Boolean, otherwise the !! throws.
                val includeFontPadding = (values[0] as Boolean?)!!
                val saved = values[1]
                val isFalse = saved == false
                val emojiSaver = b
                var match: EmojiSupportMatch? = null
                // The saver runs only for a non-null saved value, and a saved false reaches it
                // only when the saver is a NonNullValueClassSaver.
                if ((!isFalse || emojiSaver is NonNullValueClassSaver<*, *>) && saved != null) {
                    match = emojiSaver.restore(saved) as EmojiSupportMatch?
                }
                // A null match, for example when values[1] is null, makes the !! throw.
                return PlatformParagraphStyle(match!!, includeFontPadding)
            }
        }
    }
}
