package com.peltador.games.integrations.et2.models

import android.content.Intent
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.common.ReferringSourceKey

/**
 * The referring source of a push: its experiment and treatment ids travel as the message and
 * campaign ids (a guess from the names); type and detail are filled when it is put on an intent.
 */
fun buildReferringSourceData(experimentId: String?, treatmentId: String?) =
    GamesReferringSourceData(type = "", detail = "", messageId = experimentId, campaignId = treatmentId)

/**
 * Puts [data] under the key the opened screen reads (DeepLinkRouter.getReferringSourceData), as a
 * push-notification source with [referringSourceDetail]'s text.
 */
fun Intent.applyReferringSourceData(
    data: GamesReferringSourceData,
    referringSourceKey: ReferringSourceKey,
    referringSourceDetail: ReferringSourceDetail,
) {
    putExtra(
        referringSourceKey.key,
        data.copy(type = ReferringSourceType.PushType.getTypeMessage(), detail = referringSourceDetail.detail)
    )
}

/**
 * The referring source as a page's events carry it, under the keys the hybrid pages send it with
 * (PageEventReporter).
 */
fun GamesReferringSourceData.toReferringSource() = Mappable(
    "messageId" to messageId,
    "campaign_id" to campaignId,
    "type" to type,
    "detail" to detail,
)
