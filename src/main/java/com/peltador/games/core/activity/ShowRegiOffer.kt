/*
 * Shows the post-login or post-registration offer and maps its outcome to an AuthCompletion. The
 * result is Completed when showPostLoginOrPostRegiOffer returns true and Dismissed otherwise.
 */
package com.peltador.games.core.activity

import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.features.postoffer.control.PostLoginRegiOfferManager
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.hybrid.view.AuthCompletion

internal suspend inline fun GamesHybridHostActivity.showRegiOffer(): AuthCompletion {
    // Requires ploRegiOfferManager to be a PostLoginRegiOfferManager.
    val offerManager = ploRegiOfferManager as PostLoginRegiOfferManager
    val regiInterface = RegiInterface.GamesRegiDefault
    val pageMeta = ET2PageMeta.fromActivity(this)
    // Stored on the shared holder before the offer call.
    pageMetaHolder.pageMeta = pageMeta
    return if (offerManager.showPostLoginOrPostRegiOffer(this, regiInterface))
        AuthCompletion.Completed else AuthCompletion.Dismissed
}
