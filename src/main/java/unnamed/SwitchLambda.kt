/*
 * Runs many unrelated one-argument callbacks through a single Function1 class, where the integer
 * kind fixed at construction picks the branch that invoke runs and target is the value that branch
 * captured. Each call casts target and the argument to the types its branch expects, so a
 * mismatched pair throws ClassCastException. Some branches compute and return a value, such as a
 * debug string, a boolean predicate, a consumed scroll amount or a built object. The others
 * perform a side effect and return Unit. Two branches repeat the same drag-scroll accumulation,
 * one for a grid state and one for a list state.
 */
package unnamed

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.DrawerState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsProperties_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.datastore.core.MultiProcessCoordinator
import androidx.navigation.NavGraphBuilder
import com.peltador.android.ads.interstitial.targeting.InterstitialKeys
import com.peltador.android.ads.interstitial.ui.InterstitialDialog
import com.peltador.android.ads.interstitial.ui.InterstitialViewModel
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.ET2Page
import com.peltador.android.growthui.common.models.GrowthUIPageScope
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageEventSender
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthEventSender
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment
import com.peltador.android.internal.pushmessaging.devsettings.State
import com.peltador.android.onsitemessaging.api.OMAUnit
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.`OmaMessageListScreenKt$OmaMessageListScreen$lambda$0$2$0$$inlined$items$default$3`
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.`OmaMessageListScreenKt$OmaMessageListScreen$lambda$0$2$0$$inlined$items$default$4`
import com.peltador.android.statsig.integration.ObservableStatsigParamDelegate
import com.peltador.android.statsig.integration.ObserveStrategy
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.victoryDialog.midi.MidiVictoryFragment
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModel
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState
import com.peltador.games.features.packs.model.PacksFilterType
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.RxConvertKt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer

// Shared Function1 implementation; [kind] selects which body runs against the captured [target].
class SwitchLambda(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    /**
     * Builds a kind-2 instance that captures the given command as target, so the formatter later
     * prefixes that same command instance with " > " and every other command with three spaces.
     */
    constructor(c: EditCommand, processor: EditProcessor) : this(2, c)

    override fun invoke(result: Any?): Any? {
        // Each kind from 0 to 28 has its own branch, and any other value, including a negative
        // one, falls to the final else branch.
        return when (this.kind) {
            // Ignores the argument and works only on the captured drawer state.
            0 -> {
                (target as DrawerState).a().E0(56f)
            }
            // Acts as a predicate that is true when the page's asset equals the captured target
            // under ==.
            1 -> {
                (result as ET2Page).asset == target
            }
            // Formats one edit command for a debug listing, matching the command to target by
            // identity (===) rather than equality, so an equal but distinct command gets no
            // marker.
            2 -> {
                // For commit and composing-text commands only the text length is printed, not the
                // text itself. Types not listed fall back to their class simpleName, or to a
                // placeholder when that name is null.
                val command = result as EditCommand
                val prefix = if (target === command) " > " else "   "
                prefix + when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
            }
            // Calls placeChildren on every MeasureResult in the vector, in vector order.
            3 -> {
                (target as MutableVector<MeasureResult>).forEach { it.placeChildren() }
                Unit
            }
            // Copies the request with fontFamily cleared before resolving it, so the lookup is
            // made with a null family. The value of the resolved result is returned.
            4 -> {
                (target as FontFamilyResolverImpl)
                    .a((result as TypefaceRequest).copy(fontFamily = null))
                    .value
            }
            // Publishes the chosen leaderboard game type into the view model's selectedGameType
            // holder.
            5 -> {
                (target as FriendsTabViewModel).selectedGameType.value = result as LeaderboardGameType
                Unit
            }
            // Always runs SemanticsProperties_androidKt.a on the receiver. The extra property is
            // added only for tooltip states other than HIDDEN.
            6 -> {
                val receiver = result as SemanticsPropertyReceiver
                SemanticsProperties_androidKt.a(receiver)
                if (target != ArchiveTooltipState.HIDDEN) {
                    receiver[SemanticsProperties.q] = Unit
                }
                Unit
            }
            // Sends an interaction event labelled "login" through the captured sender's
            // eventTracker.
            7 -> {
                (result as GrowthUIPageScope)
                    .sendInteractionEvent((target as GamesLandingPageEventSender).eventTracker, "login")
                Unit
            }
            // Used during a descendant traversal: it copies the target's L value into the visited
            // node's K value. It calls m1 only when that value actually changed, so unchanged
            // nodes cause no extra work.
            8 -> {
                val child = result as InsetsConsumingModifierNode
                val insets = (target as InsetsConsumingModifierNode).L
                if (child.K != insets) {
                    child.K = insets
                    child.m1()
                }
                // Skips the visited node's own subtree but keeps traversing its siblings.
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            // Missing fragment arguments and a missing position key both fall back to an empty
            // position string. That string is then passed to the factory's create.
            9 -> {
                val position = (target as InterstitialDialog).arguments
                    ?.getString(InterstitialKeys.POSITION.key) ?: ""
                (result as InterstitialViewModel.InterstitialViewModelFactory)
                    .create(position)
            }
            // Hands onBoundsChanged the value returned by LayoutCoordinatesKt.b, called with the
            // coordinates and true.
            10 -> {
                (target as ArchiveTooltipAnchorBinding)
                    .onBoundsChanged
                    .invoke(LayoutCoordinatesKt.b(result as LayoutCoordinates, true))
                Unit
            }
            // Forwards the Int argument unchanged to the span provider's c and returns whatever c
            // returns.
            11 -> {
                (target as LazyGridSpanLayoutProvider).c(result as Int)
            }
            12 -> {
                // Scrolls by the negated delta and returns the negated amount consumed
                val state = target as LazyGridState
                // The incoming delta is negated on entry and the consumed amount is negated again
                // on return, so the caller sees its own sign convention.
                var delta = -(result as Float)
                var consumed = 0f
                // The update is skipped, and -0f is returned, when the delta is negative and
                // state.d() is false, or when it is positive and state.b() is false. A zero delta
                // always passes this check.
                if ((!(delta < 0f) || state.d()) && (!(delta > 0f) || state.b())) {
                    // Any leftover in state.g above 0.5 at entry is reported through
                    // InlineClassHelperKt.c before the new delta is added.
                    if (!(abs(state.g) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    // Scrolling happens only once the accumulated amount exceeds 0.5 in size. For
                    // example, -10.3 rounds to a scrollDelta of -10.
                    if (abs(state.g) > 0.5f) {
                        val pending = state.g
                        val scrollDelta = pending.roundToInt()
                        // Tries to apply the whole rounded delta to the current measure result. If
                        // an approach result exists in state.c, it must also accept the delta,
                        // otherwise the attempt is dropped and the code falls back to remeasuring.
                        var scrolled = (state.e.value as LazyGridMeasureResult).a(scrollDelta, !state.b)
                        if (scrolled != null) {
                            val approach = state.c
                            if (approach != null) {
                                val approachScrolled = approach.a(scrollDelta, true)
                                if (approachScrolled != null) {
                                    state.c = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        // On success the new result is applied through f, state.r is invalidated
                        // by writing Unit, and h is told how much of the pending amount was used.
                        if (scrolled != null) {
                            state.f(scrolled, state.b, true)
                            state.r.value = Unit
                            state.h(pending - state.g, scrolled)
                        } else {
                            // On failure, a non-null state.j is cast to LayoutNode and its k is
                            // called before h is notified with state.g().
                            val remeasurement = state.j
                            if (remeasurement != null) {
                                (remeasurement as LayoutNode).k()
                            }
                            state.h(pending - state.g, state.g())
                        }
                    }
                    // Any leftover still above 0.5 is removed from the reported amount and
                    // cleared. For example, an argument of 10f gives a delta of -10, and a
                    // leftover of -2 leaves -8 consumed, so the branch returns 8.
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Passes the index together with the provider's own d field to the provider's c.
            13 -> {
                val provider = target as LazyListMeasuredItemProvider
                provider.c(result as Int, provider.d)
            }
            // Follows the same algorithm as the grid branch on the list state's fields h, f, w and
            // l. It also sets state.d to true before accumulating, and rounds with Math.round.
            14 -> {
                // Scrolls by the negated delta and returns the negated amount consumed
                val state = target as LazyListState
                var delta = -(result as Float)
                var consumed = 0f
                if ((!(delta < 0f) || state.d()) && (!(delta > 0f) || state.b())) {
                    if (!(abs(state.h) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    // This flag is set before the pending amount changes and is set even when
                    // nothing ends up scrolled.
                    state.d = true
                    state.h += delta
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        val scrollDelta = Math.round(pending)
                        var scrolled = (state.f.value as LazyListMeasureResult).a(scrollDelta, !state.b)
                        if (scrolled != null) {
                            val approach = state.c
                            if (approach != null) {
                                val approachScrolled = approach.a(scrollDelta, true)
                                if (approachScrolled != null) {
                                    state.c = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.g(scrolled, state.b, true)
                            state.w.value = Unit
                            state.i(pending - state.h, scrolled)
                        } else {
                            val remeasurement = state.l
                            if (remeasurement != null) {
                                (remeasurement as LayoutNode).k()
                            }
                            state.i(pending - state.h, state.h())
                        }
                    }
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Every route factory adds its routes to the builder in list order, all using the same
            // controller. The !! throws NullPointerException if navController has not been set
            // yet.
            15 -> {
                val activity = target as MainActivity
                val builder = result as NavGraphBuilder
                val routes = activity.routes
                val controller = activity.navController!!
                for (factory in routes) {
                    factory.addRoutes(builder, controller)
                }
                Unit
            }
            // Looks up a regex match group by index. The group comes back as null when it took no
            // part in the match.
            16 -> {
                (target as MatchGroupCollection)[result as Int]
            }
            // Sends an impression event for the congrats modal on the midi page, with the
            // personalized message placed as one of the EventModule values.
            17 -> {
                val message = result as String
                val sender = (target as MidiVictoryFragment).viewModel.analyticsEventSender
                sender.pageScope.sendEvent(
                    EventSubject.Impression(),
                    EventModule(
                        "congrats-modal",
                        "personalized-completion-message",
                        "midi-page",
                        null,
                        message,
                        null
                    )
                )
                Unit
            }
            // Creates a coordinator for the given file that runs in the captured scope's coroutine
            // context.
            18 -> {
                MultiProcessCoordinator((target as CoroutineScope).coroutineContext, result as File)
            }
            // Publishes the new dev-settings state into the fragment's stateFlow.
            19 -> {
                (target as NotificationDevSettingFragment).stateFlow.value = result as State
                Unit
            }
            // A null controller makes this a no-op. A non-null one must actually be a
            // DelegatingSoftwareKeyboardController, or the cast throws.
            20 -> {
                val controller = target as SoftwareKeyboardController?
                if (controller != null) {
                    (controller as DelegatingSoftwareKeyboardController).a()
                }
                Unit
            }
            // Copies the object serializer's b into the descriptor builder being configured.
            21 -> {
                (result as ClassSerialDescriptorBuilder)
                    .b = (target as ObjectSerializer<*>).b
                Unit
            }
            22 -> {
                ObservableStatsigParamDelegate.observeValue(
                    target as ObservableStatsigParamDelegate,
                    result as ObserveStrategy
                )
            }
            // Registers one lazy-list item per message, with no keys. Both the item-type lambda
            // and the composable content lambda are built over the same messages list.
            23 -> {
                val messages = (target as OMAUnit).messages
                (result as LazyListIntervalContent).j(
                    messages.size,
                    null,
                    `OmaMessageListScreenKt$OmaMessageListScreen$lambda$0$2$0$$inlined$items$default$3`(messages),
                    ComposableLambdaImpl(
                        `OmaMessageListScreenKt$OmaMessageListScreen$lambda$0$2$0$$inlined$items$default$4`(messages),
                        true,
                        802480018
                    )
                )
                Unit
            }
            // Acts as a predicate that is true when the filter's puzzle types contain the pack's
            // puzzleType.
            24 -> {
                val packMeta = result as PackMeta
                (target as PacksFilterType).puzzleTypes().contains(packMeta.puzzleType)
            }
            // Asks the client for the given packs' undownloaded state and passes the resulting Rx
            // stream through RxConvertKt.a.
            25 -> {
                (target as SubauthRxJavaClientImpl)
                    .observeUndownloadedPacks(result as List<PackMeta>)
                    .let { RxConvertKt.a(it) }
            }
            // For example, an element named "id" whose descriptor's serialName is "kotlin.Int"
            // yields "id: kotlin.Int".
            26 -> {
                val descriptor = target as SerialDescriptor
                val index = result as Int
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            // Describes a polymorphic value as two elements: a String "type" followed by a
            // contextual "value". With a base class named Shape, the value descriptor is named
            // "kotlinx.serialization.Polymorphic<Shape>".
            27 -> {
                val serializer = target as PolymorphicSerializer<*>
                result as ClassSerialDescriptorBuilder
                result.a("type", String.serializer().descriptor, emptyList())
                result.a(
                    "value",
                    SerialDescriptorsKt.d(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        emptyArray<SerialDescriptor>()
                    ),
                    emptyList()
                )
                // Copies the polymorphic serializer's b into the builder after both elements are
                // added.
                result.b = serializer.b
                Unit
            }
            // Forwards the argument string as the event passed to trackEvent.
            28 -> {
                (target as PostAuthAnalytics).trackEvent(result as String)
                Unit
            }
            else -> {
                (result as GrowthUIPageScope)
                    .sendImpressionEvent((target as PostFreeMonthEventSender).eventTracker, pageName = "dismissible")
                // This branch sends an impression event with the page name "dismissible" through
                // the post-free-month sender's tracker.
                Unit
            }
        }
    }
}
