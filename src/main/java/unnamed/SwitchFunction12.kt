/*
 * Runs one of many unrelated one-argument callbacks, chosen by `caseId`, each built from two
 * captured values (`first`, `second`) and the argument passed to `invoke`, all cast to the types
 * that branch expects. Some branches finish an activity after analytics, some run database
 * operations on the `SQLiteConnection` they receive, some handle navigation or lazy grid
 * measuring, and several act as disposable-effect bodies that return the handle disposed later.
 * Side-effect branches return Unit, query and insert branches return what the called helper
 * returns, and the navigation entry branch can return null. Any `caseId` without a branch of its
 * own, including negatives, runs the final else branch.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherKt
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOriginKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.sqlite.SQLiteConnection
import com.peltador.android.ads.interstitial.ui.compose.`InterstitialComponentsKt$BackPressDispatcher$lambda$1$0$$inlined$onDispose$1`
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.ads.interstitial.ui.compose.`InterstitialComposeScopeInstance$backgroundColorWithStatusBarAppearance_RPmYEkk$lambda$2$$inlined$onDispose$1`
import com.peltador.android.growthui.common.models.GrowthUIPageScope
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.android.growthui.landingpage.LandingPageKt
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import com.peltador.android.growthui.landingpage.models.LandingPageConfig
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender
import com.peltador.android.growthui.postauth.freetrial.PostAuthFreeTrialLayoutKt
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthAnalytics
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventDao_Impl
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventRow
import com.peltador.games.data.library.database.dao.LeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao_Impl
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao_Impl
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel
import com.peltador.games.navigation.Routes
import java.io.File
import java.time.LocalDate
import kotlin.collections.MapsKt
import kotlin.jvm.internal.Ref
import kotlin.sequences.SequencesKt
import kotlin.text.StringsKt
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ProducerScope

/**
 * `first` and `second` are typed `Any?` and are cast only inside the branch chosen by `caseId`, so
 * a mismatch surfaces as a `ClassCastException` on the first call.
 */
class SwitchFunction12(
    val first: Any?,
    val caseId: Int,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            28 -> {
                val analytics = this.first as PostFreeMonthAnalytics
                val activity = this.second as PostFreeMonthInterstitialActivity
                val source = input as String
                val companion = PostFreeMonthInterstitialActivity.defaultIndex
                // An empty source skips the impression, but the activity is finished in both
                // cases.
                if (source.length > 0) {
                    analytics.trackImpression(source)
                }
                activity.finish()
                return Unit
            }

            27 -> {
                val adapt = this.first as (OfferDetails, String) -> Unit
                val offer = this.second as OfferDetails
                val tier = input as String
                val adaptiveTier = PostAuthFreeTrialLayoutKt.maxContentWidth

                // The captured two-argument callback receives the captured offer and the tier
                // string passed in.
                adapt(offer, tier)
                return Unit
            }

            26 -> {
                val eventSender = this.first as PostAuthEventSender
                val offer = this.second as OfferDetails
                val scope = input as GrowthUIPageScope
                val screenName = eventSender.b
                val price = offer.b
                // Maps the price subclass to a fixed label; any other subclass goes to
                // `throwNoWhenBranchMatched` instead of sending an event.
                val subscriptionType =
                    when (price) {
                        is SubscriptionPrice.FreeTrial -> "all access monthly free trial"
                        is SubscriptionPrice.IntroPrice -> "all access monthly intro"
                        is SubscriptionPrice.FullPrice -> "all access monthly full"
                        else -> {
                            CredentialApiBridge.throwNoWhenBranchMatched()
                            return null
                        }
                    }
                val skuId = offer.c

                // Sends an "offer" event with the label, the screen name taken from the sender,
                // and a one-entry map holding the offer's sku under "sku".
                GrowthUIPageScope.b(
                    scope,
                    "offer",
                    subscriptionType,
                    null,
                    null,
                    screenName,
                    MapsKt.g(
                        Pair("sku", skuId),
                    ),
                    12,
                )
                return Unit
            }

            25 -> {
                val analytics = this.first as PostAuthAnalytics
                val activity = this.second as PostAuthActivity
                val source = input as String
                val companion = PostAuthActivity.i
                // Same order as case 28: analytics only for a non-empty source, then the activity
                // finishes regardless.
                if (source.length > 0) {
                    analytics.d(source)
                }
                activity.finish()
                return Unit
            }

            24 -> {
                val dao = this.first as PendingEventDao_Impl
                val event = this.second as PendingEventRow
                val db = input as SQLiteConnection

                // Inserts the captured row over the connection passed in, so it runs within
                // whatever transaction that connection is in, and returns the id value from
                // `insertAndReturnId`.
                return dao.insertAdapter.insertAndReturnId(db, event)
            }

            23 -> {
                val visited = this.first as MutableState<*>
                val callback = this.second as ArrayList<*>
                val placementScope = input as Placeable.PlacementScope

                val placeAll = PlacementSwitchFunction(callback, 3)
                // The flag on the placement scope is true only while the captured list is placed
                // through `PlacementSwitchFunction` case 3, and is reset right after.
                placementScope.a = true
                placeAll.invoke(placementScope)
                placementScope.a = false

                // The state is read and discarded; inside a snapshot-observed scope such a read
                // records a dependency on that state.
                visited.value
                return Unit
            }

            22 -> {
                val viewModel = this.first as PacksViewModel
                val controller = this.second as NavHostController
                val previewItem = input as PackPreview
                // The view model is notified before navigation starts, so its update happens even
                // though the route is built afterwards.
                viewModel.f(previewItem)

                val destination = Routes.Packs.a(previewItem.a)
                NavController.e(controller, destination, null, 6)
                return Unit
            }

            21 -> {
                val observer = this.first as Function1<Double, Unit>
                val adjusted = this.second as MutableDoubleState
                val text = input as String
                // When the parse yields null, neither the state nor the observer is touched.
                // Otherwise the state is written first and the observer then gets the same double.
                val promise = StringsKt.Z(text)
                if (promise != null) {
                    val metrics = promise.toDouble()
                    val store: SnapshotMutableDoubleStateImpl = adjusted as SnapshotMutableDoubleStateImpl
                    store.j(metrics)
                    observer(metrics)
                }
                return Unit
            }

            20 -> {
                val navigator = this.first as Navigator<NavDestination>
                val navOptions = this.second as NavOptions?
                val entry = input as NavBackStackEntry
                var destination1 = entry.c
                if (destination1 == null) destination1 = null else {}
                val arguments = entry.s
                // An entry without a destination gives null, and so does a null result from the
                // navigator.
                if (destination1 != null) {
                    val next = navigator.c(destination1, arguments.a(), navOptions)
                    if (next != null) {
                        // An unchanged destination returns the original entry itself. A different
                        // one yields a new entry built for it, with the arguments passed through
                        // `d`.
                        if (next.equals(destination1)) {
                            return entry
                        } else {
                            return navigator.b().a(next, next.d(arguments.a()))
                        }
                    }
                }
                return null
            }

            19 -> {
                val navigationController = this.first as NavHostController
                val closable = this.second as LifecycleOwner
                val effectScope = input as DisposableEffectScope
                val fragmentManager = navigationController.b

                val onBackPressedObserver = fragmentManager.r

                // Only a different owner object causes work: `r` is handed to the old owner's
                // lifecycle through `b` (skipped when `n` is null), `n` is replaced, and `r` is
                // then handed to the new owner's lifecycle through `a`. Passing the same owner
                // again changes nothing.
                if (!closable.equals(fragmentManager.n)) {
                    val dialogs = fragmentManager.n
                    if (dialogs != null) {
                        dialogs.lifecycle?.b(onBackPressedObserver)
                    }

                    fragmentManager.n = closable

                    closable.lifecycle
                        .a(onBackPressedObserver)
                }

                // The returned disposal handle takes no arguments, so nothing captured here is
                // released when the effect leaves.
                return `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }

            18 -> {
                val state = this.first as State<*>
                val totalCount = this.second as ComposeNavigator
                val view = input as DisposableEffectScope

                // Setup does nothing; the state and the navigator are only kept for the disposal
                // handle.
                return `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(state, totalCount)
            }

            17 -> {
                val destination = this.first as NavDestination
                val navControllerImpl = (this.second as NavController).b
                val builder = input as NavOptionsBuilder

                val navOptionsBuilder = builder.a

                // These two zero assignments happen for every destination, before the graph check.
                navOptionsBuilder.g = 0
                navOptionsBuilder.h = 0

                // For a non-graph destination only the zeroing above applies.
                if (destination is NavGraph) {
                    var it: NavDestination? = null
                    val iterator = NavDestination.Companion.b(destination).iterator()
                    // The compared value is re-read from `i()` on every step. The loop stops at
                    // the first element of the sequence equal to it, or with null when the
                    // sequence runs out.
                    while (true) {
                        if (iterator.hasNext()) {
                            val nextValue = iterator.next()
                            val originalEntity: NavDestination = nextValue as NavDestination
                            val restarting = navControllerImpl.i()
                            val originalEntity2: NavDestination? = restarting?.d
                            if (originalEntity == originalEntity2) {
                                it = originalEntity
                                break
                            }
                        } else {
                            it = null
                            break
                        }
                    }

                    // Only applied when no entry of the hierarchy matched
                    if (it == null) {
                        val nextEntity =
                            SequencesKt.o(
                                NavGraph.Companion.a(navControllerImpl.j()),
                            )
                        // The id is read from the element that `SequencesKt.o` picks from the
                        // graph sequence of `j()`, and it is stored in `builder.d` together with a
                        // pop-up setting whose `b` is true.
                        val id = (nextEntity as NavDestination).c.d

                        builder.d = id

                        val popUpToBuilder = PopUpToBuilder()
                        popUpToBuilder.b = true
                        builder.f = popUpToBuilder.a
                        builder.g = true
                    }
                }

                return Unit
            }

            16 -> {
                val channel = this.first as File
                val result = this.second as ProducerScope<Unit>
                val filterName = input as String
                // Only a name exactly equal to the captured file's name passes Unit and the
                // producer scope to `ChannelsKt.b`; every other name is ignored.
                if (filterName == channel.name) {
                    ChannelsKt.b(Unit, result)
                }
                return Unit
            }

            15 -> {
                val state = this.first as SheetState
                val value = this.second as Animatable<*, *>
                val layerScope = input as GraphicsLayerScope
                val sheetConstant = ModalBottomSheetKt.b
                val targetPosition = state.d.e()

                // Low 32 bits of the packed value
                val defaultDecimalBits = (layerScope as ReusableGraphicsLayerScope).N and 4294967295L
                val normalizedInput = Float.fromBits(defaultDecimalBits.toInt())

                // Zero is excluded as well as NaN because the value divides below. Example: target
                // 200 and value 800 give (200 + 800) / 800 = 1.25 as the second coordinate, with
                // the first fixed at 0.5.
                val isNanWrapper =
                    targetPosition.isNaN() || normalizedInput.isNaN() || normalizedInput == 0.0f
                if (!isNanWrapper) {
                    // The animatable's current value, as a float, feeds both
                    // `ModalBottomSheetKt.d` and `ModalBottomSheetKt.e`, whose results are applied
                    // through `m` and `n`.
                    val token = (value.d() as Number).toFloat()
                    val direction = ModalBottomSheetKt.d(layerScope, token)

                    (layerScope as ReusableGraphicsLayerScope).m(direction)
                    layerScope.n(ModalBottomSheetKt.e(layerScope, token))
                    layerScope.A(
                        TransformOriginKt.a(
                            0.5f,
                            (targetPosition + normalizedInput) / normalizedInput,
                        ),
                    )
                }

                return Unit
            }

            // Cases 14 down to 7 each pass the captured DAO, the captured date, entity or list,
            // and the connection given as input to one static helper of that DAO, and return the
            // helper's result unchanged.
            14 -> {
                val impl = this.first as MiniLeaderboardDao_Impl
                val entity = this.second as LocalDate
                val connection = input as SQLiteConnection

                return MiniLeaderboardDao_Impl.deleteLeaderboardByDate(impl, entity, connection)
            }

            13 -> {
                val dao = this.first as MiniLeaderboardDao_Impl
                val player = this.second as LeaderboardPlayerEntity
                val connection = input as SQLiteConnection

                return MiniLeaderboardDao_Impl.insertLeaderboardPlayerInConnection(dao, player, connection)
            }

            12 -> {
                val database = this.first as MidiLeaderboardDao_Impl
                val obj = this.second as LeaderboardPlayerEntity
                val connection = input as SQLiteConnection

                return MidiLeaderboardDao_Impl.insertLeaderboardPlayerInConnection(database, obj, connection)
            }

            11 -> {
                val dao = this.first as MidiLeaderboardDao_Impl
                val date = this.second as LocalDate
                val entity = input as SQLiteConnection

                return MidiLeaderboardDao_Impl.queryLeaderboardForDate(dao, date, entity)
            }

            10 -> {
                val query = this.first as LeaderboardPlayersDao_Impl
                val player = this.second as LeaderboardPlayerEntity
                val connection = input as SQLiteConnection

                return LeaderboardPlayersDao_Impl.insertOne(query, player, connection)
            }

            9 -> {
                val changeLogDao = this.first as LeaderboardPlayersDao_Impl
                // The list is typed only as `List<*>`; its element type is left to the upsert
                // helper.
                val entity = this.second as List<*>
                val query = input as SQLiteConnection

                return LeaderboardPlayersDao_Impl.upsertAll(changeLogDao, entity, query)
            }

            8 -> {
                val delegate = this.first as LeaderboardDao_Impl
                val leaderboardEntities = this.second as List<*>
                val driver = input as SQLiteConnection

                return LeaderboardDao_Impl.saveLeaderboardPlayers(delegate, leaderboardEntities, driver)
            }

            7 -> {
                val impl = this.first as LeaderboardDao_Impl
                val localDate = this.second as LocalDate
                val statement = input as SQLiteConnection

                return LeaderboardDao_Impl.queryLeaderboardPlayersByDate(impl, localDate, statement)
            }

            6 -> {
                val spanProvider = this.first as LazyGridMeasuredLineProvider
                val currentLine = this.second as LazyGridMeasuredItemProvider
                val currentLineIndex = input as Int

                val spanLayoutProvider = spanProvider.e
                val lineConstant = spanLayoutProvider.i
                // The span for this index comes from the span layout provider, and the line value
                // is requested for offset 0 with that span.
                val span = spanLayoutProvider.e(currentLineIndex)

                val measuredLine = spanProvider.a(0, span)
                // The item is measured at the index passed in, with 0 as the second argument, the
                // computed span, the provider's own `d`, and the line value from above.
                val item =
                    currentLine.c(
                        currentLineIndex,
                        0,
                        span,
                        currentLine.d,
                        measuredLine,
                    )

                return item
            }

            5 -> {
                val lazyGridSpanLayoutProvider1 = this.first as LazyGridSpanLayoutProvider
                val lazyGridMeasuredLineProvider1 = this.second as LazyGridMeasuredLineProvider
                val lineIndex1 = input as Int

                val itemsInLine1 = lazyGridSpanLayoutProvider1.b(lineIndex1)
                val firstItemIndex1 = itemsInLine1.a
                val itemSpans = itemsInLine1.b

                val movieConstraints1 = ArrayList<Pair<Int, Constraints>>(itemSpans.size)

                // Item indices run consecutively from the line's first item, while `startIndex`
                // accumulates the spans. Example: first item 10 with spans [1, 2, 1] yields items
                // 10, 11 and 12 with constraints from a(0,1), a(1,2) and a(3,1).
                var nextLine = firstItemIndex1
                var startIndex = 0
                val size = itemSpans.size
                var itemIndex = 0

                while (itemIndex < size) {
                    val span = itemSpans[itemIndex]

                    val spanTyped = span as GridItemSpan
                    val spanWidth = spanTyped.a.toInt()

                    val width = nextLine
                    val constraintsValue =
                        lazyGridMeasuredLineProvider1.a(
                            startIndex,
                            spanWidth,
                        )
                    // The value from `a` is wrapped as `Constraints`, and each pair keeps the item
                    // index with its constraints in line order.
                    val constraintsV4 = Constraints(constraintsValue)

                    movieConstraints1.add(Pair(width, constraintsV4))

                    nextLine++
                    startIndex += spanWidth

                    itemIndex++
                }

                return movieConstraints1
            }

            4 -> {
                val config = this.first as LandingPageConfig
                val onSelect = this.second as Function2<OfferDetails, Any?, Any?>
                val offer = input as OfferDetails
                val pageConstant = LandingPageKt.a

                val layoutType = config.a
                // The layout type must be `GamesTabbed`; any other type throws on this cast.
                val data =
                    (layoutType as LandingPageLayoutType.GamesTabbed)
                        .a.a.i()

                // The map lookup gives null when the key from `i()` is absent, and that null is
                // still passed to the callback.
                val restarting =
                    (layoutType as LandingPageLayoutType.GamesTabbed)
                        .a.b[data]

                onSelect.invoke(offer, restarting)
                return Unit
            }

            3 -> {
                val default = this.first as LandingPageAnalytics
                val packageName = this.second as LandingPageActivity
                val environment = input as Boolean
                val companion = LandingPageActivity.i

                default.g()
                // -1 and 0 are the platform's `RESULT_OK` and `RESULT_CANCELED`, chosen by the
                // boolean passed in; the result is set before `finish` so it is the one delivered.
                packageName.setResult(
                    if (environment) -1 else 0,
                )

                packageName.finish()

                return Unit
            }

            2 -> {
                val caller = this.first as InterstitialComposeScopeInstance
                val previousIndex = this.second as Ref.BooleanRef
                val previousValue = input as DisposableEffectScope

                // Setup does nothing; the scope instance and the boolean ref are only kept for the
                // disposal handle.
                return `InterstitialComposeScopeInstance$backgroundColorWithStatusBarAppearance_RPmYEkk$lambda$2$$inlined$onDispose$1`(
                    caller,
                    previousIndex,
                )
            }

            1 -> {
                val dispatcher = this.first as OnBackPressedDispatcher?
                val activityResult = this.second as Function0<Unit>
                val effectScope = input as DisposableEffectScope

                // With no dispatcher, a handle holding null is returned. Otherwise the object
                // returned by `OnBackPressedDispatcherKt.a` for the wrapped callback
                // (`CallbackSwitchFunction` case 9) is kept by the handle.
                if (dispatcher != null) {
                    val resultCallback =
                        OnBackPressedDispatcherKt.a(dispatcher, null, CallbackSwitchFunction(9, activityResult))

                    return `InterstitialComponentsKt$BackPressDispatcher$lambda$1$0$$inlined$onDispose$1`(
                        resultCallback,
                    )
                } else {
                    return `InterstitialComponentsKt$BackPressDispatcher$lambda$1$0$$inlined$onDispose$1`(
                        null,
                    )
                }
            }

            0 -> {
                val transition = this.first as InfiniteTransition
                val animationState = this.second as InfiniteTransition.TransitionAnimationState<*, *>
                val transitionsState = input as DisposableEffectScope

                // The animation state is passed to `b` on the transition's `a`, and the
                // transition's boolean state is then set to true before the disposal handle is
                // built.
                transition
                    .a
                    .b(animationState)
                (transition.b as SnapshotMutableStateImpl<Boolean>).value = true

                return `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(
                    transition,
                    animationState,
                )
            }

            else -> {
                // Reached for every `caseId` not listed above. The selection is written before the
                // transition state gets `g(false)`.
                val transitionState = this.first as MutableTransitionState<Boolean>
                val selection = this.second as MutableState<String>
                val value = input as String
                val screenConstant = PostFreeMonthOfferScreenKt.a

                selection.value = value
                transitionState.g(false)
                return Unit
            }
        }
    }
}
