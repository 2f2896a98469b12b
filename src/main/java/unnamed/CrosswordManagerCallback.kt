/*
 * Wraps a CrosswordManager as a one-argument function whose behaviour kind selects, so one class
 * supplies several distinct callbacks. Each branch casts arg to the type it needs, and kinds 0 and
 * 1 ignore it. Kind 1 returns a Boolean, and every other kind returns Unit.
 */
package unnamed

import com.peltador.games.core.models.CrosswordManager
import com.peltador.games.data.library.networking.models.clue.RelatedClueData
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.xwdgame.ClueModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

class CrosswordManagerCallback(val manager: CrosswordManager, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val c = manager
        when (kind) {
            0 -> {
                for (i in c.k.getClueLists().indices) {
                    c.f.d(c.i)
                }
                return Unit
            }
            1 -> {
                val b = !c.p
                return b
            }

            2 -> {
                val index = arg as Int
                // c.s() runs only when the index equals the current c.i, and it runs before c.e.d.
                if (index == c.i) {
                    c.s()
                }
                c.e.d(index)
                return Unit
            }
            3 -> {
                val game = arg as Game
                c.b.insertGame(game)
                return Unit
            }
            4 -> {
                // The new index is stored first, so the calls after it see it.
                c.i = arg as Int
                c.F()
                c.t.clear()
                // After these three steps, t holds what s held before and s is empty.
                c.t.addAll(c.s)
                c.s.clear()
                // Related indexes for both directions are cleared first, so none survive from an
                // earlier selection when no square, clue or related data is found.
                c.k.getCluesForDirection("Across").setRelatedClueIndexes(arrayListOf())
                c.k.getCluesForDirection("Down").setRelatedClueIndexes(arrayListOf())
                var clue: ClueModel? = null
                var orientation = c.j()
                val square = c.r()
                clue = square?.getClueInDirection(orientation)
                var related: RelatedClueData? = null
                clue?.let { clue -> related = clue.clue.related }
                related?.let { clue ->
                    c.c("Across", clue.across)
                    c.b("Across", clue.across)
                    c.c("Down", clue.down)
                    c.b("Down", clue.down)
                }
                return Unit
            }
            5 -> {
                arg as Boolean
                c.B()
                return Unit
            }
            else -> {
                // Any kind not matched above expects a String argument.
                val gameId = arg as String
                c.D(gameId)
                return Unit
            }
        }

    }
}
