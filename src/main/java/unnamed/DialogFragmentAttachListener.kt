/*
 * Runs whenever a fragment attaches. If the fragment's V value is removed from the navigator's e
 * collection, the navigator's f is passed to the fragment's m0.a. V is removed from g in every
 * case.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(@JvmField val navigator: DialogFragmentNavigator) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val dialogFragmentNavigator = navigator
        val tagsAwaitingAttach = dialogFragmentNavigator.e
        if (tagsAwaitingAttach.remove(fragment.V)) {
            fragment.m0.a(dialogFragmentNavigator.f)
        }
        dialogFragmentNavigator.g.remove(fragment.V)
    }
}
