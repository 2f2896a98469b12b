/*
 * Holds two captured values and an integer kind, and runs one of 29 numbered branches or a
 * fallback each time it is applied to a single argument. Every branch first casts target, extra
 * and the argument p to the types it expects, so a function built with a kind that does not match
 * its captured values fails with a cast error on first use. The branches cover database inserts
 * and queries, analytics events, drawing, composition and recomposer updates, insets, scrolling,
 * text selection menus and listener dispatch. Most return Unit, while the DAO, parcel, progress,
 * modifier and disposable branches return a computed value. Only kind 28 changes captured state
 * that later calls read.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.view.accessibility.AccessibilityManager
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.RadioButtonKt
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.SQLiteConnection
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.landingpage.layouts.TabbedLayoutDisposable
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao_Impl
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.NYTUserUpdateSource
import com.peltador.android.subauth.core.api.listeners.SubauthListener
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.core.models.PuzzleBrowserItemPanel
import com.peltador.games.core.view.puzzlebrowserlist.PuzzleBrowserPanel
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao_Impl
import com.peltador.games.data.library.database.dao.StrandsProgressDao_Impl
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao_Impl
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.designsystem.utils.RememberDialogFragmentCallbacks
import com.peltador.games.designsystem.utils.RememberDialogFragmentOnDispose
import com.peltador.games.features.home.models.progress.SpellingBeeGameProgress
import com.peltador.games.features.me.StatsContentUiState
import com.peltador.games.features.me.StatsUiState
import com.peltador.games.features.welcomemoment.PuzzleWelcomeUiState
import com.peltador.games.features.welcomemoment.PuzzleWelcomeViewModel
import com.peltador.games.features.welcomemoment.gameTypeFor
import com.peltador.games.integrations.et2.compose.CollectionCtaType
import com.peltador.games.integrations.et2.compose.PrimarySource
import com.peltador.games.integrations.et2.compose.buildCongratsEventName
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Single-argument lambda shared by several call sites; [kind] selects which body runs
 * against the captured [target] and [extra] values.
 */
class TwoCaptureFunction1(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Any kind outside 0 through 28 reaches the else branch, which casts target to
     * AccessibilityManager, so an unknown kind with other captures fails there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kind 0 inserts one captured Subscription through the connection passed as p; the result
        // of insert is dropped and Unit is returned.
        0 -> {
            val dao = target as PushMessagingDao_Impl
            val subscription = extra as Subscription
            val connection = p as SQLiteConnection
            dao.subscriptionInsertAdapter.insert(connection, subscription)
            Unit
        }
        // Kind 1 does the same for a captured list; the element type is not checked here, only by
        // the insert adapter that receives it.
        1 -> {
            val dao = target as PushMessagingDao_Impl
            val entries = extra as List<*>
            val connection = p as SQLiteConnection
            dao.listInsertAdapter.insert(connection, entries)
            Unit
        }
        // Kind 2 runs when the purchase flow reports back, with p as its Boolean outcome.
        2 -> {
            val panel = target as PuzzleBrowserPanel
            val item = extra as PuzzleBrowserItemPanel
            val purchased = p as Boolean
            // Release the orientation lock once the purchase flow finishes.
            (panel.context as Activity).requestedOrientation = -1
            // Only the log level and message differ between outcomes; nothing is returned to the
            // caller either way. The Activity cast above requires the panel's context to be an
            // Activity itself.
            val productId = item.productId
            if (purchased) {
                NYTLogger.info("Purchased $productId")
            } else {
                NYTLogger.error("Purchase failed for $productId")
            }
            Unit
        }
        // Kind 3 sends the welcome interaction event only when a UI state exists, but calls
        // onPuzzleSelected in every case, so selection still proceeds without a state.
        3 -> {
            val viewModel = target as PuzzleWelcomeViewModel
            val onPuzzleSelected = extra as (PuzzleReference.Id) -> Unit
            val id = p as PuzzleReference.Id
            val state = viewModel.uiState.value as PuzzleWelcomeUiState?
            if (state != null) {
                val eventSender = viewModel.eventSender
                val puzzleId = viewModel.currentPuzzle().id.toString()
                val type = gameTypeFor(state.game)
                // Progress picks the event's source: no progress maps to Play, unfinished to
                // Continue and completed to Review.
                val source = when (state.progress) {
                    is PuzzleProgress.NoProgress -> PrimarySource.Play
                    is PuzzleProgress.Unfinished -> PrimarySource.Continue
                    is PuzzleProgress.Completed -> PrimarySource.Review
                }
                val variantKey = bonusVariantKey(state.bonusVariant)
                val scope = eventSender.et2Scope
                val interaction = EventSubject.Interaction()
                // When bonusVariantKey yields null, the element label falls back to the game
                // type's analytics name.
                val elementLabel = variantKey ?: type.analyticsName()
                val element = EventElement(source.analyticsName(), elementLabel)
                scope.sendEvent(interaction, EventModule(null, null, "welcome", element, puzzleId, null))
            }
            onPuzzleSelected(id)
            Unit
        }
        // Kind 4 always records the Subscribe collection CTA first and always calls onSubscribe
        // last. The congrats event between them is sent only when both the UI state and the bonus
        // crossword offer are non-null.
        4 -> {
            val viewModel = target as PuzzleWelcomeViewModel
            val onSubscribe = extra as () -> Unit
            val elementName = p as String
            viewModel.trackCollectionCta(CollectionCtaType.Subscribe)
            val state = viewModel.uiState.value as PuzzleWelcomeUiState?
            if (state != null) {
                // The offer is treated as a pair: its first value is cast to a crossword variant
                // and its second to the module name string.
                val offer = PuzzleWelcomeViewModel.bonusCrosswordOffer(state)
                if (offer != null) {
                    val variant = offer.first as BonusGameVariant.CrosswordVariant
                    val moduleName = offer.second as String
                    val eventSender = viewModel.eventSender
                    val puzzleId = viewModel.currentPuzzle().id.toString()
                    val scope = eventSender.et2Scope
                    val interaction = EventSubject.Interaction()
                    val eventName = buildCongratsEventName(variant, "Welcome")
                    // The element name comes from the caller's argument p, while the label is
                    // always goto-subscribe.
                    val element = EventElement(elementName, "goto-subscribe")
                    scope.sendEvent(interaction, EventModule(eventName, null, moduleName, element, puzzleId, null))
                }
            }
            onSubscribe()
            Unit
        }
        // Kind 5 draws a ring and an optional filled dot into the DrawScope given as p, using the
        // color and dot size held in the two captured states.
        5 -> {
            val color = target as State<Color>
            val dotRadius = extra as State<Dp>
            val scope = p as DrawScope
            with(scope) {
                val strokeWidth = Dp(2.0f).toPx()
                val colorValue = color.value
                val radius = RadioButtonKt.a.toPx()
                // The stroke is centered on the circle, so shrinking the radius by half the stroke
                // keeps the outer edge at the full radius. For example, at density 2 the 2dp
                // stroke is 4px, halfStroke is 2px, and a 20px radius is drawn at 18px.
                val halfStroke = strokeWidth / 2.0f
                drawCircle(colorValue, radius - halfStroke, style = Stroke(strokeWidth))
                // The dot is drawn only for a positive size, and it is shrunk by the same
                // halfStroke. A 2px dot with a 2px halfStroke is therefore drawn with radius 0.
                if (dotRadius.value > Dp(0.0f)) {
                    drawCircle(color.value, dotRadius.value.toPx() - halfStroke, style = Fill)
                }
            }
            Unit
        }
        // Kind 6 hands p to the composition first and then to the captured set; a null set skips
        // the second step.
        6 -> {
            val composition = target as ControlledComposition
            val modifiedValues = extra as MutableScatterSet<Any?>?
            (composition as CompositionImpl).z(p)
            modifiedValues?.d(p)
            Unit
        }
        // Kind 7 records the shutdown cause and state while holding recomposer.c. Holding that
        // lock lets anything else using the same lock see both writes together.
        7 -> {
            val recomposer = target as Recomposer
            val cause = extra as Throwable?
            val throwable = p as Throwable?
            synchronized(recomposer.c) {
                // The new throwable is attached as suppressed only when both throwables exist and
                // the new one is not a cancellation. A null cause is still stored as is.
                if (cause != null && throwable != null && throwable !is CancellationException) {
                    cause.addSuppressed(throwable)
                }
                recomposer.e = cause
                recomposer.u.value = Recomposer.State.ShutDown
            }
            Unit
        }
        // Kind 8 registers the callbacks only when an activity is present, not recursively for
        // child fragments. It then returns the dispose object built from the same possibly-null
        // activity and callbacks.
        8 -> {
            val activity = target as FragmentActivity?
            val dialogState = extra as MutableState<Boolean>
            val callbacks = RememberDialogFragmentCallbacks(dialogState)
            activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(callbacks, false)
            RememberDialogFragmentOnDispose(activity, callbacks)
        }
        // Kind 9 computes insets from the captured and argument insets and writes them into the
        // holder's snapshot state, so readers of that state observe the new value.
        9 -> {
            val insetsHolder = target as MutableWindowInsets
            val insets = WindowInsetsKt.d(extra as WindowInsets, p as WindowInsets)
            (insetsHolder.a as SnapshotMutableStateImpl<WindowInsets>).value = insets
            Unit
        }
        // Kind 10 repeats kind 9 for the MutableWindowInsets type from the material package.
        10 -> {
            val insetsHolder = target as androidx.compose.material.MutableWindowInsets
            val contentInsets = extra as WindowInsets
            val consumedInsets = p as WindowInsets
            val insets = WindowInsetsKt.d(contentInsets, consumedInsets)
            (insetsHolder.a as SnapshotMutableStateImpl<WindowInsets>).value = insets
            Unit
        }
        // Kind 11 forwards a drag delta into the nested scroll scope with source value 1. The
        // delta is first flipped when delta.b is set and restricted to the scroll axis.
        11 -> {
            val scope = target as NestedScrollScope
            val logic = extra as ScrollingLogic
            val delta = p as DragEvent.DragDelta
            val sign = if (delta.b) -1.0f else 1.0f
            val dragOffset = delta.a
            // Keep only the component along the scroll axis.
            val offset = if (logic.d == Orientation.Horizontal) dragOffset.copy(y = 0.0f) else dragOffset.copy(x = 0.0f)
            (scope as `ScrollingLogic$nestedScrollScope$1`).a(1, offset * sign)
            Unit
        }
        // Kind 12 passes the selection to manager.m before the caller's callback, so both receive
        // the same selection in that order.
        12 -> {
            val manager = target as SelectionManager
            val onSelectionChange = extra as (Selection) -> Unit
            val selection = p as Selection
            manager.m(selection)
            onSelectionChange(selection)
            Unit
        }
        // Kind 13 fills the text context menu from p with Copy and Select All items, bracketed by
        // the two calls to scope.a.
        13 -> {
            val manager = target as SelectionManager
            val context = extra as Context
            val scope = p as TextContextMenuBuilderScope
            scope.a()
            val menuItems = scope.a
            val copy = TextContextMenuItems.Copy
            // Copy is added only when manager.i returns true; its dispatcher and click wrapper are
            // built either way.
            val hasSelection = manager.i()
            val copyAction = ActionDispatcher(manager, 4)
            val resources = context.resources
            val copyClick = MenuItemAction(copyAction, null, 4)
            if (hasSelection) {
                menuItems.g(TextContextMenuItem(copy.b(), resources.getString(copy.c()), copy.a(), copyClick))
            }
            val selectAll = TextContextMenuItems.SelectAll
            val registrar = manager.a
            // Select All is offered only while some non-empty text is not fully selected.
            var allSelected = true
            // If there are no selectables, or every one has empty text, allSelected stays true and
            // Select All is left out.
            val selectables = registrar.e(manager.k())
            if (!selectables.isEmpty()) {
                for (index in 0 until selectables.size) {
                    val delegate = selectables[index] as MultiWidgetSelectionDelegate
                    val text = delegate.e()
                    if (text.text.length != 0) {
                        val selection = registrar.a().b(delegate.a) as Selection?
                        if (selection == null || abs(selection.a.b - selection.b.b) != text.text.length) {
                            allSelected = false
                            break
                        }
                    }
                }
            }
            // Both Select All dispatchers are created even when the item is not added.
            val selectAllSecondaryAction = ActionDispatcher(manager, 5)
            val selectAllAction = ActionDispatcher(manager, 6)
            val selectAllResources = context.resources
            val selectAllClick = MenuItemAction(selectAllAction, selectAllSecondaryAction, 4)
            if (!allSelected) {
                menuItems.g(
                    TextContextMenuItem(
                        selectAll.b(),
                        selectAllResources.getString(selectAll.c()),
                        selectAll.a(),
                        selectAllClick,
                    )
                )
            }
            scope.a()
            Unit
        }
        // Kind 14 returns the next value read from the parcel with the captured class loader. Each
        // call advances the parcel, so calls must follow the order in which values were written.
        14 -> {
            val parcel = target as Parcel
            val classLoader = extra as ClassLoader
            parcel.readValue(classLoader)
        }
        // Kind 15 builds home-screen progress from a possibly-null Spelling Bee progress. Null
        // progress or summary gives UNPLAYED and not revealed.
        15 -> {
            val activeProgress = target as ActivePuzzleProgress
            val entitlement = extra as EntitlementStatus
            val progress = p as SpellingBeeProgress?
            val id = activeProgress.activePuzzle.id
            val rank = progress?.progressSummary?.rank ?: SpellingBeeRank.UNPLAYED
            val revealed = progress?.progressSummary?.isRevealed ?: false
            val entitled = entitlement.isEntitled()
            SpellingBeeGameProgress(id, rank, revealed, entitled)
        }
        // Kinds 16 to 18 run a DAO helper on the connection passed as p and return its result
        // unchanged.
        16 -> SpellingBeeLeaderboardDao_Impl.loadForDate(
            target as SpellingBeeLeaderboardDao_Impl,
            extra as LocalDate,
            p as SQLiteConnection,
        )
        17 -> SpellingBeeLeaderboardDao_Impl.insertPlayer(
            target as SpellingBeeLeaderboardDao_Impl,
            extra as LeaderboardPlayerEntity,
            p as SQLiteConnection,
        )
        18 -> SpellingbeeProgressDao_Impl.saveAll(
            target as SpellingbeeProgressDao_Impl,
            extra as List<*>,
            p as SQLiteConnection,
        )
        // Kind 19 returns a modifier from ScrollKt.d with the captured scroll state. Its flag is
        // true only when the stats content is the Stats case.
        19 -> {
            val scrollState = target as ScrollState
            val stats = extra as StatsUiState
            val modifier = p as Modifier
            ScrollKt.d(modifier, scrollState, stats.content is StatsContentUiState.Stats, 12)
        }
        // Kinds 20 and 21 are further DAO helpers that receive the connection as p and return
        // whatever the helper returns.
        20 -> StrandsProgressDao_Impl.saveAll(target as StrandsProgressDao_Impl, extra as List<*>, p as SQLiteConnection)
        21 -> StrandsPuzzleDao_Impl.loadForDate(target as StrandsPuzzleDao_Impl, extra as LocalDate, p as SQLiteConnection)
        // Kinds 22 to 26 call one listener method with captured values. The same function object
        // can therefore be applied to each registered listener in turn.
        22 -> {
            val user = target as NYTUserImpl
            val source = extra as NYTUserUpdateSource
            val listener = p as SubauthListener
            listener.onNYTUserUpdated(user, source)
            Unit
        }
        23 -> {
            val response = target as LoginResponse
            val method = extra as LoginMethod
            val listener = p as SubauthListener
            listener.onLoginResponse(response, method)
            Unit
        }
        24 -> {
            val changeType = target as NYTUser.StateChangeType
            val user = extra as NYTUserImpl
            val listener = p as SubauthListener
            listener.onNYTUserStateChanged(changeType, user)
            Unit
        }
        25 -> {
            val flag = target as Boolean?
            val value = extra as String
            val listener = p as SubauthListener
            // The listener takes the string first and the flag second, the reverse of the capture
            // order.
            listener.onPURRUpdate(value, flag)
            Unit
        }
        26 -> {
            val name = target as String
            val values = extra as Set<*>
            val listener = p as SubauthListener
            listener.onPurchaseEvent(name, values)
            Unit
        }
        // Kind 27 notifies the view model before writing the captured state, and both get the same
        // possibly-null value.
        27 -> {
            val viewModel = target as SubauthLoginViewModel
            val checked = extra as MutableState<Boolean?>
            val value = p as Boolean?
            viewModel.onToggleChanged(value)
            checked.value = value
            Unit
        }
        // Kind 28 drags by the change in the animation value since the last call, then stores the
        // current value as the new baseline. The captured FloatRef must start at the animation's
        // starting value.
        28 -> {
            val dragScope = target as DragScope
            val previous = extra as Ref.FloatRef
            val animatable = p as Animatable<Float, *>
            // For example, with previous at 10 and the animation value at 25, the scope drags by
            // 15 and previous becomes 25.
            dragScope.dragBy(animatable.d() - previous.element)
            previous.element = animatable.d()
            Unit
        }
        else -> {
            // The fallback branch registers a touch exploration listener that writes into the
            // captured state. It returns a disposable holding both the manager and the listener.
            val accessibilityManager = target as AccessibilityManager
            val touchExplorationEnabled = extra as MutableState<Boolean>
            val listener = TouchExplorationListener(touchExplorationEnabled)
            accessibilityManager.addTouchExplorationStateChangeListener(listener)
            // The state is seeded from the current flag after registration, so it is correct
            // before any change callback arrives, and later changes reach the listener.
            touchExplorationEnabled.value = accessibilityManager.isTouchExplorationEnabled
            TabbedLayoutDisposable(accessibilityManager, listener)
        }
    }
}
