/*
 * Groups unrelated one-argument functions. These cover parameter lookups in
 * StatsigGamesParameterStore, a JsonBuilder flag, a DAO call on an SQLite connection and a
 * listener notification. They also restore a TextFieldValue from a saved list, update a
 * SeekableTransitionState, convert between geometry or unit types and AnimationVector types, and
 * read fields from WindowInsetsHolder. Each branch casts p1 to the type it expects, so a wrong
 * argument type throws ClassCastException. Most conversion kinds sit next to the kind that
 * reverses them; for example, 12 turns a Dp into a one-element vector and 13 turns it back.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection

import com.peltador.android.subauth.core.api.listeners.SubauthListener
import com.peltador.android.subauth.core.api.listeners.SubauthPURRListener
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao_Impl
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

import kotlin.math.roundToLong

import kotlinx.serialization.json.JsonBuilder

/** Single-argument lambdas; [kind] selects which one runs. */
class TypeConverter(val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {

        // Any kind above 28, or any negative kind, falls to the else branch and reads c from a
        // WindowInsetsHolder.
        when (kind) {
            0 -> return StatsigGamesParameterStore.resolveParameter(p1 as String)
            1 -> return StatsigGamesParameterStore.resolveParameterValue(p1 as String)
            2 -> {
                val builder = p1 as JsonBuilder
                builder.b = true
                return Unit
            }
            3 -> return StrandsActivePuzzlesDao_Impl.runOnConnection(p1 as SQLiteConnection)
            4 -> {
                val listener: SubauthPURRListener = p1 as SubauthListener
                listener.onPURRChanged()
                return Unit
            }
            5 -> {
                // Restores a TextFieldValue saved as [text, selection]
                val params = p1 as List<*>
                // Entry 0 holds the saved text and entry 1 holds the saved selection. A list with
                // fewer than two entries throws IndexOutOfBoundsException.
                val text = params[0]
                val annotatedStringSaver = SaversKt.a
                val annotatedString = if (text == false && annotatedStringSaver !is NonNullValueClassSaver<*, *> || text == null) {
                    null
                } else {
                    annotatedStringSaver.restore(text) as AnnotatedString?
                }
                val selection = params[1]
                val textRangeSaver = SaversKt.p
                val range = if (selection == false && textRangeSaver !is NonNullValueClassSaver<*, *> || selection == null) {
                    null
                } else {
                    textRangeSaver.restore(selection) as TextRange?
                }
                // Both restored values must be non-null. A null at either index, or a saver that
                // restores to null, makes the !! assertion throw NullPointerException. The third
                // constructor argument is always null here.
                return TextFieldValue(annotatedString!!, range!!, null)
            }
            6 -> {
                // Only the cast runs here: an argument that is not a TextLayoutResult throws, and
                // otherwise the result is ignored and Unit is returned.
                p1 as TextLayoutResult
                return Unit
            }
            7 -> {
                p1 as TextLayoutResult
                return Unit
            }
            8 -> {
                val state = p1 as SeekableTransitionState<*>
                // state.f is read before and after the call on state.h. The rest of the branch
                // runs only when that call changed the value, and a null state.h skips the call
                // entirely.
                val previousDuration = state.f
                state.h?.e(state, TransitionKt.a, state.g)
                val duration = state.f
                if (previousDuration != duration) {
                    val animation = state.o
                    if (animation != null) {
                        val animationDuration = animation.e()
                        val totalDuration = state.f
                        // When the animation's value from e() is larger than the new state.f, only
                        // state.l() runs.
                        if (animationDuration > totalDuration) {
                            state.l()
                        } else {
                            animation.j(totalDuration)
                            if (animation.a() == null) {
                                // The value passed to h is the remaining share of state.f,
                                // rounded. For example, if animation.f().a(0) returns 0.25 and
                                // state.f is 1000, then (1 - 0.25) * 1000 = 750.
                                animation.h(((1.0 - animation.f().a(0)) * state.f).roundToLong())
                            }
                        }
                    } else if (duration != 0L) {
                        // With no animation, state.p() runs only when the new value is non-zero.
                        state.p()
                    }
                }
                return Unit
            }
            9 -> return AnimationVector1D(p1 as Float)
            10 -> return AnimationVector1D((p1 as Int).toFloat())
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2. An Int sent
            // through kind 10 and back survives only within Float precision: 16777217 comes back
            // as 16777216.
            11 -> return (p1 as AnimationVector1D).value.toInt()
            12 -> return AnimationVector1D((p1 as Dp).value)
            13 -> return Dp((p1 as AnimationVector1D).value)
            14 -> return (p1 as DpOffset).run {
                AnimationVector2D(x.value, y.value)
            }
            15 -> return (p1 as AnimationVector2D).run { DpOffset(Dp(v1), Dp(v2)) }
            16 -> return (p1 as Size).run {
                AnimationVector2D(width, height)
            }
            17 -> return (p1 as AnimationVector2D).run { Size(v1, v2) }
            18 -> return (p1 as Offset).run {
                AnimationVector2D(x, y)
            }
            19 -> return (p1 as AnimationVector2D).run { Offset(v1, v2) }
            20 -> return (p1 as IntOffset).run {
                AnimationVector2D(x.toFloat(), y.toFloat())
            }
            // Math.round rounds halves upward, so the vector (1.5, -1.5) gives IntOffset(2, -1).
            21 -> return (p1 as AnimationVector2D).run { IntOffset(Math.round(v1), Math.round(v2)) }
            22 -> return (p1 as IntSize).run {
                AnimationVector2D(width.toFloat(), height.toFloat())
            }
            23 -> return (p1 as AnimationVector2D).run {
                // Each side is rounded first and then clamped at zero, so the vector (-3.7, 5.2)
                // rounds to (-4, 5) and becomes IntSize(0, 5).
                IntSize(Math.round(v1).coerceAtLeast(0), Math.round(v2).coerceAtLeast(0))
            }
            24 -> return (p1 as Rect).run {
                // The vector order is left, top, right, bottom, which is the order kind 25 passes
                // back to the Rect constructor.
                AnimationVector4D(left, top, right, bottom)
            }
            25 -> return (p1 as AnimationVector4D).run {
                Rect(v1, v2, v3, v4)
            }
            26 -> return (p1 as AnimationVector1D).value
            27 -> return (p1 as WindowInsetsHolder).g
            28 -> return (p1 as WindowInsetsHolder).f
            else -> return (p1 as WindowInsetsHolder).c

        }
    }
}
