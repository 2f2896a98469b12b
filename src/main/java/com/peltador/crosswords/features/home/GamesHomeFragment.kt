package com.peltador.crosswords.features.home

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.navigation.Navigate
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.crossword.navigation.SubauthNavigator
import com.peltador.crossword.navigation.registerAllRoutes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Fragment that is responsible for running the games home
 * navigation graph.
 *
 * Instances of this fragment should be created via
 * [GamesHomeFragment.newInstance].
 *
 * The `onViewCreated` lifecycle method is responsible for
 * hosting the `games_home` graph within this fragment.
 * To allow for back navigation and deep-linking into
 * different games this fragment accepts routes as its `argument`:
 *
 * - The `leaderboard` route is only supported for backwards navigation.
 */
@AndroidEntryPoint
class GamesHomeFragment : Hilt_GamesHomeFragment(R.layout.compose_view), Navigate {
    /**
     * Null until the Compose content first runs, so early navigate calls are cached in homeRoute
     * instead.
     */
    private var navController: NavHostController? = null

    @Inject
    lateinit var routes: Set<@JvmSuppressWildcards NavigationRoutesFactory>

    @Inject
    lateinit var subauthNavigator: Provider<SubauthNavigator>

    /**
     * Cached home route that can be used to enter the homescreen directly into
     * a different route.
     */
    private var homeRoute: String? = null

    companion object {
        /**
         * Default factory method for instantiating a new
         * [GamesHomeFragment] instance.
         *
         * @param route - the route that the new instance
         * of [GamesHomeFragment] should be launched with.
         */
        fun newInstance(route: String): Fragment {
            return GamesHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("homeFragmentRoute", route)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state wins over the launch arguments, so a route consumed or replaced before
        // recreation is not replayed.
        homeRoute = if (savedInstanceState != null) {
            savedInstanceState.getString("homeFragmentRoute")
        } else {
            arguments?.getString("homeFragmentRoute")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written once the route has been consumed, so a restored fragment starts on
        // the graph root.
        homeRoute?.let { outState.putString("homeFragmentRoute", homeRoute) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            // The controller is remembered across recompositions; assigning it here lets navigate
            // reach it from outside Compose.
            val controller = rememberNavController(DialogFragmentNavigator(requireContext(), parentFragmentManager), subauthNavigator.get())
            navController = controller
            // The graph must be built before navigate is called, or the route would not resolve.
            NavHost(controller, "games_home") {
                registerAllRoutes(this, routes, controller)
            }
            // Cleared before navigating so later recompositions do not push the same route again;
            // an empty route is ignored.
            homeRoute?.takeIf { it.isNotEmpty() }?.let {
                homeRoute = null
                navigate(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navController = null
    }

    override fun navigate(route: String) {
        navController?.run {
            // The leaderboard route returns to the home destination by popping, keeping it on the
            // back stack.
            if (route == "leaderboard") {
                popBackStack("games_home", false)
            } else {
                // launchSingleTop avoids stacking a second copy when the route is already on top.
                navigate(route, navOptions {
                    launchSingleTop = true
                })
            }
        } ?: run {
            // Without a controller the route is kept and replayed once the content is composed.
            homeRoute = route
        }
    }
}
