/*
 * Declares one suspending call that takes a context, a registration type and a page context and
 * shows a post-login or post-registration offer.
 */
package com.peltador.crossword.features.postoffer.control

import android.content.Context
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.subauth.core.auth.models.RegiInterface

interface PostAuthOfferManager {
    suspend fun showPostLoginOrPostRegiOffer(
        context: Context,
        registrationType: RegiInterface,
        pageContext: PageContext
    )

}
