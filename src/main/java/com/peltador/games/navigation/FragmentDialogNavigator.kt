/*
 * Provides a navigator named "fragment_dialog" whose destinations are dialog fragments. Every
 * navigation call is forwarded unchanged to an inner DialogFragmentNavigator built on the activity
 * and the given FragmentManager. Because of its own name, graphs register and address it apart
 * from the library's dialog navigator.
 */
package com.peltador.games.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.DialogFragmentNavigator
import com.peltador.games.core.activity.MainActivity

/**
 * Enables showing Fragments within the NavHost
 * by delegating to a [DialogFragmentNavigator].
 */
@Navigator.Name("fragment_dialog")
class FragmentDialogNavigator(
    activity: MainActivity,
    manager: FragmentManager,
) : Navigator<FragmentDialogNavigator.Destination>() {

    // Delegates all navigation work to a DialogFragmentNavigator
    private val delegate: DialogFragmentNavigator = DialogFragmentNavigator(
        context = activity,
        fragmentManager = manager,
    )

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        return delegate.popBackStack(popUpTo, savedState)
    }

    /**
     * The delegate reads and updates back-stack entries through this state. It must therefore
     * receive the state here before any navigate or pop call reaches it.
     */
    override fun onAttach(state: NavigatorState) {
        return delegate.onAttach(state)
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        return delegate.onLaunchSingleTop(backStackEntry)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        return delegate.navigate(entries, navOptions, navigatorExtras)
    }

    override fun popBackStack(): Boolean {
        return delegate.popBackStack()
    }

    /**
     * Subclasses the library's dialog destination so that it can be typed to this navigator.
     * setClassName, used by the destination builder, comes from the parent.
     */
    class Destination(
        navigator: Navigator<out Destination>
    ) : DialogFragmentNavigator.Destination(navigator)
}
