/*
 * Holds many one-argument callbacks over the captured text, with selector choosing the branch.
 * Most branches pass the argument as a SemanticsPropertyReceiver to SemanticsPropertiesKt helpers
 * together with text. Others run a DAO query with text on a SQLiteConnection and return its
 * result, set HTML on a TextView, compare strings, or build a row label. The type of the argument
 * depends on selector, so a mismatched pair fails with ClassCastException.
 */
package unnamed

import android.text.Html
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao_Impl
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao_Impl

// Each selector picks one small callback that works with the captured string.
class StringTaggedLambda(@JvmField val text: String?, @JvmField val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Selectors 0 to 3, 21, 25 to 28 and any value outside 0..28 all make the same
                // single h call with text, which may be null.
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            1 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            2 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            3 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            4 -> {
                // Selectors 4 to 6, 11, 12 and 14 to 17 return whatever the DAO call yields for
                // text on the given connection. No handling of the result is added here.
                return GameDatabaseDao_Impl.queryByKey(text, p1 as SQLiteConnection)
            }
            5 -> {
                return GameDatabaseDao_Impl.loadByKey(text, p1 as SQLiteConnection)
            }
            6 -> {
                return GameDatabaseDao_Impl.fetchByKey(text, p1 as SQLiteConnection)
            }
            7 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                // Unlike the other h branches, selector 7 skips the call when text is null instead
                // of passing null on.
                if (text != null) {
                    SemanticsPropertiesKt.h(semanticsProperties, text)
                }
                return Unit
            }
            // Selector 8 parses text with Html.fromHtml using flags 63 and sets the result on the
            // argument, which must be a TextView.
            8 -> {
                (p1 as TextView).setText(Html.fromHtml(text, 63))
                return Unit
            }
            9 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.h(semanticsProperties, text)
                // Selector 9 makes an l call with 5 after h. Selectors 22 and 24 instead follow h
                // with a j call with 0, and those two branches are identical.
                SemanticsPropertiesKt.l(semanticsProperties, 5)
                return Unit
            }
            10 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.h(semanticsProperties, text)
                // Selector 10 passes text to h and also to d with a null third argument. Selector
                // 13 makes only the d call.
                SemanticsPropertiesKt.d(semanticsProperties, text, null)
                return Unit
            }
            11 -> {
                return LeaderboardPlayersDao_Impl.queryByKey(text, p1 as SQLiteConnection)
            }
            12 -> {
                return LeaderboardPlayersDao_Impl.loadByKey(text, p1 as SQLiteConnection)
            }
            13 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.d(semanticsProperties, text, null)
                return Unit
            }
            14 -> {
                return MidiLeaderboardDao_Impl.queryByKey(text, p1 as SQLiteConnection)
            }
            15 -> {
                return MidiLeaderboardDao_Impl.loadByKey(text, p1 as SQLiteConnection)
            }
            16 -> {
                return MiniLeaderboardDao_Impl.queryByKey(text, p1 as SQLiteConnection)
            }
            17 -> {
                return MiniLeaderboardDao_Impl.loadByKey(text, p1 as SQLiteConnection)
            }
            18 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.k(semanticsProperties, text)
                // Selector 18 uses k instead of h and then calls q with 0.0f.
                SemanticsPropertiesKt.q(semanticsProperties, 0.0f)
                return Unit
            }
            19 -> {
                // Selectors 19 and 20 return a Boolean that is true when the argument equals text.
                // == on String? is null-safe, so two nulls also give true.
                return (p1 as String?) == text
            }
            20 -> {
                return (p1 as String?) == text
            }
            21 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            22 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.h(semanticsProperties, text)
                SemanticsPropertiesKt.j(semanticsProperties, 0)
                return Unit
            }
            23 -> {
                // Selector 23 builds a label, so text "Mini" with 3 gives "Mini row 3". A null
                // text gives "null row 3".
                return text + " row " + (p1 as Int)
            }
            24 -> {
                val semanticsProperties = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.h(semanticsProperties, text)
                SemanticsPropertiesKt.j(semanticsProperties, 0)
                return Unit
            }
            25 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            26 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            27 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            28 -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
            else -> {
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, text)
                return Unit
            }
        }
    }
}
