/*
 * Bundles many small callbacks into one function class: each instance captures two operands and an
 * opcode, and invoke switches on the opcode to cast first, second and the call argument to the
 * types that branch expects. The branches cover Compose effects, layout and drawing, DAO reads and
 * writes over an SQLiteConnection, analytics and event tracking, comment actions and an Rx
 * subscription chain for a pack browser. Most branches return Unit; the DAO, effect, query and
 * gesture branches return what their work produces. Opcodes 0 to 28 each have a branch and every
 * other value takes the leaderboard load, while an operand of the wrong type fails at its cast
 * with a ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.Toast

import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection

import com.appsflyer.MultipleInstallBroadcastReceiver
import com.peltador.android.ads.core.data.models.adview.BannerAdView
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.ui.view.ActionBarAction
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao_Impl
import com.peltador.android.eventtracker.buffer.db.UploadStatusTypeConverter
import com.peltador.android.eventtracker.buffer.db.ValidationStatusTypeConverter
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.common.models.GrowthUIPageScope
import com.peltador.android.growthui.landingpage.data.AllAccessLandingPageEventSender
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.BadgesGameType
import com.peltador.games.core.featureflagging.FirebaseFeatureFlagProvider
import com.peltador.games.core.view.puzzlebrowserlist.BrowserPresenter
import com.peltador.games.core.view.puzzlebrowserlist.PackListMVPView
import com.peltador.games.core.view.puzzlebrowserlist.PackPuzzlesCombiner
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao_Impl
import com.peltador.games.data.library.database.dao.BadgeProgressDao_Impl
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.features.archive.shared.models.DateInteraction
import com.peltador.games.features.comments.view.ClickableCommentsText
import com.peltador.games.features.me.BadgesRouteFactory
import com.peltador.games.features.me.badges.details.setupWindowBlur
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProcessor
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.base.capabilities.InstallAttributor
import com.peltador.games.integrations.et2.compose.gameFromName
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl

import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * first and second are fixed when the instance is built, so a single dispatcher always runs one
 * branch; only p1 changes between calls.
 */
class LambdaDispatcher(val first: Any?, val opcode: Int, val second: Any?) : (Any?) -> Any? {
    /**
     * The casts are unchecked, so a mismatch between opcode and operand types shows up only when
     * invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when(opcode) {
        // Cancels a press by emitting the captured PressInteraction.Cancel into the interaction
        // source.
        0 -> {
            (first as MutableInteractionSource).tryEmit(second as PressInteraction.Cancel)
            Unit
        }
        // The observer is added when the effect starts and removed in onDispose, so the banner
        // stops receiving lifecycle events once the effect leaves composition; the branch returns
        // the DisposableEffectResult.
        1 -> (p1 as DisposableEffectScope).run {
            val owner = first as LifecycleOwner
            val observer = BannerAdLifecycleObserver(1, second as BannerAdView)
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        // Builds the button name from the source name and label; trim drops the joining space when
        // either part is empty, e.g. source "hub" with label "" gives "hub".
        2 -> {
            val sender = first as AllAccessLandingPageEventSender
            val label = second as String
            (p1 as GrowthUIPageScope).trackButtonClick(
                sender.sourceName,
                buttonName = "${sender.sourceName} $label".trim(),
                buttonType = "button",
            )
            Unit
        }
        // Forwards the captured status and string to the processor passed in.
        3 -> {
            (p1 as AnalyticsProcessor).updateUserStatus(first as UserStatus, second as String)
            Unit
        }
        4 -> {
            val attributor = (p1 as AnalyticsProcessor) as? InstallAttributor
            // The receiver gets the Context and Intent only when the processor is an
            // InstallAttributor and its feature flag provider reports the android_appsFlyerEnabled
            // flag on; otherwise nothing happens.
            if (attributor != null && ((attributor as AppsFlyerProcessor).featureFlags.provider as FirebaseFeatureFlagProvider)
                    .isEnabled("android_appsFlyerEnabled")) {
                MultipleInstallBroadcastReceiver().onReceive(first as Context, second as Intent)
            }
            Unit
        }
        // The selected month is reported first and the no-argument callback runs second, so
        // whatever that callback does happens after the selection is handled.
        5 -> {
            (first as (DateInteraction) -> Unit).invoke(DateInteraction.DatePickerSelection(p1 as YearMonth))
            (second as () -> Unit).invoke()
            Unit
        }
        // Returns whatever the DAO's upsert over the given connection returns.
        6 -> ArchiveCrosswordPuzzleDao_Impl.upsertArchivePuzzlesWithConnection(
            first as ArchiveCrosswordPuzzleDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection,
        )
        // node.K has b() called on it and is then set to null, and modifier.c is completed with
        // Unit and set to null, so a second call finds both null and does nothing.
        7 -> {
            val node = first as AwaitFirstLayoutModifier.Node
            val modifier = second as AwaitFirstLayoutModifier
            node.K?.b()
            node.K = null
            modifier.c?.complete(Unit)
            modifier.c = null
            Unit
        }
        // Returns the result of saving badge definitions over the connection.
        8 -> BadgeDefinitionDao_Impl.saveBadgeDefinitionsWithConnection(
            first as BadgeDefinitionDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection,
        )
        // Returns the result of setupWindowBlur for the window and blur state inside the effect
        // scope.
        9 -> setupWindowBlur(
            first as Window,
            second as MutableState<Boolean>,
            p1 as DisposableEffectScope,
        )
        // Returns the result of saving badge progress over the connection.
        10 -> BadgeProgressDao_Impl.saveBadgeProgressWithConnection(
            first as BadgeProgressDao_Impl,
            second as List<Nothing>,
            p1 as SQLiteConnection,
        )
        // Replacing the state's value with a fresh BadgeNavigation lets readers of the state react
        // to the chosen game type.
        11 -> {
            (second as MutableState<Any?>).value = BadgeNavigation(first as NavHostController, 5, p1 as BadgesGameType)
            Unit
        }
        // The destination type is stored in the ref before the event goes out, so the ref holds
        // the new type even if sending throws.
        12 -> {
            val (fromType, toType) = p1 as Pair<BadgesGameType, BadgesGameType>
            (first as Ref.ObjectRef<Any?>).element = toType
            val meEventSender = (second as BadgesRouteFactory).meEventSender
            // Locale.ROOT keeps upper-casing independent of the device language, so enum names map
            // to the same game in every locale.
            val fromGame = gameFromName(fromType.name.uppercase(Locale.ROOT))
            val toGame = gameFromName(toType.name.uppercase(Locale.ROOT))
            // The element names the destination game while the module carries the source game, so
            // one event records both ends of the switch.
            val element = EventElement(toGame.value, "trophy-case")
            meEventSender.et2Scope.sendEvent(
                EventSubject.Interaction(),
                EventModule(null, null, fromGame.value, element),
            )
            Unit
        }
        // Turns a generic bar action into a comment-specific one using this comment's data and
        // hands it to the captured callback.
        13 -> (second as BaseCommentUiData).run {
            (first as (CommentActionBarAction) -> Unit).invoke(
                when(val action = p1 as ActionBarAction) {
                    ActionBarAction.Reply -> CommentActionBarAction.Reply(
                        commenterName = commenterName,
                        commentId = commentId,
                    )
                    // A comment with a parent opens that parent's thread at the comment's depth; a
                    // top-level comment opens its own replies instead.
                    ActionBarAction.ViewThread -> parentId?.let {
                        CommentActionBarAction.OpenCommentThread(
                            commentId = it,
                            depth = depth,
                        )
                    } ?: CommentActionBarAction.OpenCommentThreadReplies(
                        commentId = commentId,
                    )
                    is ActionBarAction.Flag -> CommentActionBarAction.Flag(
                        commentId = commentId,
                        flagOption = action.flagOption,
                    )
                    // Sends the opposite of the current recommendation, so each tap toggles it.
                    ActionBarAction.Recommend -> CommentActionBarAction.Recommend(
                        commentId = commentId,
                        recommended = !isRecommended,
                    )
                    // Share carries the whole comment data rather than just the id.
                    ActionBarAction.Share -> CommentActionBarAction.Share(baseCommentUiData = this)
                }
            )
            Unit
        }
        14 -> {
            val newValue = p1 as TextFieldValue
            // The callback fires only when the new value differs from the captured one, so passing
            // the same value twice causes no update.
            if ((first as TextFieldValue) != newValue) (second as (TextFieldValue) -> Unit).invoke(newValue)
            Unit
        }
        15 -> (first as () -> Number).let { shallShow ->
            (second as MutableFloatState).let { arrowAlpha ->
                (p1 as ContentDrawScope).run {
                    // Content is drawn only when the alpha has reached the threshold; e.g. alpha
                    // 0.5 against a threshold of 1 skips drawing entirely.
                    if (arrowAlpha.floatValue >= shallShow().toFloat()) drawContent()
                }
            }
            Unit
        }
        16 -> (p1 as ContentDrawScope).run {
            // Content is drawn before the path, so the path is painted on top of it.
            drawContent()
            drawPath(
                path = first as AndroidPath,
                brush = second as Brush,
            )
        }
        17 -> (p1 as ContentDrawScope).run {
            drawContent()
            // Same as the previous branch, but the path comes from a generic outline.
            drawPath(
                path = (first as Outline.Generic).path,
                brush = second as Brush,
            )
        }
        18 -> {
            (first as BringIntoViewRequestPriorityQueue).a.k(second as ContentInViewNode.Request)
            Unit
        }
        19 -> {
            val presenter = first as BrowserPresenter
            val reference = second as WeakReference<*>
            val meta = p1 as PackMeta
            val disposables = presenter.disposables
            // Puzzles and the pack list are both looked up for this pack and combined through the
            // combiner, which also receives the presenter and the weak reference.
            val puzzles: Observable<List<Game>> = presenter.roomSource.loadPuzzlesByPackId(meta.productId)
            val packList = (presenter.subauthClient as SubauthRxJavaClientImpl).observePackList()
            val combiner = PackPuzzlesCombiner(meta, presenter, reference)
            val io = Schedulers.b
            // The combined stream is chained with m(io) and then i(mainThread) before
            // subscription.
            val combined = Observable.n(puzzles, packList, RxCallbackAdapter(26, combiner)).m(io)
            val mainThread = AndroidSchedulers.a
            RxAndroidPlugins.b(mainThread)
            val combinedOnMain = combined.i(mainThread)
            val emptyAction = Functions.c
            // Successes go to the presenter's handler and errors to a separate handler;
            // emptyAction is also shared with the SKU observer below.
            val packObserver = LambdaObserver<Any?>(
                RxCallbackAdapter(27, PresenterHandler(presenter, 2)),
                RxCallbackAdapter(28, RxErrorHandler(3)),
                emptyAction,
            )
            combinedOnMain.a(packObserver)
            // Both observers are handed to presenter.disposables right after they subscribe.
            disposables.b(packObserver)
            val pageMeta = presenter.pageMeta
            // Only an explicit true counts; a null forPurchase is treated as false.
            val forPurchase = meta.forPurchase == true
            val name = meta.name
            // The title is set only when the pack has a non-empty name, the view is attached and
            // the weakly held activity is still present and not destroyed; otherwise the step is
            // skipped.
            if (!name.isNullOrEmpty() && presenter.isViewAttached()) {
                // get returns null once the activity has been collected, which also skips the
                // title.
                val activity = reference.get() as Activity?
                if (activity != null && !activity.isDestroyed) {
                    (presenter.view as PackListMVPView?)?.setTitle(meta.name)
                }
            }
            val client = presenter.subauthProvider.client
            // SKU details for the same productId go through the same m and i chain as the combined
            // stream.
            val skuDetails = (client as SubauthRxJavaClientImpl).observeSkuDetailsForPack(meta.productId).m(io).i(mainThread)
            // The handler receives the purchase flag and page metadata captured above, so it works
            // from values read before any SKU result arrives.
            val skuObserver = LambdaObserver<Any?>(
                RxCallbackAdapter(24, SkuDetailsHandler(presenter, meta, forPurchase, reference, pageMeta)),
                RxCallbackAdapter(25, RxErrorHandler(2)),
                emptyAction,
            )
            skuDetails.a(skuObserver)
            disposables.b(skuObserver)
            Unit
        }
        20 -> {
            // Shifting right by 32 keeps the upper half of the packed Long and Float.fromBits
            // reads it as a float; if that half holds the bits of 12.5f, the state becomes 12.5f
            // whatever the lower half holds.
            val coordinates = p1 as LayoutCoordinates
            // x coordinate of the packed offset
            (first as MutableFloatState).floatValue = Float.fromBits((coordinates.z(0L) shr 32).toInt())
            (second as MutableIntState).intValue = coordinates.size.width
            Unit
        }
        21 -> {
            // Width and height go to separate states, so each reader recomposes only on the
            // dimension it reads.
            val size = p1 as IntSize
            (first as MutableIntState).intValue = size.width
            (second as MutableIntState).intValue = size.height
            Unit
        }
        // Counts events with the given upload status whose validation status differs from the
        // given one; use closes the statement even if a step throws.
        22 -> (p1 as SQLiteConnection).prepare("SELECT COUNT(*) from events where uploadStatus = ? and validatedStatus != ?").use {
            // Parameters are bound by position starting at 1, after each status is converted with
            // its type converter.
            it.G(1, UploadStatusTypeConverter.fromUploadStatus(first as UploadStatus))
            it.G(2, ValidationStatusTypeConverter.fromValidationStatus(second as ValidationStatus))
            // A query that yields no row gives 0; otherwise the first column is narrowed from Long
            // to Int.
            if (it.step()) it.getLong(0).toInt() else 0
        }
        23 -> {
            // A null uri, as when nothing is picked, is ignored.
            val uri = p1 as Uri?
            if (uri != null) {
                (first as BugReportingViewModel).onMediaSelected(context = second as Context, mediaUri = uri)
            }
            Unit
        }
        24 -> {
            val texts = first as ArrayList<ClickableCommentsText>
            val string = second as AnnotatedString
            val position = p1 as Int
            // Every matching text fires, so two texts sharing a tag and url at this offset both
            // get their onClick; a match with a null onClick does nothing.
            for (text in texts) {
                if (text.url != null) {
                    // Only annotations at exactly the tapped offset with this text's tag (or the
                    // builder's fallback) and url are considered; texts without a url are skipped.
                    string.getStringAnnotations(text.tag ?: "Underlined annotation", position, position)
                        .firstOrNull { it.item == text.url }?.let {
                        // onClick receives the tapped offset, not the annotation range.
                        text.onClick?.invoke(position)
                    }
                }
            }
            Unit
        }
        25 -> {
            val ref = second as Ref.BooleanRef
            // the connection is always asked, even when the change was already consumed
            val consumed = (p1 as GestureConnection).r0(first as IndirectPointerInputChange)
            // Once any call reports consumption the flag stays true for the rest of the gesture.
            ref.element = ref.element || consumed
            // Returns true while nothing has consumed yet: calls reporting false, false, true,
            // false return true, true, false, false.
            !ref.element
        }
        26 -> {
            val ref = second as Ref.BooleanRef
            // Same accumulation as the indirect branch, applied to an ordinary pointer change
            // passed to G.
            val consumed = (p1 as GestureConnection).G(first as PointerInputChange)
            ref.element = ref.element || consumed
            !ref.element
        }
        27 -> {
            // The annotation's item must be a String, and it is parsed and turned back into a
            // string before opening.
            val range = p1 as AnnotatedString.Range<*>
            try {
                (first as UriHandler).openUri(Uri.parse(range.item as String).toString())
            } catch (err: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; it is logged, and a short toast is
                // shown using the Context held in second.
                NYTLogger.error("Error email client isn't available", arrayOf<Any?>(), err)
                Toast.makeText(second as Context, "Please download an email client", Toast.LENGTH_SHORT).show()
            }
            Unit
        }
        28 -> {
            (first as CommentsViewModel).from(CommentsIntent.GetCommentThreadReplies(commentId = p1 as Long))
            (second as () -> Unit).invoke()
            Unit
        }
        else -> ConnectionsLeaderboardDao_Impl.loadLeaderboardWithConnection(
            first as ConnectionsLeaderboardDao_Impl,
            second as LocalDate,
            p1 as SQLiteConnection,
        )
    }

    /**
     * Builds the count-query dispatcher with opcode 22, placing the upload status in first and the
     * validation status in second.
     */
    constructor(t: BufferedEventDao_Impl, type: UploadStatus, subtype: ValidationStatus): this(type, 22, subtype)
}
