/*
 * Turns a fixed case index into a single navigation step on a NavHostController, run each time the
 * object is invoked as a no-argument function. Most cases pass a constant route string to
 * NavController.e with null options. Cases 5 and 7 first fill an options object from a fresh
 * NavOptionsBuilder. Cases 10 and 12 act only when the current destination matches "your_packs",
 * and any index outside 0 through 12 falls to navController.f(). No state is kept between calls,
 * so repeated invocations repeat the same branch.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.peltador.games.features.friends.GamesLeaderboardRouteFactory
import com.peltador.games.navigation.ExtensionKt
import com.peltador.games.navigation.Routes

// Argless navigation actions; the case index selects the action.
// Type: () -> Unit
class NavigationAction(
    val navController: NavHostController,
    val caseIndex: Int,
) : Function0<Unit> {
    // The route factory argument is not used.
    constructor(
        factory: GamesLeaderboardRouteFactory,
        navController: NavHostController,
        caseIndex: Int,
    ) : this(navController, caseIndex)

    override fun invoke() {
        when (caseIndex) {
            0 -> NavController.e(navController, "avatars", null, 6)
            1 -> NavController.e(navController, "edit", null, 6)
            2 -> NavController.e(navController, "welcome", null, 6)
            3 -> navController.g()
            4 -> navController.d(Routes.Subauth.LOGIN.toRoute(), NavOptionsBlock(8))
            5 -> {
                // single-top navigation options
                val builder = NavOptionsBuilder()
                builder.b = true
                val options = builder.a
                options.a = true
                options.b = builder.c
                val popUpToRoute = builder.e
                val inclusive = builder.f
                // When builder.e holds a route, the builder's pop-up values are copied straight
                // into the options fields, with c set to -1; otherwise options.d receives -1 with
                // the same inclusive and saveState values. A new builder is made on every call, so
                // one invocation's options never carry into the next.
                if (popUpToRoute != null) {
                    val saveState = builder.g
                    options.d = popUpToRoute
                    options.c = -1
                    options.e = inclusive
                    options.f = saveState
                } else {
                    options.d(-1, inclusive, builder.g)
                }
                // With built options the call passes 4 as its last argument, where the calls
                // without options pass 6.
                NavController.e(navController, "profile/edit", options.a(), 4)
            }
            6 -> NavController.e(navController, "product_landing", null, 6)
            7 -> {
                // single-top navigation options
                val builder = NavOptionsBuilder()
                builder.b = true
                val options = builder.a
                options.a = true
                options.b = builder.c
                val popUpToRoute = builder.e
                val inclusive = builder.f
                if (popUpToRoute != null) {
                    val saveState = builder.g
                    options.d = popUpToRoute
                    options.c = -1
                    options.e = inclusive
                    options.f = saveState
                } else {
                    options.d(-1, inclusive, builder.g)
                }
                // Case 7 repeats case 5 step for step with only the route changed, so the two must
                // be edited together to stay alike.
                NavController.e(navController, "friends_management", options.a(), 4)
            }
            8 -> ExtensionKt.navigateToRoute(navController, "home", true)
            9 -> NavController.e(navController, "your_packs", null, 6)
            10 -> {
                val destination = navController.b.i()
                // If navController.b.i() returns null the left side is null, which never equals
                // "your_packs", so nothing happens; g() runs only on an exact match of c.e.
                if ((if (destination != null) destination.c.e else null) == "your_packs") {
                    navController.g()
                }
            }
            11 -> NavController.e(navController, "your_packs", null, 6)
            12 -> {
                val destination = navController.b.i()
                if ((if (destination != null) destination.c.e else null) == "your_packs") {
                    navController.g()
                }
            }
            else -> {
                navController.f()
            }
        }
    }
}
