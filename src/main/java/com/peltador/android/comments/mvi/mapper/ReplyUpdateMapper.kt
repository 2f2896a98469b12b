package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.mvi.model.DisplayConfigUiModel

object ReplyUpdateMapper {

    /**
     * Falls back to the shared default display configuration; code 0 is the default code.
     */
    private val DEFAULT_CONFIG = DisplayConfigUiModel.DEFAULT
    const val DEFAULT_CODE = 0

}
