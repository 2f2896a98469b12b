/*
 * Runs one of thirty small callbacks, chosen by an integer, so unrelated UI, image-decoding,
 * composition-debugging and HTTP/2 code can share one function-object class. The primary
 * constructor stores the index and two captured values. invoke switches on the index and casts
 * each capture back to the type its branch expects, so a wrong pairing fails with
 * ClassCastException only when invoked. Most branches forward to a callback, a navigation, an
 * event or a view update and return Unit; a few return a Boolean, a list, a path or a stack trace.
 * The HTTP/2 settings branch builds another instance of this class to queue the listener
 * notification that the final branch handles.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.GapRememberObserverHolder
import androidx.compose.runtime.composer.gapbuffer.SlotTableKt
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.round
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import coil3.decode.ImageSource
import coil3.decode.StaticImageDecoderKt
import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder
import coil3.gif.`AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`
import coil3.gif.DecodeUtilsKt
import coil3.gif.internal.FrameDelayRewritingSource
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.comments.mvi.model.FooterRow
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.devsettings.base.item.DevSettingXmlItem
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.profilemanagement.model.Avatar
import com.peltador.android.statsig.devsettings.DevSettingAgentId
import com.peltador.games.common.BadgesGameType
import com.peltador.games.core.bonuspaywall.BonusPaywallUiState
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallFragment
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallViewModel
import com.peltador.games.core.databinding.ClueBarContentBinding
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.features.friendinvitations.FriendInvitationViewModel
import com.peltador.games.features.home.models.HeadlineCardUIModel
import com.peltador.games.features.home.models.HeadlineCardsState
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putPuzzleWelcomeLaunchSource
import java.io.IOException
import java.nio.ByteBuffer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.collections.MapsKt
import kotlin.io.use
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import okio.Path.Companion.toPath
import okio.buffer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update

/**
 * capture1 and capture2 have no fixed meaning: each branch of invoke decides what type and role
 * each one takes, and some branches read them in the opposite order.
 */
class MergedLambda(
    @JvmField val capture1: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val capture2: Any?
) : () -> Any? {

    // The boolean only selects this constructor; the captures are given in reverse order.
    constructor(capture2: Any?, capture1: Any?, marker: Boolean, caseIndex: Int) : this(capture1, caseIndex, capture2)

    /**
     * Returns whatever the chosen branch yields; branches that end in an assignment, a navigation
     * call or an explicit Unit give Unit.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Calls the provider and stores its result in the shared ref, so any code holding the
            // same ObjectRef can read it afterwards.
            0 -> run { (capture1 as Ref.ObjectRef<Any?>).element=(capture2 as Function0<Any?>).invoke() }

            1 -> run {
                val channel = capture1 as Channel<Any?>
                val value = capture2
                // trySend does not suspend, and its result is dropped, so this branch returns Unit
                // whether or not the channel accepted the value.
                channel.trySend(value)
                Unit
            }

            2 -> run {
                val animatedDecoder = capture1 as AnimatedImageDecoder
                val isSampled = capture2 as Ref.BooleanRef
                var imageSource = animatedDecoder.source
                // The header check runs only when a minimum frame delay is enforced; otherwise the
                // source is decoded as given.
                if (animatedDecoder.enforceMinimumFrameDelay) {
                    val headerSource = imageSource.source()
                    // Sources starting with one of these headers get their frame delays rewritten.
                    if (headerSource.rangeEquals(0L, DecodeUtilsKt.b) || headerSource.rangeEquals(0L, DecodeUtilsKt.a)) {
                        // Wraps the bytes so frame delays are rewritten as they are read, and
                        // keeps the original file system so the new ImageSource resolves the same
                        // way.
                        imageSource = ImageSource(
                            FrameDelayRewritingSource(imageSource.source()).buffer(),
                            imageSource.fileSystem
                        )
                    }
                }
                // use closes the image source once decoding finishes, whether it succeeds or
                // throws.
                imageSource.use { source ->
                    val decoder =
                        StaticImageDecoderKt.a(source, animatedDecoder.options, true)
                            ?: ImageDecoder.createSource(source.source().use { bufferedSource ->
                                bufferedSource.h(Long.MAX_VALUE)
                                // This is the fallback when the first attempt gives null: the
                                // direct buffer is sized to the bytes held in the source's buffer
                                // after h(Long.MAX_VALUE), so the loop below can copy them without
                                // reallocating.
                                val size = bufferedSource.buffer.size.toInt()
                                val byteBuffer = ByteBuffer.allocateDirect(size)
                                while (!bufferedSource.buffer.t0()) {
                                    bufferedSource.buffer.read(byteBuffer)
                                }
                                // flip sets the limit to the bytes written and moves the position
                                // to zero, so ImageDecoder reads from the first byte; without it
                                // the buffer would look empty.
                                byteBuffer.flip()
                                byteBuffer
                            })
                    // The listener object is built from the decoder and the shared isSampled ref,
                    // so anything it writes to that ref is visible to the caller after this branch
                    // returns.
                    ImageDecoder.decodeDrawable(
                        decoder,
                        `AnimatedImageDecoder$decode$lambda$3$lambda$2$$inlined$decodeDrawable$1`(animatedDecoder, isSampled)
                    )
                }
            }

            // capture2 is invoked first, and && skips capture1 when that returns null; the result
            // is true only when both return non-null.
            3 -> run {
                val firstProvider = capture2 as Function0<*>
                val secondProvider = capture1 as Function0<*>
                (firstProvider.invoke() != null) && (secondProvider.invoke() != null)
            }

            4 -> run {
                val onAvatarSelected = capture1 as Function1<String?, Unit?>
                val avatar = capture2 as Avatar
                // Passes only the avatar's URL, which may be null, to the selection callback.
                onAvatarSelected((avatar.avatarUrl))
                Unit
            }

            5 -> run {
                val navController = capture1 as NavHostController
                val gameType = capture2 as BadgesGameType
                // g() runs on the controller before the badges route is built and navigated to.
                navController.g()
                val route = Routes.Badges.createRoute(gameType)
                // launchSingleTop stops a second copy of the badges destination from being pushed
                // when it is already on top of the back stack.
                val builder: NavOptionsBuilder.() -> Unit = {
                    launchSingleTop = true
                }

                navController.navigate(route, navOptions(builder))
            }

            6 -> run {
                val onAction = capture1 as Function1<CommentActionBarAction?, Unit?>
                val footerRow = capture2 as FooterRow
                // Requests more replies for the parent comment that owns this footer row.
                onAction(CommentActionBarAction.LoadMoreReplies(footerRow.parentCommentId))
                Unit
            }

            7 -> run {
                val newValue = capture1 as TextFieldValue
                val textState = capture2 as MutableState<TextFieldValue>
                val oldValue = textState.value
                // Writes only when the selection or the composition changed. For example, the same
                // text with the cursor moved from 3 to 5 is stored, while new text with an
                // identical selection and composition leaves the state untouched.
                if (oldValue.selection != newValue.selection || oldValue.composition != newValue.composition
                ) {
                    textState.value=(newValue)
                }
            }

            8 -> run {
                val fragment = capture1 as BonusPuzzlePaywallFragment
                // The button text is reused below as the analytics element name.
                val subscribeButtonText = (capture2 as BonusPaywallUiState.Paywall).subscribeButtonText
                val viewModel = fragment.viewModel
                val puzzleId = viewModel.puzzleId
                // The event needs a puzzle id. With none, the event is skipped, but the subscribe
                // screen still opens below.
                if (puzzleId != null) {
                    val sender = viewModel.eventSender
                    // Maps the variant to a paywall region; the region's module-name part goes
                    // between "gamesBonus" and "TruncatorPaywallSubscribeCTA" to form the module
                    // name.
                    val paywallRegion = BonusPuzzlePaywallViewModel.toPaywallRegion(viewModel.variant)
                    sender.scope.sendEvent(
                        EventSubject.Interaction(),
                        EventModule(
                            name = StringConcat.concat("gamesBonus", paywallRegion.moduleNamePart, "TruncatorPaywallSubscribeCTA"),
                            context = "",
                            region = paywallRegion.regionName,
                            eventElement = EventElement(elementName = subscribeButtonText, label = "goto-subscribe"),
                            contentId = puzzleId
                        )
                    )
                }
                // Runs whether or not the event was sent: R() supplies the argument to
                // createIntent, and the resulting intent is handed to X.
                fragment.X(fragment.productLandingActivityLaunchHelper.createIntent(fragment.R()))
            }
            9 -> run {
                val viewModel = capture1 as BugReportingViewModel
                val name = capture2 as String
                // update repeats its lambda until its compare-and-set succeeds, so under
                // concurrent writes the copy may run more than once and must have no side effects.
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        attachments = MapsKt.i(name, state.attachments)
                    )
                }
            }
            10 -> run {
                val binding = capture1 as ClueBarContentBinding
                val clue = capture2 as ClueModel
                // Sets the raw clue text, then shows the text view and sets the placeholder to
                // GONE, which also frees its layout space.
                binding.clueTextView.let {
                    it.text = (clue.clueRawText)
                }
                binding.clueTextView.visibility = (View.VISIBLE)
                binding.placeholderView.visibility = (View.GONE)
            }

            // Returns a new ClueModel built from the network clue and the existing model.
            11 -> run { ClueModel.fromClue(capture1 as Clue, capture2 as ClueModel) }
            // Returns a one-element list that pairs the fetcher factory with the KClass.
            12 -> run { listOf(Pair((capture1 as Fetcher.Factory<*>), (capture2 as KClass<*>))) }
            13 -> run {
                val errorContext = capture1 as CompositionErrorContextImpl
                val target = capture2
                // Searches composer a's slot table c for the target; if nothing is found, the
                // trace has no frames.
                val composer = errorContext.a
                val slotTable = composer.c
                var location: ObjectLocation? = null
                val reader = slotTable.g()
                // reader.c() sits in finally, so it runs even if the search throws.
                try {
                    // Find the first group whose key or data slot holds the target, directly or wrapped.
                    var group = 0
                    // Groups are scanned in index order and the first hit wins, so a target stored
                    // in several places is reported at its lowest group.
                    search@ while (group < slotTable.c) {
                        // A group's key is compared only when l passes for it; a key match records
                        // the group with no slot.
                        if (reader.l(group)) {
                            val objectKey = reader.n(group)
                            // A match is either the target itself or a holder whose a field is the
                            // target, compared by identity, not by equals.
                            if ((objectKey === target) || (((objectKey as? RememberObserverHolder) as GapRememberObserverHolder?)?.a === target)) {
                                location = ObjectLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val dataStart = SlotTableKt.b(groups, group)
                        val nextGroup = group + 1
                        // The slot count is the fifth int of the next group's five-int record, or
                        // reader.e for the last group, minus this group's data start. For example,
                        // a start of 12 and a next value of 15 checks slots 0, 1 and 2.
                        val dataCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - dataStart
                        for (slot in 0 until dataCount) {
                            val data = reader.h(group, slot)
                            if ((data === target) || (((data as? RememberObserverHolder) as GapRememberObserverHolder?)?.a === target)) {
                                location = ObjectLocation(group, slot)
                                break@search
                            }
                        }
                        // The labelled break leaves both loops at once, so group stops advancing
                        // after the first match.
                        group = nextGroup
                    }
                } finally {
                    reader.c()
                }
                // Frames come from a second reader opened on the same table, starting at the found
                // group and slot, and composer.I() is appended after them; without a location the
                // list is empty.
                val trace = if (location != null) {
                    val groupIndex = location.a
                    val slotIndex = location.b
                    val traceReader = slotTable.g()
                    val frames = try {
                        ComposeStackTraceBuilderKt.f(traceReader, groupIndex, slotIndex)
                    } finally {
                        traceReader.c()
                    }
                    frames + composer.I()
                } else {
                    emptyList()
                }
                // composer.C is passed along with the frame list.
                ComposeStackTrace(trace, composer.C)
            }

            14 -> run {
                val delegate = capture1 as DataStoreSingletonDelegate<*>
                val applicationContext = capture2 as Context
                // dataStoreFile places the file in a datastore folder under the app's files
                // directory, named by the delegate's fileName.
                val absolutePath = applicationContext.dataStoreFile(delegate.fileName).absolutePath
                // normalize = false keeps the absolute path exactly as given when it becomes an
                // okio Path.
                absolutePath.toPath(normalize = false)
            }
            15 -> run {
                val dataProvider = capture1 as TextContextMenuDataProvider
                val coordinatesProvider = capture2 as Function0<LayoutCoordinates>
                // Computes the position from the current layout coordinates on every call and
                // rounds it to an integer offset.
                dataProvider.position(coordinatesProvider.invoke()).round()
            }

            16 -> run {
                val itemData = capture1 as TextContextMenuItem
                val textContextMenuSession = capture2 as TextContextMenuSession
                // Runs d with the open session.
                itemData.d.invoke(textContextMenuSession)
            }

            17 -> run {
                val agentIdSetting = capture1 as DevSettingAgentId
                val context = capture2 as Context
                // A preference override wins over the default summary; with neither there is
                // nothing to copy.
                val s = agentIdSetting.prefs.getString("statsig_agent_id_override", null)
                    ?: agentIdSetting.defaultSummary
                if (s != null) {
                    // The copy and the toast happen only when the clipboard service is available;
                    // otherwise the click does nothing.
                    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("Statsig Agent Id", s))
                        Toast.makeText(context, "Agent Id copied to clipboard.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            18 -> run {
                val onClick = capture1 as Function1<DevSettingXmlItem?, Unit>?
                val item = capture2 as DevSettingXmlItem
                // ?. skips the call when no click handler was supplied; the branch returns Unit
                // either way.
                onClick?.invoke(item)
                Unit
            }

            19 -> run {
                val window = capture1 as Window?
                val view = capture2 as View
                if (window != null) {
                    // Lets content draw behind the system bars and makes the navigation bar
                    // transparent, then calls c(true) on the insets controller; with a null window
                    // nothing changes.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    window.navigationBarColor = (android.graphics.Color.TRANSPARENT)
                    val wic = WindowInsetsControllerCompat(view, window)
                    wic.c(true)
                }
            }
            // Reads the nearest pinnable container from the composition locals through the node
            // and stores it, possibly null, in the shared ref.
            20 -> run {
                val focusableNode = capture2 as FocusableNode
                (capture1 as Ref.ObjectRef<Any?>).element=(focusableNode.currentValueOf(LocalPinnableContainer))
            }
            21 -> run {
                val viewModel = capture1 as FriendInvitationViewModel
                val onClearNotification = capture2 as Function0<Unit>
                // The reject event is sent first, then the notification is cleared.
                viewModel.friendsEventSender.scope.sendEvent(
                    EventSubject.Interaction(),
                    EventModule(eventElement = EventElement(elementName = "reject-friend", label = "games-app-friends"))
                )
                onClearNotification.invoke()
            }
            22 -> run {
                val viewModel = capture1 as FriendInvitationViewModel
                // inviteId may be null and is passed on unchanged.
                val inviteId = capture2 as String?
                viewModel.acceptFriendInvite(inviteId)
                Unit
            }
            23 -> run {
                val datePickerState = capture1 as DatePickerState
                val onDateSelected = capture2 as Function1<LocalDate, Unit>
                // A null selection means no date was chosen, so the callback is not called.
                val selectedMillis = datePickerState.selectedDateMillis
                if (selectedMillis != null) {
                    // Converts at UTC because the picker's millis stand for UTC midnight. For
                    // example, 86400000 gives 1970-01-02, while converting in a zone five hours
                    // behind UTC would give 1970-01-01.
                    onDateSelected(Instant.ofEpochMilli(selectedMillis.toLong()).atOffset(ZoneOffset.UTC).toLocalDate())
                }
            }
            24 -> run {
                val scope = capture1 as ET2SimpleScope?
                val onPageId = capture2 as Function1<Any?, Unit>
                // The callback runs only when a scope exists and it has a current page.
                scope?.getCurrentPage()?.let { page ->
                    onPageId(page.pageId)
                }
                Unit
            }
            25 -> run {
                val onStateSelected = capture1 as Function1<HeadlineCardsState?, Unit>
                val state = capture2 as HeadlineCardsState
                onStateSelected(state)
            }
            26 -> run {
                val context = capture1 as Context
                val url = (capture2 as HeadlineCardUIModel).url
                // Setting the package limits the view intent to this app's own activities.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    `package` = context.packageName
                    data = Uri.parse(url)
                    val bundle = Bundle()
                    // The extras mark the launch source as HOME for the receiving screen.
                    putPuzzleWelcomeLaunchSource(bundle, PuzzleWelcomeLaunchSource.HOME)
                    putExtras(bundle)
                }
                // startActivity throws ActivityNotFoundException if no activity in the package
                // handles the URL.
                context.startActivity(intent)
            }
            27 -> run {
                val connection = capture1 as Http2Connection
                val stream = capture2 as Http2Stream
                try {
                    // If the listener throws an IOException, the error is logged with the
                    // connection's name and the stream is closed with PROTOCOL_ERROR; a second
                    // IOException from that close is ignored.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.a.a(
                        4,
                        "Http2Connection.Listener failure for ${connection.connectionName}",
                        e
                    )
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (_: IOException) {
                    }
                }
                Unit
            }
            28 -> run {
                val reader = capture1 as Http2Connection.ReaderRunnable
                val incomingSettings = capture2 as Settings
                // Holds the merged settings so the queued listener task reads the same object
                // after this branch returns.
                val peerSettings = Ref.ObjectRef<Settings>()
                val connection = reader.`this$0`
                var streams: Array<Http2Stream>? = null
                var delta = 0L
                // Lock order is the S object first, then the connection. The state update and the
                // queuing happen under both locks, while the write to S happens under the outer
                // one only.
                synchronized(connection.S) {
                    synchronized(connection) {
                        // Merge the previous peer settings with the incoming ones.
                        val previousSettings = connection.peerSettings
                        val peerSettingsInternal = Settings()
                        // There are ten setting ids, and a set bit in a marks an id as present.
                        // Previous values are copied first so incoming ones overwrite them; for
                        // example, if previous has ids 1 and 4 and incoming has id 4, id 1 is kept
                        // and id 4 comes from incoming.
                        for (i in 0 until 10) {
                            if (((1 shl i) and previousSettings.a) != 0) {
                                peerSettingsInternal.set(i, previousSettings.b[i])
                            }
                        }
                        for (i in 0 until 10) {
                            if (((1 shl i) and incomingSettings.a) != 0) {
                                peerSettingsInternal.set(i, incomingSettings.b[i])
                            }
                        }
                        peerSettings.element=(peerSettingsInternal)
                        // delta is the change in a() from the previous settings to the merged
                        // ones, and it may be negative.
                        delta = peerSettingsInternal.a().toLong() - previousSettings.a()
                        // Streams are snapshotted only when delta is nonzero and some exist, so
                        // they can be adjusted after the locks are released.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streams = connection.streams.values.toTypedArray<Http2Stream>()
                        }
                        connection.peerSettings=(peerSettings.element)
                        // The listener is notified later on queue w through a case-29 instance.
                        // The reversed constructor puts peerSettings in capture1 and the
                        // connection in capture2, which is what the final branch expects.
                        connection.w.execute(
                            "${connection.connectionName} onSettings",
                            block = MergedLambda(connection, peerSettings, false, 29) as () -> Unit
                        )
                    }
                    try {
                        // Passes the merged settings to S; an IOException closes the whole
                        // connection with PROTOCOL_ERROR for both codes.
                        connection.S.a(peerSettings.element)
                    } catch (e: IOException) {
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }

                // Runs outside the connection locks, with each stream under its own monitor.
                streams?.forEach { stream ->
                    synchronized(stream) {
                        // e is shifted by delta, and only a positive delta wakes waiting threads;
                        // for example, +1000 adds and notifies, while -500 subtracts without
                        // notifying.
                        stream.e += delta
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
                Unit
            }

            else -> run {
                // Any caseIndex outside 0..28 lands here. The case-29 instance from the settings
                // branch supplies the merged settings ref and the connection, which the listener's
                // onSettings receives.
                val settingsRef = capture1 as Ref.ObjectRef<Any?>
                val connection = capture2 as Http2Connection
                connection.listener.onSettings(connection, settingsRef.element as Settings)
            }
        }
    }

}
