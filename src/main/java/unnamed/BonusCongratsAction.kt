/*
 * Performs one of six bonus congrats dialog actions, picked by an integer kind, using state from
 * the given BonusCongratsFragment and its view model. Kinds 0 and 2 send analytics through the
 * view model's ET2Scope, and only when a variant key exists. Kind 1 derives a key from the
 * fragment arguments and returns it; kind 2 also builds share text; kinds 3, 4 and any other value
 * navigate. Every branch except kind 1 returns Unit.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.models.ClockFormatter
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsFragment
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsViewModel
import com.peltador.games.core.victoryDialog.shareText
import com.peltador.games.designsystem.models.variantTitle
import com.peltador.games.designsystem.models.variantTitleArgs
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSender

// Runs one of the bonus congrats dialog's actions, chosen by [kind].
class BonusCongratsAction(val kind: Int, val fragment: BonusCongratsFragment) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val formatter = BonusCongratsFragment.dateFormatter
                val vm = fragment.viewModel
                // When variantKey is null no impression is sent at all; otherwise the key becomes
                // the third EventModule argument.
                vm.variantKey?.let { v ->
                    vm.analyticsEventSender.scope.sendEvent(
                        EventSubject.Impression(),
                        EventModule("congrats-modal", null, v)
                    )
                }
            }
            1 -> {
                val formatter = BonusCongratsFragment.dateFormatter
                val arguments = fragment.arguments
                // A missing arguments bundle and a missing BONUS_VARIANT string both end in a null
                // scheduled variant rather than an error.
                val scheduled: BonusGameVariant.CrosswordVariant?
                if (arguments == null) {
                    scheduled = null
                } else {
                    val s = arguments.getString("BONUS_VARIANT")
                    val value: BonusGameVariant.CrosswordVariant?
                    if (s == null) {
                        value = null
                    } else {
                        value = BonusGameVariant.CrosswordVariant.fromValue(s)
                    }
                    scheduled = value
                }
                // IS_STARTER counts as false when there are no arguments, and Bundle.getBoolean
                // returns false for an absent key.
                val variants = BonusVariants(scheduled, arguments != null && arguments.getBoolean("IS_STARTER"))
                // The literal fallback means this branch always returns a non-null String, even
                // when bonusVariantKey yields null.
                return bonusVariantKey(variants) ?: "congrats-modal"
            }
            2 -> {
                val formatter = BonusCongratsFragment.dateFormatter
                val vm = fragment.viewModel
                val vk = vm.variantKey
                // Only the share event depends on the variant key; the share sheet below opens
                // either way.
                if (vk != null) {
                    val eventSender: BonusCongratsAnalyticsEventSender = vm.analyticsEventSender
                    val scope: ET2Scope = eventSender.scope
                    scope.sendEvent(
                        EventSubject.Interaction(),
                        EventModule(null, null, null, EventElement("share", vk), vm.puzzleId)
                    )
                }
                // The `as` cast throws if the state's current value is null or of another type.
                val state = fragment.viewModel.state.value as BonusCongratsViewModel.BonusCongratsState
                // The resource id and its format arguments both come from the same variant and
                // print date, and the arguments are spread into getString as one vararg.
                val title = fragment.getString(
                    variantTitle(state.variant, state.printDate),
                    *variantTitleArgs(state.variant, state.printDate)
                )
                // solveTime is converted to milliseconds before ClockFormatter renders it.
                val elapsed = ClockFormatter.formatMillis(state.solveTime.toMillis())
                val solveShareUrl = fragment.getString(R.string.solve_share_url)

                // A dated puzzle uses the bonus format, with the date rendered by the fragment's
                // shared dateFormatter as the first argument. A null printDate switches to the
                // undated format with the remaining three arguments.
                val shareString = state.printDate?.let {
                    fragment.getString(
                        R.string.solve_share_bonus_format,
                        it.format(BonusCongratsFragment.dateFormatter),
                        title, elapsed, solveShareUrl
                    )
                } ?: fragment.getString(
                    R.string.solve_share_undated_bonus_format,
                    title, elapsed, solveShareUrl
                )

                // requireContext throws IllegalStateException if the fragment is no longer
                // attached to a context.
                shareText(fragment.requireContext(), shareString)
            }
            3 -> {
                val formatter = BonusCongratsFragment.dateFormatter
                // Closes the dialog by popping the parent fragment manager's back stack.
                fragment.parentFragmentManager.popBackStack()
            }
            4 -> {
                val formatter = BonusCongratsFragment.dateFormatter
                val startHomeIntent = Intent(Intent.ACTION_VIEW)
                startHomeIntent.data = Uri.parse("nytxwd://bonus/hub")
                // The hosting activity is finished first, and then the same activity starts a VIEW
                // intent on a fixed URI for the bonus hub.
                fragment.requireActivity().let {
                    it.finish()
                    it.startActivity(startHomeIntent)
                }
            }
            else -> {
                // Any kind outside 0 to 4 lands here and opens the intent built by the fragment's
                // product landing launch helper.
                fragment.startActivity(
                    fragment.productLandingActivityLaunchHelper.createIntent(
                        fragment.requireContext()
                    )
                )
            }
        }
        // Every kind except 1 reaches this return.
        return Unit
    }
}
