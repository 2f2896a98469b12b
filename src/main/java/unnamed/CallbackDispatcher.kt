/*
 * Bundles many small no-argument callbacks into one class: each instance holds two untyped
 * arguments and an integer selector, and invoke casts both arguments to the types the selected
 * branch expects before running that branch. Most branches pass a captured value on to a view
 * model, callback, activity or view and return Unit. Branches 2, 11, 17, 25 and the default branch
 * instead return a value: a name-to-index map, a message string, a data store file, a serial
 * descriptor or an offset. The selector and the argument types must be matched when the instance
 * is built, because a mismatch shows up only as a ClassCastException once invoke runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntSize
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.growthui.common.components.utils.formatFreeTrialPrice
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenState
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaViewerScreen
import com.peltador.games.common.PuzzleReference
import com.peltador.games.core.BonusFeedbackSurvey
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.activity.PuzzleInfoActivity
import com.peltador.games.core.util.LaunchUtil
import com.peltador.games.core.view.clueItemViewHolders.ImageClueListViewHolder
import com.peltador.games.features.comments.ViewingCommentsActivity
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.SectionButtonState
import com.peltador.games.features.hybrid.components.base.HybridEvent
import com.peltador.games.features.me.MeTabViewModel
import com.peltador.games.features.welcomemoment.PuzzleWelcomeFragment
import com.peltador.games.features.welcomemoment.PuzzleWelcomeUiState
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel

import java.io.Closeable

import kotlin.jvm.internal.Ref

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.closeQuietly
import okhttp3.internal.ws.RealWebSocket

/**
 * Runs one of several small callbacks, picked by [dispatchType], on the two captured arguments.
 */
@OptIn(InternalSerializationApi::class)
class CallbackDispatcher(
    val firstArg: Any?,
    val dispatchType: Int,
    val secondArg: Any?,
) : () -> Any? {

    /**
     * Puts the serializer first and the name second with selector 25, so branch 25 reads firstArg
     * as the serializer and secondArg as the descriptor's serial name.
     */
    constructor(serialName: String, serializer: SealedClassSerializer<*>) : this(serializer, 25, serialName)

    /**
     * Selects branch 8, pairing the navigator state with the back-stack entry that branch trims
     * the stack to.
     */
    constructor(
        state: NavController.NavControllerNavigatorState,
        popUpTo: NavBackStackEntry,
        saveState: Boolean,
    ) : this(state, 8, popUpTo)

    /**
     * Every branch casts firstArg and secondArg without checking them first, so arguments of the
     * wrong type throw ClassCastException here. Selectors outside 0 to 28 fall through to the
     * selection-offset branch at the end.
     */
    override fun invoke(): Any? {
        return when (dispatchType) {
            0 -> { // ImageClueListViewHolder callback
                val viewHolder = firstArg as ImageClueListViewHolder
                val description = secondArg as String
                with(viewHolder.binding) {
                    // The full text is set before its view becomes visible, so the full view first
                    // appears with the new description already in place while the short one is
                    // hidden.
                    txtImgDescriptionFull.text = description
                    txtImgDescription.visibility = View.GONE
                    txtImgDescriptionFull.visibility = View.VISIBLE
                }
                Unit
            }
            1 -> { // InterstitialComposeScopeInstance callback
                val instance = firstArg as InterstitialComposeScopeInstance
                val callback = secondArg as (() -> Unit)?
                instance.complete.invoke()
                callback?.invoke()
                Unit
            }
            2 -> { // JsonNames key mapping
                val descriptor = firstArg as SerialDescriptor
                val json = secondArg as Json
                // Collects the names for every element into builder, with each name as the key and
                // the element index as the value.
                val builder = mutableMapOf<String, Int>()

                // Keys are lowercased only when the flag read from json.a is set and the
                // descriptor is an enum; in that case both the JsonNames aliases and the element
                // names are stored in lowercase.
                val strategy = json.a.g && descriptor.kind == SerialKind.ENUM
                JsonNamesMapKt.e(descriptor, json)

                // For each element, aliases from its JsonNames annotation are added first, and
                // under the lowercasing strategy the element's own name is added as well. An enum
                // entry Red with alias Crimson would yield the keys crimson and red, both mapped
                // to that entry's index.
                for (index in 0 until descriptor.elementsCount) {
                    val elementAnnotations = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()
                    // singleOrNull gives null when an element has no JsonNames annotation or has
                    // more than one, and in either case that element adds no aliases.
                    val annotation = elementAnnotations.singleOrNull()
                    if (annotation != null) {
                        for (name in annotation.names) {
                            val key = if (strategy) name.lowercase() else name
                            JsonNamesMapKt.a(builder, descriptor, key, index)
                        }
                    }

                    // Without the lowercasing strategy, element names are not added to the map;
                    // only aliases are.
                    val name = if (strategy) {
                        descriptor.getElementName(index).lowercase()
                    } else {
                        null
                    }
                    if (name != null) {
                        JsonNamesMapKt.a(builder, descriptor, name, index)
                    }
                }
                // ifEmpty swaps an empty builder for emptyMap(), so a descriptor without any added
                // names returns the shared empty map instead of the mutable one.
                builder.ifEmpty { emptyMap() }
            }
            3 -> { // GameCardData callback
                val callback = firstArg as ((String) -> Unit)
                val gameCardData = secondArg as GameCardData
                // Only the card's game field reaches the callback, not the whole card.
                callback(gameCardData.game)
                Unit
            }
            4 -> { // SubauthLoginViewModel and LireScreenState callback
                val viewModel = firstArg as SubauthLoginViewModel
                @Suppress("UNCHECKED_CAST")
                val screenState = secondArg as MutableState<LireScreenState?>
                viewModel.clearError()
                // Only a LoginScreen state carries a URL. Any other state, or a null value, sets
                // the login URL to an empty string, after the error has already been cleared.
                val loginScreenUrl = (screenState.value as? LireScreenState.LoginScreen)?.url ?: ""
                viewModel.setLoginUrl(loginScreenUrl)
                Unit
            }
            5 -> { // SubauthLoginViewModel handleRedirect callback
                val viewModel = firstArg as SubauthLoginViewModel
                val url = secondArg as String
                viewModel.handleRedirect(url)
                Unit
            }
            6 -> { // MainActivity launch comments callback
                val activity = firstArg as MainActivity
                val event = secondArg as HybridEvent.LaunchCommentsEvent
                // The extras carry the comments route, the event's game type, asset URI and total
                // comment count, plus a comment id of 0L.
                val intent = Intent(activity, ViewingCommentsActivity::class.java)
                intent.putExtra("ARG_SCREEN_ROUTE", "comments")
                intent.putExtra("ARG_GAME_TYPE", event.gameType)
                intent.putExtra("com.peltador.android.comments.extra.ASSET_URI", event.assetUri)
                intent.putExtra("ARG_TOTAL_COMMENTS", event.totalComments)
                intent.putExtra("com.peltador.android.comments.extra.COMMENT_ID", 0L)
                activity.startActivity(intent)
                Unit
            }
            7 -> { // MeTabViewModel settings callback
                val navController = firstArg as NavHostController
                val meViewModel = secondArg as MeTabViewModel
                // Navigation to the account_settings route happens first. After that, an
                // interaction event is sent with a header module and a settings element tagged
                // games-app-me.
                navController.navigate("account_settings")
                meViewModel.eventSender.et2Scope.sendEvent(
                    EventSubject.Interaction(),
                    EventModule(null, null, "header", EventElement("settings", "games-app-me"), null, null),
                )
                Unit
            }
            8 -> { // NavController navigation callback
                val state = firstArg as NavController.NavControllerNavigatorState
                val lastEntry = secondArg as NavBackStackEntry
                // The read and the write of state.b both happen while holding the lock on state.a,
                // so no other update guarded by the same lock can fall between them.
                synchronized(state.a) {
                    val backStack = state.b.value
                    // takeWhile keeps entries up to, but not including, the first one equal to
                    // lastEntry, so that entry and every entry after it are dropped. For a stack
                    // [A, B, C] and lastEntry B, the result is [A]; if lastEntry is absent, the
                    // whole stack is kept.
                    state.b.value = backStack.takeWhile { entry -> entry != lastEntry }
                }
                Unit
            }
            9 -> { // SubauthRxJavaClient callback
                val client = firstArg as SubauthRxJavaClient
                val context = secondArg as Context
                client.login(context)
                Unit
            }
            10 -> { // NextFrameEndCallbackQueue callback
                val queue = firstArg as NextFrameEndCallbackQueue
                val validActionCall = secondArg as RecomposerResetAction
                // The action runs only while queue.a reads zero. Any other value skips it, and the
                // branch still returns Unit.
                if (queue.a.get() == 0) {
                    validActionCall.invoke()
                }
                Unit
            }
            11 -> { // NumberSpanParserOperation parsing callback
                val count = firstArg as Ref.IntRef
                // Returns the message text instead of throwing it. For a count of 2 and a b()
                // result of 4, it ends with "need to parse 4".
                val op = secondArg as NumberSpanParserOperation
                "Only found ${count.element} digits in a row, but need to parse ${op.b()}"
            }
            12 -> { // OmaViewerScreen message list callback
                val messageList = firstArg as OmaViewerScreen.MessageList
                @Suppress("UNCHECKED_CAST")
                val state = secondArg as MutableState<OmaViewerScreen>
                // Replaces the message-list screen with a raw JSON screen built from the list's
                // unit value.
                state.value = OmaViewerScreen.RawJson(messageList.unit)
                Unit
            }
            13 -> { // FriendsPageUiState date selection callback
                val callback = firstArg as ((DateInteraction) -> Unit)
                val state = secondArg as FriendsPageUiState.NotInvented
                // Wraps the state's first publish date in a NotInventedSelection before handing it
                // to the callback.
                callback(DateInteraction.NotInventedSelection(state.firstPublishDate))
                Unit
            }
            14 -> { // SubscriptionPrice.FreeTrial callback
                val callback = firstArg as ((String?) -> Unit)
                val price = secondArg as SubscriptionPrice.FreeTrial
                // The callback receives the string produced by formatFreeTrialPrice, and the
                // callback's parameter type allows null.
                callback(formatFreeTrialPrice(price))
                Unit
            }
            15 -> { // PostFreeMonthOfferScreenState CTA callback
                val callback = firstArg as ((String, String?) -> Unit)
                val state = secondArg as PostFreeMonthOfferScreenState.Data
                state.screenData.apply {
                    // Inside apply, offerDetails and ctaButtonText are read from screenData and
                    // passed to the callback in that order.
                    callback.invoke(offerDetails, ctaButtonText)
                }
                Unit
            }
            16 -> { // PostFreeMonthOfferScreenState continue button callback
                val callback = firstArg as ((String?) -> Unit)
                val state = secondArg as PostFreeMonthOfferScreenState.Data
                // Only the continue button text is forwarded; the rest of the screen data is
                // ignored here.
                callback(state.screenData.continueButtonText)
                Unit
            }
            17 -> { // PreferenceDataStoreFile callback
                val context = firstArg as Context
                val delegate = secondArg as PreferenceDataStoreSingletonDelegate
                // The file name is delegate.a with the .preferences_pb suffix, so a value of
                // settings gives settings.preferences_pb in the context's data store directory.
                // The File object is returned rather than Unit.
                context.dataStoreFile(delegate.a + ".preferences_pb")
            }
            18 -> { // PrivacySettingsViewModel callback
                val viewModel = firstArg as PrivacySettingsViewModel
                val context = secondArg as Context
                viewModel.openAccountDelete(context)
                Unit
            }
            19 -> { // Data subject request callback
                val onDsr = firstArg as (() -> Boolean)
                val context = secondArg as Context
                // The custom tab opens only when onDsr returns true; when it returns false,
                // nothing is launched.
                if (onDsr.invoke()) {
                    val builder = CustomTabsIntent.Builder()
                    // setShowTitle makes the tab's toolbar show the page title.
                    builder.setShowTitle(true)
                    val intent = builder.build()
                    intent.launchUrl(context, Uri.parse("https://www.news.example/data-subject-request"))
                }
                Unit
            }
            20 -> { // PuzzleInfoActivity callback
                val activity = firstArg as PuzzleInfoActivity
                val survey = secondArg as BonusFeedbackSurvey
                // Opens the survey's iterateUrl through LaunchUtil, with the activity as the
                // launching context.
                LaunchUtil.openUrl(activity, survey.iterateUrl)
                Unit
            }
            21 -> { // PuzzleWelcomeFragment callback
                val fragment = firstArg as PuzzleWelcomeFragment
                val puzzleId = secondArg as PuzzleReference.Id
                fragment.openPuzzle(puzzleId)
                Unit
            }
            22 -> { // PuzzleWelcomeUiState callback
                val onNavigate = firstArg as ((String) -> Unit)
                val uiState = secondArg as PuzzleWelcomeUiState
                // Forwards only the puzzleId from the UI state to the navigation callback.
                onNavigate(uiState.puzzleId)
                Unit
            }
            23 -> { // RealWebSocket callback
                @Suppress("UNCHECKED_CAST")
                val currentWriter = firstArg as Ref.ObjectRef<Closeable>
                @Suppress("UNCHECKED_CAST")
                val toClose = secondArg as Ref.ObjectRef<RealWebSocket.Streams?>
                // The current writer is closed before the streams, and closeQuietly keeps a
                // failure in the first close from stopping the second. A null streams reference is
                // skipped.
                currentWriter.element.closeQuietly()
                toClose.element?.closeQuietly()
                Unit
            }
            24 -> { // SoftwareKeyboardController callback
                val keyboardController = firstArg as SoftwareKeyboardController?
                (keyboardController as DelegatingSoftwareKeyboardController?)?.a()
                val callbackBlock = secondArg as (() -> Unit)
                callbackBlock()
                Unit
            }
            25 -> { // SealedClassSerializer descriptor callback
                val configuration = firstArg as SealedClassSerializer<*>
                val className = secondArg as String
                // Builds a descriptor of sealed polymorphic kind named by className, and
                // SealedDescriptorBuilder receives the serializer to fill in its contents.
                buildSerialDescriptor(
                    className,
                    PolymorphicKind.SEALED,
                    builder = SealedDescriptorBuilder(configuration, 0),
                )
            }
            26 -> { // SearchCommentsViewModel callback
                val viewModel = firstArg as SearchCommentsViewModel
                @Suppress("UNCHECKED_CAST")
                val alertDialogState = secondArg as MutableState<Boolean>
                // The dialog flag is cleared before the ConfirmFlagComment intent is emitted.
                alertDialogState.value = false
                viewModel.emit(SearchIntent.ConfirmFlagComment)
                Unit
            }
            27 -> { // SectionButtonState callback
                val onPrimaryClick = firstArg as ((Any?) -> Unit)
                val button = secondArg as SectionButtonState
                // The callback receives the result of primaryAction(), not the button itself,
                // unlike branch 28, which passes the button.
                onPrimaryClick(button.primaryAction())
                Unit
            }
            28 -> { // GameSectionButton callback
                val onPrimaryClick = firstArg as ((GameSectionButton) -> Unit)
                val button = secondArg as GameSectionButton
                onPrimaryClick(button)
                Unit
            }
            else -> { // SelectionManager offset callback
                val selectionManager = firstArg as SelectionManager
                @Suppress("UNCHECKED_CAST")
                val sizeState = secondArg as MutableState<IntSize>
                val containerSize = sizeState.value
                // When g() returns null, invoke returns Offset.Unspecified at once.
                val selection = selectionManager.g() ?: return Offset.Unspecified
                // The handle from f() decides which end of the selection is measured.
                // SelectionStart uses the start and SelectionEnd uses the end, each passed with
                // the container size to SelectionManagerKt.b. A Cursor handle throws
                // IllegalStateException, and null gives Offset.Unspecified.
                val offsetVector = when (selectionManager.f()) {
                    Handle.SelectionStart -> {
                        SelectionManagerKt.b(selectionManager, containerSize, selection.start)
                    }
                    Handle.SelectionEnd -> {
                        SelectionManagerKt.b(selectionManager, containerSize, selection.end)
                    }
                    Handle.Cursor -> {
                        error("SelectionContainer does not support cursor")
                    }
                    null -> {
                        Offset.Unspecified
                    }
                }
                offsetVector
            }
        }
    }
}
