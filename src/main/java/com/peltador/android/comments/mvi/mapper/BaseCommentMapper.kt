package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

object BaseCommentMapper {

    fun toUiData(comment: Comment, model: DisplayConfigUiModel): BaseCommentUiData = with(comment) {
        BaseCommentUiData(
            id = commentID,
            parentId = parentID,
            commenterName = userDisplayName,
            location = when {
                // Reporter replies prefer the reporter's title over location, falling back to
                // location when the title is null.
                !isReporterReply -> userLocation
                else -> userTitle ?: userLocation
            },
            time = approveDate.replaceFirstChar {
                // Only the first character is title-cased in the default locale, e.g. "3 hours
                // ago" stays unchanged and "yesterday" becomes "Yesterday".
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            },
            commentBody = commentBody,
            isReporterReply = isReporterReply,
            isTimesPick = editorsSelection,
            avatarUrl = avatarURL,
            avatarColor = avatarColor?.let { avatarColor ->
                CommentColorUi(
                    darkColor = avatarColor.dark,
                    lightColor = avatarColor.light
                )
            },
            threadLineColor = threadLineColor?.let { threadLineColor ->
                CommentColorUi(
                    darkColor = threadLineColor.dark,
                    lightColor = threadLineColor.light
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
            votesCount = recommendations,
            replyIds = replyIDs.toImmutableList()
        )
    }

}
