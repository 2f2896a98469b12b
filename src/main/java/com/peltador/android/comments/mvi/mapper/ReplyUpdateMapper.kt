/*
 * Converts a repository ReplyUpdate into ReplyUpdateUi by mapping each reply through
 * BaseCommentMapper and carrying the expand flag over unchanged.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ReplyUpdateUi

object ReplyUpdateMapper {

    /**
     * Applied to every reply when callers pass no display configuration.
     */
    private val DEFAULT_CONFIG = DisplayConfigUiModel.DEFAULT
    const val DEFAULT_CODE = 0

    /** The loaded replies as UI data, each under the given display configuration. */
    fun mapToUi(update: ReplyUpdate, displayConfig: DisplayConfigUiModel = DEFAULT_CONFIG): ReplyUpdateUi =
        ReplyUpdateUi(
            replies = update.replies.map { BaseCommentMapper.toUiData(it, displayConfig) },
            shouldExpand = update.shouldExpand
        )
}
