/*
 * Each call casts the argument to the type its mode expects and returns that branch's result, so a
 * mismatched argument throws ClassCastException. The branches cover grid spans, a fixed-width
 * modifier, semantics setters, type-projection text, a subscription mapping, a row-existence
 * query, Version fields and UTC-offset format pieces. Modes 12 to 17 build those pieces by nesting
 * new instances inside optional blocks.
 */
package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import com.peltador.android.poisonpill.util.Version
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.TypeReference
import kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

// One class serving as several small lambdas; mode selects which one.
class DispatchLambda(val mode: Int) : (Any?) -> Any? {
    /**
     * Builds the type-projection renderer, mode 5.
     */
    constructor(reference: TypeReference) : this(5)

    operator override fun invoke(p1: Any?): Any? = when (mode) {
        0, 1, 2 -> {
            val it = p1 as LazyGridItemSpanScope
            GridItemSpan(it.a())
        }
        3 -> {
            val it = p1 as Modifier
            // then keeps everything the incoming modifier holds and appends a 128dp width after
            // it.
            it.then(Modifier.width(128.dp))
        }
        4, 8, 21, 22, 23, 27 -> {
            // Only the cast happens here, and Unit is returned.
            p1 as SemanticsPropertyReceiver
            Unit
        }
        5 -> {
            val it = p1 as KTypeProjection
            when (val variance = it.variance) {
                // A null variance is a star projection, rendered as a bare asterisk.
                null -> "*"
                else -> {
                    var str = when (val type = it.type) {
                        is TypeReference -> type.d(true)
                        else -> type.toString()
                    }
                    // OUT over a type rendering as String gives "out String", while INVARIANT
                    // gives the name alone.
                    when (variance) {
                        KVariance.INVARIANT -> str
                        KVariance.IN -> "in $str"
                        KVariance.OUT -> "out $str"
                    }
                }
            }
        }
        6 -> {
            val it = p1 as UserSubscription
            UserData.mapSubscription(it)
        }
        7 -> {
            val it = p1 as SQLiteConnection
            val _stmt = it.prepare("SELECT (SELECT COUNT(*) FROM userdata) != 0")
            try {
                // The query yields 1 when userdata holds any row and 0 otherwise. A step returning
                // false also gives false, and the finally block closes the statement even if
                // reading throws.
                val _result = if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
                _result
            } finally {
                _stmt.close()
            }
        }
        9 -> {
            val it = p1 as WithUtcOffset
            it.char(':')
            it.offsetSecondsOfMinute()
        }
        10 -> {
            val it = p1 as WithUtcOffset
            it.offsetSecondsOfMinute()
        }
        11, 13 -> {
            val it = p1 as WithUtcOffset
            it.chars("z")
        }
        12 -> {
            val it = p1 as WithUtcOffset
            // optional prints Z when every field in the block is zero. Otherwise it prints hours,
            // a colon and minutes, then a second colon and seconds only when the seconds are
            // nonzero.
            it.optional("Z", DispatchLambda(15) as WithUtcOffset.() -> Unit)
        }
        14 -> {
            val it = p1 as WithUtcOffset
            // This has the same shape as mode 12 but without separators: hours, then minutes
            // unless minutes and seconds are both zero, then seconds unless they are zero. For
            // example, +05:30 prints as +0530.
            it.optional("Z", DispatchLambda(16) as WithUtcOffset.() -> Unit)
        }
        15 -> {
            val it = p1 as WithUtcOffset
            it.offsetHours()
            it.char(':')
            it.offsetMinutesOfHour()
            it.optional("", DispatchLambda(9) as WithUtcOffset.() -> Unit)
        }
        16 -> {
            val it = p1 as WithUtcOffset
            it.offsetHours()
            it.optional("", DispatchLambda(17) as WithUtcOffset.() -> Unit)
        }
        17 -> {
            val it = p1 as WithUtcOffset
            it.offsetMinutesOfHour()
            it.optional("", DispatchLambda(10) as WithUtcOffset.() -> Unit)
        }
        18 -> {
            val it = p1 as Version
            it.major
        }
        19 -> {
            val it = p1 as Version
            it.minor
        }
        20 -> {
            val it = p1 as Version
            it.patch
        }
        24, 25 -> {
            val it = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.j(it, 0)
        }
        26 -> {
            val it = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.c(it)
        }
        28 -> {
            val it = p1 as SemanticsPropertyReceiver
            SemanticsPropertiesKt.q(it, 2f)
        }
        else -> {
            val it = p1 as Int
            // Other modes divide an Int by 3 with truncation, so 7 gives 2 and -7 gives -2.
            it / 3
        }
    }
}
