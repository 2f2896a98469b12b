/*
 * Serializable pair of a referring-source type string and detail string. fromDetail builds a
 * push-notification source, taking the type text from ReferringSourceType.PushType and the detail
 * from the given enum.
 */
package com.peltador.crossword.integrations.et2.models

import com.peltador.games.integrations.et2.models.ReferringSourceDetail
import com.peltador.games.integrations.et2.models.ReferringSourceType

import java.io.Serializable

data class ReferringSourceData(
    val type: String,
    val detail: String
): Serializable {
    companion object {
        private const val serialVersionUID = 123L
        fun fromDetail(referringSourceDetail: ReferringSourceDetail) = ReferringSourceData(
            ReferringSourceType.PushType.getTypeMessage(),
            referringSourceDetail.detail
        )
    }
}
