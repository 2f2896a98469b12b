/*
 * Handles a login tap on the bonus paywall. It reports a goto-login event with the variant's
 * region and the given location, but only when the view model has a puzzle id. It then starts the
 * fragment's login flow with the current ET2 page context or, when there is none, an empty one
 * after logging a warning.
 */
package com.peltador.games.core.bonuspaywall

import androidx.lifecycle.coroutineScope
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.launch

internal class LoginClickAction(
    @JvmField val fragment: BonusPuzzlePaywallFragment,
    @JvmField val location: String,
) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.viewModel
        vm.puzzleId?.let { puzzleId ->
            vm.eventSender.sendZippyBonusTruncatorPaywallSubscribeCta(
                region = BonusPuzzlePaywallViewModel.regionFor(vm.variant),
                location = location,
                buttonId = "goto-login",
                puzzleId = puzzleId,
            )
        }

        val et2PageContext =
            fragment.et2Scope.currentPage?.pageContext
                ?: run {
                    NYTLogger.warn("Bonus paywall login: no ET2 page context, using empty PageContext")
                    PageContext()
                }
        // The fragment must have a view when this is invoked, and the launched coroutine is
        // cancelled when that view is destroyed.
        fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
            fragment.onLoginClick(et2PageContext)
        }
    }
}
