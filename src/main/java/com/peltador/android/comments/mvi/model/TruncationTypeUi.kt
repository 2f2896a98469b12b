package com.peltador.android.comments.mvi.model

/**
 * How a long comment body is cut: CLAMP cuts it after DisplayConfigUiModel.truncationClamp lines.
 */
enum class TruncationTypeUi { CLAMP }
