package com.peltador.games.navigation

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.get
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
 * Adds a destination that shows the dialog fragment [F] through the [FragmentDialogNavigator],
 * which the host must have added to its navigator provider.
 */
internal inline fun <reified F : DialogFragment> NavGraphBuilder.fragmentDialog(
    route: String,
    builder: DialogFragmentNavigatorDestinationBuilder.() -> Unit = {},
) {
    destination(
        DialogFragmentNavigatorDestinationBuilder(
            provider[FragmentDialogNavigator::class],
            route
        ).apply {
            kClass = F::class
            builder()
        }
    )
}
