/*
 * Implements a one-argument function whose behaviour is fixed at construction by an integer
 * selector and a captured string. Each call to invoke casts its argument to the type the selected
 * branch expects and applies the string to it. Most branches hand the string to semantics receiver
 * helpers; others log a tracked event, compare a pack's product id, or run a database operation on
 * an SQLite connection. The two fields are set once and never change, so one instance always runs
 * the same branch.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.a
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.h
import androidx.compose.ui.semantics.j
import androidx.compose.ui.semantics.k
import androidx.compose.ui.semantics.l
import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.peltador.android.growthui.common.models.GrowthUIPageScope
import com.peltador.android.statsig.StatsigChange
import com.peltador.android.statsig.integration.BaseStatsigParameterDelegate
import com.peltador.android.subauth.core.database.cookies.CookieDao_Impl
import com.peltador.games.core.victoryDialog.components.congratsNoticeCode
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl
import com.peltador.games.data.library.networking.models.pack.PackMeta

import kotlin.collections.P
import kotlin.text.d0

// One class shared by several lambdas; kind selects which body runs.
class StringBoundFunction(str: String, i: Int) : (Any?) -> Any? {
    /**
     * Selector for invoke: values 0 through 28 have their own branches, and any other value,
     * negatives included, falls to the else branch.
     */
    @JvmField
    val kind: Int = i

    /**
     * The string every branch uses, whether as a label, a semantics value, a comparison key or an
     * SQL parameter.
     */
    @JvmField
    val text: String = str

    /**
     * The argument must be of the type the branch casts to: a wrong type throws
     * ClassCastException, and null throws because every cast is to a non-null type. Branches
     * return Unit except 8, 15, 16, 19, 20 and 22.
     */
    override fun invoke(obj: Any?): Any? {
        val kind = this.kind
        val text = this.text
        when (kind) {
            0 -> {
                val growthUIPageScope = obj as GrowthUIPageScope
                // The label is "aa " plus text, passed through d0 and then toString; text "x"
                // gives "aa x" before d0.
                growthUIPageScope.track("gateway", d0("aa " + text).toString(), null, "button", null, null)
                return Unit
            }
            1 -> {
                k(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            // Branches 2, 3, 5, 6, 7, 10, 11, 12, 14, 17, 18, 23 and 24 all end in the same single
            // h call. Branches 1, 4, 27 and else share the single k call.
            2 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            3 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            4 -> {
                k(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            5 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            6 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            7 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            8 -> {
                val statsigChange = obj as StatsigChange
                // Whatever handleChange returns is passed back unchanged as the result of invoke.
                return BaseStatsigParameterDelegate.handleChange(text, statsigChange)
            }
            9 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // Calls j with 1 before k sets the text. Branch 28 does the same with j(receiver,
                // 0) before h.
                j(receiver, 1)
                k(receiver, text)
                return Unit
            }
            10 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            11 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            12 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            13 -> {
                val receiver = obj as SemanticsPropertyReceiver
                h(receiver, text.toString())
                // Calls l with 0 after h; branches 25 and 26 end with the same call.
                l(receiver, 0)
                return Unit
            }
            14 -> {
                val receiver = obj as SemanticsPropertyReceiver
                val bottomSheetDefaults = BottomSheetDefaults
                h(receiver, text)
                return Unit
            }
            // Returns a Boolean that is true only when productId is structurally equal to text, so
            // case and whitespace must match exactly. Branch 16 is identical.
            15 -> return (obj as PackMeta).productId == text
            16 -> return (obj as PackMeta).productId == text
            17 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            18 -> {
                val receiver = obj as SemanticsPropertyReceiver
                val noticeCode: Int = congratsNoticeCode
                h(receiver, text)
                return Unit
            }
            // Both leaderboard branches pass text and the connection to the DAO and return its
            // result unchanged.
            19 -> return ConnectionsLeaderboardDao_Impl.blockLeaderboardPlayerOn(text, obj as SQLiteConnection)
            20 -> return ConnectionsLeaderboardDao_Impl.deleteLeaderboardPlayerOn(text, obj as SQLiteConnection)
            21 -> {
                val connection = obj as SQLiteConnection
                val companion = CookieDao_Impl.Companion
                // The id parameter is bound at index 1 because SQLite parameter indices start at
                // 1. If no row has that id, no row is deleted.
                val statement: SQLiteStatement = connection.prepare("DELETE from cookie WHERE id = ?")
                try {
                    statement.bindText(1, text)
                    statement.T0()
                } finally {
                    // Closing in finally releases the statement even when binding or the T0 call
                    // throws.
                    statement.close()
                }
                return Unit
            }
            // Passes text and the connection on and returns the DAO's result.
            22 -> return CrosswordProgressDao_Impl.runStatementOn(text, obj as SQLiteConnection)
            23 -> {
                val receiver = obj as SemanticsPropertyReceiver
                h(receiver, text)
                return Unit
            }
            24 -> {
                h(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            25 -> {
                val receiver = obj as SemanticsPropertyReceiver
                val paddingValuesImpl: PaddingValuesImpl = a
                // Wraps text in an AnnotatedString and stores P of it under the Text semantics
                // property, then calls l with 0. Branch 26 repeats these steps exactly.
                val annotatedString = AnnotatedString(text)
                receiver.set(SemanticsProperties.Text, P(annotatedString))
                l(receiver, 0)
                return Unit
            }
            26 -> {
                val receiver = obj as SemanticsPropertyReceiver
                val paddingValuesImpl: PaddingValuesImpl = a
                val annotatedString = AnnotatedString(text)
                receiver.set(SemanticsProperties.Text, P(annotatedString))
                l(receiver, 0)
                return Unit
            }
            27 -> {
                k(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
            28 -> {
                val receiver = obj as SemanticsPropertyReceiver
                j(receiver, 0)
                h(receiver, text)
                return Unit
            }
            else -> {
                k(obj as SemanticsPropertyReceiver, text)
                return Unit
            }
        }
    }
}
