/*
 * A zero-argument function object that keeps captured values in generic fields, where kind picks
 * one of two bodies. Kind 0, built from a badges route factory, sends a close interaction event
 * for the trophy case and then, depending on flag, finishes the factory's activity or calls g on
 * the nav controller. Kind 1, built from link tokens, a click callback and text, passes the first
 * token's URL and the text to the callback when flag is set. Each constructor fixes kind and what
 * each field holds, and invoke casts the fields back by kind.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.peltador.android.composeui.text.LinkToken
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.common.BadgesGameType
import com.peltador.games.features.me.BadgesRouteFactory
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.compose.gameFromName
import kotlin.jvm.internal.Ref
import java.util.Locale

class FlaggedCaptureFunction : Function0<Any?> {
    /**
     * Set to 0 by the badges constructor and to 1 by the link constructor; any value other than 0
     * takes the link branch in invoke.
     */
    @JvmField val kind: Int
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val flag: Boolean
    @JvmField val fourth: Any?

    constructor(flag: Boolean, tokens: List<*>?, onLinkClick: Function2<String, String?, Any?>, text: String?) {
        kind = 1
        this.flag = flag
        second = tokens
        third = onLinkClick
        fourth = text
    }

    /**
     * gameType is a Ref.ObjectRef whose element is read only when invoke runs, so a change to the
     * ref before the call changes which game is tracked.
     */
    constructor(factory: BadgesRouteFactory, gameType: Ref.ObjectRef<*>, flag: Boolean, navController: NavHostController) {
        kind = 0
        second = factory
        third = gameType
        this.flag = flag
        fourth = navController
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val factory = second as BadgesRouteFactory
                val gameType = third as Ref.ObjectRef<*>
                val controller: NavController = fourth as NavHostController
                val sender: MeEventSender = factory.meEventSender
                // Example: a game type named tiles gives TILES. Locale.ROOT keeps the result the
                // same under a Turkish locale, where a lowercase i would otherwise become a dotted
                // capital.
                val gameName = (gameType.element as BadgesGameType).name.uppercase(Locale.ROOT)
                val game: MeEventSender.Game = gameFromName(gameName)
                val scope: ET2Scope = sender.et2Scope
                val interaction = EventSubject.Interaction()
                val element = EventElement(name = "close", label = "trophy-case")
                // The event is sent before leaving, so it is recorded whichever way the screen
                // closes.
                scope.sendEvent(interaction, EventModule(name = game.trackingName, element = element))
                if (flag) {
                    factory.activity.finish()
                } else {
                    controller.g()
                }
                Unit
            }
            else -> {
                val tokens = second as List<*>?
                @Suppress("UNCHECKED_CAST")
                val onLinkClick = third as Function2<String, String?, Any?>
                val text = fourth as String?
                if (flag && tokens != null) {
                    val token = tokens.firstOrNull() as LinkToken?
                    if (token != null) {
                        val url = token.url
                        if (url != null) {
                            onLinkClick(url, text)
                        }
                    }
                }
                Unit
            }
        }
    }
}
