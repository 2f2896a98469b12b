/*
 * Holds an integer kind and a target object, and on each invoke runs the one action that kind
 * selects, casting target to the type that action expects. Because kind and target are paired only
 * at construction, a mismatched pair fails with a ClassCastException at invoke time rather than
 * earlier. Some branches compute and return a value (iterators, sizes, a month count, a map,
 * lazily created objects), while others act for side effects and return Unit. Nothing is cached,
 * so every invoke reruns its branch, except where the target itself caches.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.AnnotatedString
import androidx.room.BaseRoomConnectionManager

import coil3.decode.Decoder

import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.ui.view.ActionBarParameters
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.profilemanagement.data.ConnectivityManagerConnectionStatusProvider
import com.peltador.crossword.R
import com.peltador.games.core.activity.AnalyticsLoggerActivity
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.core.databinding.ClueBarContentBinding
import com.peltador.games.designsystem.components.dategrid.DateRange
import com.peltador.games.designsystem.components.dategrid.toYearMonth
import com.peltador.games.features.home.CardExpansionPlaygroundActivity
import com.peltador.games.features.hybrid.games.connections.ConnectionsErrorFragment
import com.peltador.games.features.me.BadgesRouteFactory
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivity
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity

import java.time.temporal.ChronoUnit

import kotlinx.collections.immutable.ImmutableList

import okhttp3.OkHttpClient

/** Shared no-argument callback; [kind] selects the action that runs on [target]. */
class DispatchingFunction0(
    val kind: Int,
    val target: Any,
) : Function0<Any?> {
    /**
     * The return type is Any? because branches yield Unit, Int, Boolean, iterators, maps and
     * views, so callers must cast the result to what they expect for their kind.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Ends with Unit so this branch yields Unit whatever the chained call returns.
            28 -> {
                (target as ConnectionsErrorFragment).O().onBackPressedDispatcher.d()
                Unit
            }

            // In SQLite the name ":memory:" opens a private in-memory database instead of a file;
            // the opened connection is returned.
            27 -> {
                (target as BaseRoomConnectionManager.DriverWrapper).open(":memory:")
            }

            26 -> {
                (target as ComposeContentBottomSheet).Z()
                Unit
            }

            // Each call builds a new one-element list holding the factory.
            25 -> {
                (target as Decoder.Factory).let { listOf(it) }
            }

            // Routes a Refresh intent through the view model's normal intent handling.
            24 -> {
                (target as CommentsViewModel).handleIntent(CommentsIntent.Refresh)
                Unit
            }

            // Yields 0 for an empty list.
            23 -> {
                (target as ImmutableList<*>).size
            }

            // Each call returns a fresh iterator starting at the first element.
            22 -> {
                (target as Iterable<*>).iterator()
            }

            21 -> {
                // GONE removes the stub from layout entirely, so the content does not leave space
                // for it as INVISIBLE would.
                with(target as ClueBarContentBinding) {
                    dotViewStub.setVisibility(View.GONE)
                    contentBinding.setVisibility(View.VISIBLE)
                    Unit
                }
            }

            20 -> {
                with(target as CardExpansionPlaygroundActivity) {
                    this.finish()
                    Unit
                }
            }

            19 -> {
                // Counts months inclusively: minDate in January and maxDate in March of one year
                // give between = 2, plus 1 = 3. Both dates in the same month give 1, and maxDate
                // before minDate gives a value of 0 or below.
                with(target as DateRange.Complete) {
                    ChronoUnit.MONTHS.between(minDate.toYearMonth(), maxDate.toYearMonth()).toInt() + 1
                }
            }

            18 -> {
                with(target as BugReportingViewModel) {
                    run {
                        // Compare-and-set loop: read the state, copy it with uploadError cleared,
                        // and retry if another writer changed it meanwhile, so no concurrent
                        // update is lost.
                        do {
                            val oldValue = mutableUiState.value
                            val newValue = oldValue.copy(uploadError = null)
                        } while (!mutableUiState.compareAndSet(oldValue, newValue))
                    }
                    // Runs only after the error has been cleared, so the send starts from a state
                    // without the old upload error.
                    onSendButtonClicked()
                    Unit
                }
            }

            17 -> {
                with(target as ManagedActivityResultLauncher<Array<String>, *>) {
                    // Offers both image and video MIME types, and passes null for the launch
                    // options.
                    this.launch(
                        arrayOf("image/*", "video/*"),
                        null,
                    )
                    Unit
                }
            }

            16 -> {
                // Returns the target itself; the cast only checks its type.
                target as Rect
            }

            15 -> {
                with(target as SnapshotMutableFloatStateImpl) {
                    this.i()
                }
            }

            14 -> {
                // Like kind 16, returns the target after a type check.
                target as AnnotatedString
            }

            13 -> {
                with(target as SelectionRegistrarImpl) {
                    this.b()
                }
            }

            12 -> {
                (target as BadgesRouteFactory).hybridDependencies
            }

            11 -> {
                with(target as BadgeComponentPlaygroundActivity) {
                    this.finish()
                    Unit
                }
            }

            // Iterates the bytes in order, boxing each one as a Byte.
            10 -> {
                (target as ByteArray).iterator()
            }

            9 -> {
                (target as Array<*>).iterator()
            }

            8 -> {
                (target as ScrollableState).a()
            }

            7 -> {
                with(target as ApsInterstitialActivity) {
                    // Builds a new, unattached ImageView on every call, using the activity as its
                    // context and showing the close drawable.
                    ImageView(this).apply {
                        this.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@with,
                                R.drawable.ic_aps_full_close_image,
                            ),
                        )
                    }
                }
            }

            6 -> {
                with(target as AppEventFactory) {
                    // Destructures each event into a name/value pair; when names repeat, the later
                    // value replaces the earlier one.
                    this.events
                        .associate { (name, value) ->
                            name to value
                        }
                        .toMap()
                }
            }

            // Lazy creates the client on its first access, and later calls return that same
            // instance.
            5 -> {
                (target as Lazy<OkHttpClient>).value
            }

            4 -> {
                (target as TextContextMenuDataProvider).H()
            }

            3 -> {
                with(target as AndroidRippleNode) {
                    // Marks this ripple node's drawing invalid so that it is redrawn.
                    invalidateDraw()
                    Unit
                }
            }

            2 -> {
                with(target as AnalyticsLoggerActivity) {
                    // True when analytics debug logging is not enabled.
                    !this.prefs.checkIfAnalyticsDebugLoggingEnabled()
                }
            }

            1 -> {
                with(target as ActionBarParameters) {
                    // Passes the parameters' own header action to their expand callback.
                    this.onExpandAction(this.headerExpandCollapseAction)
                    Unit
                }
            }

            0 -> {
                with(target as AccountDeleteActivity) {
                    run {
                        // The same retry-until-compareAndSet pattern as kind 18, here clearing
                        // isLoading without losing concurrent state changes.
                        do {
                            val oldValue = viewModel.stateFlow.value
                            val newValue = oldValue.copy(isLoading = false)
                        } while (!viewModel.stateFlow.compareAndSet(oldValue, newValue))
                    }
                    Unit
                }
            }

            else -> {
                // Handles every kind not listed above, including negatives; casting to the
                // non-null ConnectivityManager throws if the system returns null.
                with(target as ConnectivityManagerConnectionStatusProvider) {
                    this.context.getSystemService(
                        Context.CONNECTIVITY_SERVICE,
                    ) as ConnectivityManager
                }
            }
        }
}
