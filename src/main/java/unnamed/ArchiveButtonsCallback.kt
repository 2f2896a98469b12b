/*
 * Runs one-argument callbacks for many unrelated screens and data layers through a single function
 * class. Each instance captures two values and a tag, and invoke picks a branch by that tag, then
 * casts the captured values and the call argument to the types that branch needs. Many branches
 * run a database write or query on the SQLiteConnection passed as the argument. Others draw a
 * shadow or an overlay, launch credential intents for HiddenActivity, fill lazy lists, set
 * semantics, track page views or update screen state. The class holds no mutable state of its own,
 * and whatever a branch returns, or Unit, becomes the callback's result, so callers must pair each
 * tag with values of the matching types.
 */
package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.graphics.BlurMaskFilter
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.OutlineKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.DpOffset
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.peltador.android.comments.data.db.DraftCommentDao_Impl
import com.peltador.android.comments.data.db.DraftCommentEntity
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDao_Impl
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.profilemanagement.ProfileManagementViewModel
import com.peltador.android.profilemanagement.UserAction
import com.peltador.android.subauth.core.database.cookies.Cookie
import com.peltador.android.subauth.core.database.cookies.CookieDao_Impl
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetailsDao_Impl
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.models.CrosswordManager
import com.peltador.games.core.view.CrosswordClueRecyclerView
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao_Impl
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao_Impl
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueEntity
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import com.peltador.games.designsystem.modifiers.Shadow
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.friends.RegisterDateChangeReceiverOnDispose
import com.peltador.games.features.friends.screens.leaderboard.DateChangeReceiver
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModel
import com.peltador.games.features.home.`ComposableSingletons$DynamicCrossplayCardPlaygroundActivityKt`
import com.peltador.games.features.home.`ComposableSingletons$HeadlineCardsPlaygroundScreenKt`
import com.peltador.games.features.home.DynamicCrossplayCardItems3
import com.peltador.games.features.home.DynamicCrossplayCardItems4
import com.peltador.games.features.home.HeadlineCardsItems3
import com.peltador.games.features.home.HeadlineCardsItems4
import com.peltador.games.features.home.HeadlineCardsPlaygroundUiState
import com.peltador.games.features.home.models.CrossplayFriend
import com.peltador.games.features.home.models.CrossplayGame
import com.peltador.games.features.home.models.CrossplayOpponent
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState
import com.peltador.games.features.home.models.DynamicGameCardUIModel
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion
import com.peltador.games.features.home.screens.home.GamesHomeRouteFactory
import com.peltador.games.features.home.screens.home.GamesHomeViewModel
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.AbstractPageViewEvent
import com.peltador.games.integrations.et2.analyticslib.ET2Processor
import com.peltador.games.integrations.et2.client.ET2ProxyImpl
import java.time.LocalDate
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`

/**
 * Holds the two captured values and the tag that selects the branch. All three are fixed at
 * construction, so an instance always runs the same branch. What first and second mean depends
 * entirely on tag.
 */
class ArchiveButtonsCallback(
    val first: Any?,
    val tag: Int,
    val second: Any?
) : (Any?) -> Any? {
    /**
     * Casts to List<Nothing>, ArrayList<Nothing> and function types are unchecked because of
     * erasure, so a wrong element type only surfaces later inside the DAO or lambda. Casts to
     * concrete classes throw ClassCastException right here. Any tag outside 0 to 28 falls through
     * to the final headline branch instead of failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        // DAO branches like this one take the DAO, the value to write or look up, and the open
        // connection, and they return whatever the helper returns.
        0 -> ConnectionsLeaderboardDao_Impl.insertLeaderboardPlayerOn(
            first as ConnectionsLeaderboardDao_Impl,
            second as LeaderboardPlayerEntity,
            p1 as SQLiteConnection
        )
        // The list goes through unchecked, and an empty list is handed to the DAO unchanged.
        1 -> ConnectionsProgressDao_Impl.insertConnectionsProgress(
            first as ConnectionsProgressDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection
        )
        // The date captured at construction is the lookup key, so looking up another day needs a
        // new callback instance.
        2 -> ConnectionsPuzzleDao_Impl.queryConnectionsPuzzleByDate(
            first as ConnectionsPuzzleDao_Impl,
            second as LocalDate,
            p1 as SQLiteConnection
        )
        3 -> CookieDao_Impl.insertCookie(
            first as CookieDao_Impl,
            second as Cookie,
            p1 as SQLiteConnection
        )
        // Unlike the other DAO branches, the captured string comes first and the DAO second, which
        // follows the order of queryCookies' parameters.
        4 -> CookieDao_Impl.queryCookies(
            first as String,
            second as CookieDao_Impl,
            p1 as SQLiteConnection
        )
        5 -> {
            val legacyTextField = first as LegacyTextFieldState
            val brush = second as Brush
            val contentDrawScope = p1 as ContentDrawScope
            contentDrawScope.drawContent()
            // Both state values are read as Booleans. The brush step runs when either one is true,
            // and because it comes after drawContent it is ordered after the content. With both
            // false, only the content is drawn.
            if ((legacyTextField.s.value as Boolean) || (legacyTextField.t.value as Boolean)) {
                contentDrawScope.B(brush)
            }
            Unit
        }
        6 -> {
            val signal = first as CancellationSignal
            val controller = second as CreatePasswordCredentialController
            val context = controller.e
            val handle = p1 as CreateCredentialHandle
            // The whole launch is skipped when Companion.a(signal) returns true. Otherwise an
            // intent for HiddenActivity is passed to CredentialProviderBaseController.a with
            // controller.i and the type string, and it carries handle.e() under the pending-intent
            // extra.
            if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                val intent = Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(controller.i, intent, "CREATE_PASSWORD")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.e())
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                        controller.executor.execute(ControllerRunnable(controller, 1))
                    }
                }
            }
            Unit
        }
        7 -> {
            val signal = first as CancellationSignal
            val controller = second as CredentialProviderBeginSignInController
            val context = controller.e
            val result = p1 as BeginSignInResult
            // Follows the same launch pattern as tag 6, but the intent is tagged BEGIN_SIGN_IN and
            // the extra comes from the sign-in result.
            if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                val intent = Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(controller.i, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.e())
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                        // The fallback posted after a failed launch here is ControllerTask with
                        // tag 3.
                        controller.executor.execute(ControllerTask(3, controller))
                    }
                }
            }
            Unit
        }
        8 -> {
            val signal = first as CancellationSignal
            val controller = second as CredentialProviderCreatePasswordController
            val context = controller.e
            val result = p1 as SavePasswordResult
            // Uses the CREATE_PASSWORD tag like tag 6, but the extra comes from a
            // SavePasswordResult, and a failed launch falls back to ControllerTask with tag 4.
            if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                val intent = Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(controller.i, intent, "CREATE_PASSWORD")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.e())
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                        controller.executor.execute(ControllerTask(4, controller))
                    }
                }
            }
            Unit
        }
        9 -> CrosswordArchiveStreakDao_Impl.executeUpdateStreaks(
            first as CrosswordArchiveStreakDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection
        )
        10 -> {
            val manager = first as CrosswordManager
            val view = second as CrosswordClueRecyclerView

            // Scrolling is skipped when clueFor returns null for the current selection.
            if (manager.clueFor(manager.currentSelection()) != null) {
                view.scrollToSelectedClue()
            }
            Unit
        }
        11 -> {
            val function = first as (Any?, Any?) -> Any?
            val displayAction = second as (Any?, Any?) -> Any?
            val gameSectionButton = p1 as GameSectionButton

            // Branches on the enum's ordinal. Ordinal 0 calls function with (CrosswordType.DAILY,
            // BUTTONS_SOURCE), ordinal 1 calls displayAction with the same two values in reverse
            // order (source, type), and ordinal 2 does nothing. Any other ordinal throws, so
            // adding an enum constant needs a new branch here.
            when (gameSectionButton.ordinal) {
                0 -> {
                    function.invoke(CrosswordType.DAILY, HomeInteractionRegion.BUTTONS_SOURCE)
                }
                1 -> {
                    displayAction.invoke(HomeInteractionRegion.BUTTONS_SOURCE, CrosswordType.DAILY)
                }
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Same shape as tag 1: the progress list is passed unchecked, together with the DAO and
        // the connection.
        12 -> CrosswordProgressDao_Impl.insertAllProgress(
            first as CrosswordProgressDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection
        )
        13 -> CrosswordProgressDao_Impl.insertProgress(
            first as CrosswordProgressDao_Impl,
            second as CrosswordProgressEntity,
            p1 as SQLiteConnection
        )
        14 -> CrosswordProgressQueueDao_Impl.insertQueueEntry(
            first as CrosswordProgressQueueDao_Impl,
            second as CrosswordProgressQueueEntity,
            p1 as SQLiteConnection
        )
        // The puzzle entity captured at construction is what gets inserted, so each puzzle needs
        // its own callback.
        15 -> CrosswordV8PuzzleDao_Impl.runInsertPuzzle(
            first as CrosswordV8PuzzleDao_Impl,
            second as CrosswordV8PuzzleEntity,
            p1 as SQLiteConnection
        )
        // Returns the id produced by insertAndReturnId. Here the connection is passed first and
        // the entity second, the reverse of the DAO helper branches.
        16 -> (first as DraftCommentDao_Impl).insertAdapter.insertAndReturnId(
            p1 as SQLiteConnection,
            second as DraftCommentEntity
        )

        17 -> {
            // Drag along the node's orientation, flipped when the direction is reversed.
            val dragScope = first as DragScope
            val node = second as DraggableNode
            // Worked example: a delta of (3, -5) with node.k0 true becomes (-3, 5), and dragBy
            // then receives 5 when node.g0 is Vertical, or -3 otherwise.
            val delta = (p1 as DragEvent.DragDelta).a * (if (node.k0) -1.0f else 1.0f)
            dragScope.dragBy(if (node.g0 == Orientation.Vertical) delta.y else delta.x)
            Unit
        }

        18 -> {
            val shape = first as Shape
            val shadow = second as Shadow
            val cacheDrawScope = p1 as CacheDrawScope
            // The paint's color is built from shadow.color and shadow.alpha. The blur radius is
            // the shadow radius scaled by density, so density 2.0 and radius 4 give a
            // BlurMaskFilter radius of 8 pixels. NORMAL blur spreads both inside and outside the
            // shape's edge.
            val androidPaint = AndroidPaint_androidKt.a()
            androidPaint.e(Color.b(shadow.color, shadow.alpha))
            androidPaint.d(3)
            val frameworkPaint = androidPaint.a
            val shadowRadius = cacheDrawScope.density * shadow.radius
            frameworkPaint.setMaskFilter(BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL))

            val size = cacheDrawScope.a.i()
            // The outline is created with the scope's layout direction, so a shape that differs
            // between left-to-right and right-to-left layouts is outlined for the current one.
            val shadowOutline = shape.createOutline(
                Size(size.width, size.height),
                cacheDrawScope.a.layoutDirection,
                cacheDrawScope
            )
            val shadowPath = AndroidPath_androidKt.a()
            OutlineKt.a(shadowPath, shadowOutline)

            val offset = shadow.offset
            // Both offset components are multiplied by density, so components 2 and 4 at density
            // 3.0 become 6 and 12 pixels. The branch returns the result of cacheDrawScope.a with
            // the drawer rather than Unit.
            val xOffset = cacheDrawScope.density * DpOffset.a(offset)
            val yOffset = cacheDrawScope.density * DpOffset.b(offset)
            cacheDrawScope.a(OffsetPathDrawer(xOffset, yOffset, shadowPath, androidPaint))
        }

        19 -> {
            val crossplayOnClickLogic = first as () -> Any?
            val configuration = second as WindowSizeClass
            val scope = p1 as LazyListScope
            // Three fixed rows come before the cards: the first wraps crossplayOnClickLogic, and
            // the other two are shared singleton lambdas.
            scope.item(null, null, ComposableLambdaImpl(ActionItemContent(3, crossplayOnClickLogic), true, -1446070720))
            scope.item(null, null, `ComposableSingletons$DynamicCrossplayCardPlaygroundActivityKt`.crossplayLambdaTwo)
            scope.item(null, null, `ComposableSingletons$DynamicCrossplayCardPlaygroundActivityKt`.crossplayLambdaThree)
            // Builds eight fixed sample states, one per card variant, including a long opponent
            // name and an invite whose last field is null.
            val crossplayDynamicGameCardUis = buildList {
                add(DynamicCrossplayCardUIState.NewFriendless)
                add(DynamicCrossplayCardUIState.PlayedRecently)
                add(DynamicCrossplayCardUIState.PlayedNever)
                add(DynamicCrossplayCardUIState.PlayedNotRecently)
                val friends = listOf(CrossplayFriend("CuriousPigeon", "/Characters-14.png"))
                add(DynamicCrossplayCardUIState.NewWithFriends(friends))
                add(DynamicCrossplayCardUIState.NewWithInvites("CuriousPigeon", "/Characters-14.png", "ABC123", null))
                val challengers = listOf(CrossplayGame("game_1", 25, CrossplayOpponent("CuriousPigeonWithALongNameThat", "/Characters-14.png", 15)))
                add(DynamicCrossplayCardUIState.YourTurn(1, challengers))
                val challenges = listOf(CrossplayGame("game_6", 0, CrossplayOpponent("Bob", "/Characters-14.png", 0)))
                add(DynamicCrossplayCardUIState.Challenge(1, challenges))
            }
            // No key is passed, so rows are identified by position. DynamicCrossplayCardItems3
            // fills the content-type slot of LazyListScope.items, and DynamicCrossplayCardItems4
            // renders each state using the window size class.
            scope.items(
                crossplayDynamicGameCardUis.size,
                null,
                DynamicCrossplayCardItems3(crossplayDynamicGameCardUis),
                ComposableLambdaImpl(
                    DynamicCrossplayCardItems4(
                        crossplayDynamicGameCardUis,
                        configuration
                    ), true, 802480018
                )
            )
            Unit
        }
        20 -> {
            val cardModel = first as DynamicGameCardUIModel
            val onCardClick = second as (Any?) -> Any?
            val receiver = p1 as SemanticsPropertyReceiver
            // For a card named Crossword with subtitle Today, the receiver gets the text
            // "Crossword, Today". The action label is "Open Crossword", and that action runs
            // CardClickAction with onCardClick and the same card model.
            SemanticsPropertiesKt.h(receiver, cardModel.name + ", " + cardModel.subtitle)
            SemanticsPropertiesKt.l(receiver, 0)
            SemanticsPropertiesKt.d(
                receiver,
                TextHelpers.concat("Open ", cardModel.name),
                CardClickAction(onCardClick, cardModel, 1)
            )
            Unit
        }

        21 -> {
            val entry = first as Map.Entry<*, *>
            val processor = second as ET2Processor
            val event = p1 as AbstractPageViewEvent
            // The entry's key is never read. Only its EventSubject value is used, both as the
            // event name and as the subject passed to trackEvent.
            val subjectName = (entry.value as EventSubject).name
            val pageMeta = event.pageMeta
            val referringSource = pageMeta.referringSource
            // The subject name also fills eventDataVersion. When there is no referring source,
            // pageType and pageData are left null and the event is still tracked.
            val eventData = Et2EventData(
                eventDataVersion = subjectName,
                pageName = pageMeta.pageName,
                referringSection = null,
                pageType = referringSource?.type,
                pageData = referringSource?.detail
            )
            // Parameters are computed by the processor before tracking. The proxy is cast to
            // ET2ProxyImpl, so any other proxy implementation makes this branch throw
            // ClassCastException.
            val eventParams = processor.eventParameters(Et2Event(subjectName, eventData))
            (processor.proxy as ET2ProxyImpl).trackEvent(
                pageMeta.pageContext,
                entry.value as EventSubject,
                eventParams
            )
            Unit
        }
        22 -> {
            val viewModel = first as ProfileManagementViewModel
            val isVisible = second as MutableState<Boolean>
            val sheetValue = p1 as SheetValue
            // Decides whether the sheet may move to the requested value.
            when (sheetValue) {
                // Expanded is always accepted and PartiallyExpanded always refused. A hide request
                // returns the current visibility flag, and when that flag is false,
                // CloseScreenClick is sent to the view model and the hide is refused.
                SheetValue.Hidden -> {
                    if (!isVisible.value) {
                        viewModel.put(UserAction.CloseScreenClick)
                    }
                    isVisible.value
                }
                SheetValue.Expanded -> true
                SheetValue.PartiallyExpanded -> false
            }
        }
        // Same DAO shape as the other list inserts: the entitlement list is cast without element
        // checks.
        23 -> EntitlementDetailsDao_Impl.insertEntitlementDetailsOnConnection(
            first as EntitlementDetailsDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection
        )
        // Returns the list of ids from the insert adapter. As in tag 16, the connection comes
        // before the data.
        24 -> (first as EventGateBufferedEventDao_Impl).insertAdapter.insertAndReturnIdsList(
            p1 as SQLiteConnection,
            second as ArrayList<Nothing>
        )
        25 -> {
            (first as MutableInteractionSource).tryEmit(second as Interaction)
            Unit
        }
        26 -> {
            val factory = first as GamesHomeRouteFactory
            val viewModel = second as GamesHomeViewModel
            val isReady = p1 as Boolean
            // Hiding is ignored while the configuration is changing.
            if (isReady || !factory.activity.isChangingConfigurations) {
                val tooltipState = viewModel.archiveTooltipFacade
                tooltipState.ready.value = isReady

                // Reset the tooltip unless it is aligning or returning.
                if (!isReady) {
                    // The value is cast to ArchiveTooltipState, and reset only runs for states
                    // other than ALIGNING and RETURNING.
                    val currentState = tooltipState.mutableState.value as ArchiveTooltipState
                    if (currentState != ArchiveTooltipState.ALIGNING && currentState != ArchiveTooltipState.RETURNING) {
                        tooltipState.reset()
                    }
                }
            }
            Unit
        }
        27 -> {
            val activity = first as AppCompatActivity?
            val viewModel = second as FriendsTabViewModel
            // Every action in DateChangeReceiver.dateChangeActions is cast to String and added to
            // one filter, so a single receiver covers all of them.
            val filter = IntentFilter()
            for (action in DateChangeReceiver.dateChangeActions) {
                filter.addAction(action as String)
            }
            // The receiver is created even when activity is null, but it is only registered with a
            // non-null activity. RegisterDateChangeReceiverOnDispose gets that same activity and
            // receiver and is the value this branch returns.
            val receiver = DateChangeReceiver(ModelCallback(18, viewModel))
            if (activity != null) {
                activity.registerReceiver(receiver, filter)
            }
            RegisterDateChangeReceiverOnDispose(activity, receiver)
        }
        28 -> {
            val handlerContext = first as HandlerContext
            val runnable = second as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
            // removeCallbacks matches by instance, so it only takes effect when runnable is the
            // same object that was posted. If that object already ran or was never posted, the
            // call does nothing.
            handlerContext.c.removeCallbacks(runnable)
            Unit
        }
        else -> {
            val state = first as HeadlineCardsPlaygroundUiState
            val onBack = second as () -> Any?
            val scope = p1 as LazyListScope
            // Two fixed rows come first: one wrapping onBack and one shared singleton lambda. The
            // rows after them depend on the UI state.
            scope.item(null, null, ComposableLambdaImpl(ActionItemContent(5, onBack), true, 360501785))
            scope.item(null, null, `ComposableSingletons$HeadlineCardsPlaygroundScreenKt`.headlineLambdaTwo)
            // Loading adds one singleton row, and Error adds one status row built with tag 0.
            // Success adds a status row built with tag 1, followed by one row per card. Any other
            // state subtype throws.
            when (state) {
                is HeadlineCardsPlaygroundUiState.Loading -> scope.item(
                    null,
                    null,
                    `ComposableSingletons$HeadlineCardsPlaygroundScreenKt`.headlineLambdaThree
                )
                is HeadlineCardsPlaygroundUiState.Error -> scope.item(
                    null,
                    null,
                    ComposableLambdaImpl(HeadlineCardsStatusText(state, 0), true, 825315066)
                )
                is HeadlineCardsPlaygroundUiState.Success -> {
                    scope.item(
                        null,
                        null,
                        ComposableLambdaImpl(HeadlineCardsStatusText(state, 1), true, 1418803737)
                    )
                    val cards = state.cards
                    // As in the crossplay list, no key is given, so cards are identified by index,
                    // and an empty card list adds only the status row.
                    scope.items(
                        cards.size,
                        null,
                        HeadlineCardsItems3(cards),
                        ComposableLambdaImpl(HeadlineCardsItems4(cards), true, 802480018)
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
    }
}
