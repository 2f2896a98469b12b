/*
 * Builds and recognises links with the gamesxwd scheme and the iterate host.
 */
package com.peltador.games.integrations.iterate

import android.net.Uri
import com.peltador.games.navigation.iterate.IterateSurveyType

object IterateDeepLinks {
    fun isIterateLink(uri: Uri?): Boolean {
        // A null uri gives false, because the safe call yields null, which never equals the
        // scheme.
        return uri?.scheme == "gamesxwd" && uri.host == "iterate"
    }

    fun buildUri(
        surveyReferralGame: String,
        surveyType: IterateSurveyType.ReturnFromBonusPuzzle?,
    ): Uri {
        return Uri.Builder()
            .scheme("gamesxwd")
            .authority("iterate")
            .apply {
                if (surveyType != null)
                    appendPath("returnFromBonusPuzzle")
            }
            .appendQueryParameter("surveyReferralGame", surveyReferralGame)
            .build()
    }
}
