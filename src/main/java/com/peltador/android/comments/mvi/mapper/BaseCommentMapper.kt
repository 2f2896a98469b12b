/*
 * Converts a remote Comment into BaseCommentUiData, copying most fields directly while choosing
 * the shown location, capitalising the approval time, wrapping nullable colours in CommentColorUi
 * and recursing into replies. The display configuration passed in is attached to the root comment
 * and to every nested reply.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

object BaseCommentMapper {

    /**
     * Recurses through replies with the same model, so one call converts a whole thread; reply ids
     * that do not parse as Long are dropped rather than failing the mapping.
     */
    fun toUiData(comment: Comment, model: DisplayConfigUiModel): BaseCommentUiData = with(comment) {
        BaseCommentUiData(
            id = commentID,
            parentId = parentID,
            commenterName = userDisplayName,
            commenterLocation = when {
                // Ordinary commenters show their location; reporter replies show their title,
                // falling back to location when the title is null.
                !isReporterReply -> userLocation
                else -> userTitle ?: userLocation
            },
            commenterTime = approveDate.replaceFirstChar {
                // Uppercases only the first character, in the default locale: "yesterday" becomes
                // "Yesterday".
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            },
            commentBody = commentBody,
            isReporterReply = isReporterReply,
            isTimesPick = editorsSelection,
            avatarUrl = avatarURL,
            avatarColor = avatarColor?.let { avatarColor ->
                CommentColorUi(
                    dark = avatarColor.dark,
                    light = avatarColor.light
                )
            },
            threadLineColor = threadLineColor?.let { threadLineColor ->
                CommentColorUi(
                    dark = threadLineColor.dark,
                    light = threadLineColor.light
                )
            },
            replyCount = replyCount,
            replyToId = replyToID,
            replies = replies.map { reply ->
                toUiData(reply, model)
            }.toImmutableList(),
            depth = depth,
            expansionState = expansionState.toExpansionStateUi(),
            displayConfig = model,
            isRecommended = isRecommended,
            recommendations = recommendations,
            isFlagged = isCommentFlagged,
            replyIDs = replyIDs.mapNotNull { it.toLongOrNull() }.toImmutableList()
        )
    }

}
