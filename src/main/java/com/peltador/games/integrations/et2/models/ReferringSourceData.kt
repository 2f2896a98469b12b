package com.peltador.games.integrations.et2.models

import android.content.Intent
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.common.ReferringSourceKey

/**
 * The referring source of a push: its type, with the push's experiment and treatment ids as the
 * message and campaign ids. The detail is set by [applyReferringSourceData].
 */
fun buildReferringSourceData(experimentId: String?, treatmentId: String?): GamesReferringSourceData =
    GamesReferringSourceData(type = "push notification", detail = "", messageId = experimentId, campaignId = treatmentId)

/**
 * Puts [data], with [referringSourceDetail]'s detail, under the key's name, where the opened
 * screen reads it (DeepLinkRouter.getReferringSourceData).
 */
fun Intent.applyReferringSourceData(
    data: GamesReferringSourceData,
    referringSourceKey: ReferringSourceKey,
    referringSourceDetail: ReferringSourceDetail,
): Intent = putExtra(referringSourceKey.key, data.copy(detail = referringSourceDetail.detail))
