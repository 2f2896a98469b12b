/*
 * Packs several unrelated Compose callbacks into one class: each public constructor fixes a mode
 * and spreads its arguments over six untyped slots plus one callback slot, and invoke casts those
 * slots back according to the mode. The slot order differs per constructor, so a slot's meaning
 * depends on the mode. A maintainer who changes a constructor's argument order must change the
 * matching casts in invoke, or the casts will fail at run time. Modes 0, 1 and 3 return Unit,
 * while mode 2 returns a ContentTransform.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.games.features.comments.navigation.NavigationIntent
import com.peltador.games.features.comments.navigation.Navigator
import com.peltador.games.features.comments.navigation.ViewCommentsScreen
import com.peltador.games.features.comments.view.CommentUiAction

import java.util.Locale

/*
 * Shared handler for several callbacks; mode selects which one runs:
 * 0 date text input, 1 comment action bar, 2 navigation content transform, 3 comment screen actions.
 * */
class ComposeLambda private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val callback: (Any?) -> Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : (Any?) -> Any? {

    /**
     * The slots are format → first, textState → second, onDateSelectionChange → callback,
     * calendarModel → third, locale → fourth, validator → fifth, errorText → sixth.
     */
    constructor(
        format: DateInputFormat,
        errorText: MutableState<*>,
        onDateSelectionChange: (Any?) -> Any?,
        calendarModel: CalendarModel,
        locale: Locale,
        validator: DateInputValidator,
        textState: MutableState<*>,
    ) : this(0, format, textState, onDateSelectionChange, calendarModel, locale, validator, errorText)

    /**
     * Mode 3 reaches the else branch of invoke. The slots are onReply → first, isFabExtended →
     * second, onShare → callback, navigator → third, onWriteNewComment → fourth, commentsViewed →
     * fifth, sheetExpanded → sixth.
     */
    constructor(
        onReply: (Any?, Any?) -> Any?,
        onShare: (Any?) -> Any?,
        navigator: Navigator,
        onWriteNewComment: () -> Any?,
        sheetExpanded: MutableState<*>,
        isFabExtended: MutableState<*>,
        commentsViewed: MutableState<*>,
    ) : this(3, onReply, isFabExtended, onShare, navigator, onWriteNewComment, commentsViewed, sheetExpanded)

    /**
     * The slots are onReply → first, onRecommend → second, onShare → callback, onLoadMore → third,
     * onOpenThread → fourth, onOpenThreadReplies → fifth, onFlag → sixth.
     */
    constructor(
        onReply: (Any?, Any?) -> Any?,
        onShare: (Any?) -> Any?,
        onFlag: (Any?, Any?) -> Any?,
        onRecommend: (Any?, Any?) -> Any?,
        onLoadMore: (Any?) -> Any?,
        onOpenThread: (Any?, Any?) -> Any?,
        onOpenThreadReplies: (Any?) -> Any?,
    ) : this(1, onReply, onRecommend, onShare, onLoadMore, onOpenThread, onOpenThreadReplies, onFlag)

    /**
     * The slots are currentEntries → first, composeNavigator → second, enterTransition → callback,
     * exitTransition → third, sizeTransform → fourth, visibleEntriesFromComposeNavigator → fifth,
     * isPopHeuristic → sixth.
     */
    constructor(
        currentEntries: MutableObjectFloatMap<*>,
        composeNavigator: ComposeNavigator,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        sizeTransform: (Any?) -> Any?,
        visibleEntriesFromComposeNavigator: State<*>,
        isPopHeuristic: MutableState<*>,
    ) : this(
        2,
        currentEntries,
        composeNavigator,
        enterTransition,
        exitTransition,
        sizeTransform,
        visibleEntriesFromComposeNavigator,
        isPopHeuristic,
    )

    /**
     * A value of the wrong type for the mode, such as a non-TextFieldValue in mode 0, fails with
     * ClassCastException at the cast below.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val format = first as DateInputFormat
                val textState = second as MutableState<TextFieldValue>
                val calendarModel = third as CalendarModel
                val locale = fourth as Locale
                val validator = fifth as DateInputValidator
                val errorText = sixth as MutableState<String>
                val textFieldValue = value as TextFieldValue
                val text = textFieldValue.text
                // Only the length of pattern matters here; it caps how many digits may be typed
                // and decides when parsing starts.
                val pattern = format.c
                // Only digit input that fits the pattern is accepted
                if (text.length <= pattern.length && text.all { it.isDigit() }) {
                    // Rejected input never reaches textState, so the field keeps its previous
                    // value. For example, typing a letter, or a ninth digit against an 8-character
                    // pattern, has no effect.
                    textState.value = textFieldValue
                    val trimmedText = text.trim()
                    // With an 8-character pattern, "1234" clears the error and reports null, and
                    // parsing waits until all 8 digits are present.
                    if (trimmedText.isEmpty() || trimmedText.length < pattern.length) {
                        errorText.value = ""
                        callback(null)
                    } else {
                        // The parse result may be null; the callback receives a value only when
                        // the result is non-null and the validator's message is empty. Otherwise
                        // it receives null.
                        val calendarDate = calendarModel.parse(trimmedText, pattern, locale)
                        errorText.value = validator.a(calendarDate, locale)
                        callback(if (errorText.value.isEmpty() && calendarDate != null) calendarDate.e else null)
                    }
                }
                Unit
            }
            1 -> {
                // Each CommentActionBarAction subtype is forwarded to exactly one handler. Share
                // goes through the callback slot with the comment's id, and any other subtype
                // throws.
                val onReply = first as (Any?, Any?) -> Any?
                val onRecommend = second as (Any?, Any?) -> Any?
                val onLoadMore = third as (Any?) -> Any?
                val onOpenThread = fourth as (Any?, Any?) -> Any?
                val onOpenThreadReplies = fifth as (Any?) -> Any?
                val onFlag = sixth as (Any?, Any?) -> Any?
                when (val action = value as CommentActionBarAction) {
                    is CommentActionBarAction.Reply -> onReply(action.name, action.parentId)
                    is CommentActionBarAction.Share -> callback(action.comment.id)
                    is CommentActionBarAction.Flag -> onFlag(action.commentId, action.flagOption)
                    is CommentActionBarAction.Recommend -> onRecommend(action.commentId, action.recommended)
                    is CommentActionBarAction.LoadMoreReplies -> onLoadMore(action.commentId)
                    is CommentActionBarAction.OpenCommentThread -> onOpenThread(action.commentId, action.depth)
                    is CommentActionBarAction.OpenCommentThreadReplies -> onOpenThreadReplies(action.commentId)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            2 -> {
                // The float map keeps one z-index per back stack entry id and persists across
                // transitions, so each navigation step builds on the value stored for the entry it
                // leaves.
                val currentEntries = first as MutableObjectFloatMap<String>
                val composeNavigator = second as ComposeNavigator
                val exitTransition = third as (Any?) -> Any?
                val sizeTransform = fourth as (Any?) -> Any?
                val visibleEntriesFromComposeNavigator = fifth as State<List<NavBackStackEntry>>
                val isPopHeuristic = sixth as MutableState<Boolean>
                val contentTransition = value as AnimatedContentTransitionScope<NavBackStackEntry>
                val list = visibleEntriesFromComposeNavigator.value
                // Without the initial entry among the visible ones there is nothing to animate from
                if (list.contains(contentTransition.initialState)) {
                    // An initial entry not seen before is stored with 0 first, so the index chain
                    // starts from zero.
                    var f = currentEntries.getOrPut(contentTransition.initialState.id) { 0.0f }
                    // When the two states have the same entry id, the target keeps the initial's
                    // index unchanged.
                    if (contentTransition.targetState.id != contentTransition.initialState.id) {
                        // Moving forward from "A" (stored 0) to "B" stores 1 for "B". A pop,
                        // detected from the navigator or from isPopHeuristic, from "B" (1) stores
                        // 0 for the target, which places the returning screen below the leaving
                        // one.
                        if (!composeNavigator.isPop.value && !isPopHeuristic.value) {
                            f += 1.0f
                        } else {
                            f -= 1.0f
                        }
                    }
                    currentEntries[contentTransition.targetState.id] = f
                    // Enter, exit and size transforms come from the three supplied lambdas, each
                    // given the same transition scope; the size lambda may return null.
                    ContentTransform(
                        callback(contentTransition) as EnterTransition,
                        exitTransition(contentTransition) as ExitTransition,
                        f,
                        sizeTransform(contentTransition) as SizeTransform?,
                    )
                } else {
                    // Returns a transform with no enter or exit animation, and no index is stored.
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
            else -> {
                // The else branch serves mode 3 and also any unexpected mode value.
                val onReply = first as (Any?, Any?) -> Any?
                val isFabExtended = second as MutableState<Boolean>
                val navigator = third as Navigator
                val onWriteNewComment = fourth as () -> Any?
                val commentsViewed = fifth as MutableState<Boolean>
                val sheetExpanded = sixth as MutableState<Boolean>
                when (val commentUiAction = value as CommentUiAction) {
                    is CommentUiAction.Reply -> onReply(commentUiAction.name, commentUiAction.parentId)
                    is CommentUiAction.Share -> callback(commentUiAction.commentId)
                    // Writes to the state only when the value actually changes, so an already
                    // expanded sheet causes no extra state write; the FAB branch below follows the
                    // same rule.
                    CommentUiAction.ShowNewCommentButton -> {
                        if (!sheetExpanded.value) {
                            sheetExpanded.value = true
                        }
                    }
                    is CommentUiAction.ToggleFab -> {
                        if (isFabExtended.value != commentUiAction.extended) {
                            isFabExtended.value = commentUiAction.extended
                        }
                    }
                    // The order is: publish the navigation intent for the thread screen, collapse
                    // the sheet if it is open, then reset commentsViewed to false.
                    CommentUiAction.ViewThread -> {
                        navigator.navigationIntent.value =
                            NavigationIntent.NavigateTo(ViewCommentsScreen.ViewCommentThread)
                        if (sheetExpanded.value) {
                            sheetExpanded.value = false
                        }
                        commentsViewed.value = false
                    }
                    CommentUiAction.WriteNewComment -> onWriteNewComment()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
