package com.peltador.games.navigation

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import kotlin.reflect.KClass

/**
 * NavDestinationBuilder for the [FragmentDialogNavigator]
 *
 * This enables passing KClass instead of String
 */
internal class DialogFragmentNavigatorDestinationBuilder(
    navigator: Navigator<out FragmentDialogNavigator.Destination>,
    route: String?,
) : NavDestinationBuilder<FragmentDialogNavigator.Destination>(navigator, route) {

    /**
     * Must be set before build is called, otherwise lateinit throws.
     */
    lateinit var kClass: KClass<*>

    override fun build(): FragmentDialogNavigator.Destination {
        val destination = super.build()
        // The destination class name comes from the KClass instead of a string.
        destination.setClassName(kClass.java.name)
        return destination
    }

}

/**
 * Adds a destination of the [FragmentDialogNavigator] that shows the dialog fragment [F] at
 * [route] (the navigator must be in the controller's provider).
 */
internal inline fun <reified F : DialogFragment> NavGraphBuilder.fragmentDialog(route: String) {
    destination(
        DialogFragmentNavigatorDestinationBuilder(provider.getNavigator(FragmentDialogNavigator::class.java), route)
            .apply { kClass = F::class }
    )
}
