package com.peltador.games.navigation

import androidx.navigation.NavDestinationBuilder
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
