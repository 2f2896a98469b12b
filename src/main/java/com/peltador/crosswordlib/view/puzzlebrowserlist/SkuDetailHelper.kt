/*
 * Wraps the subauth client to look up the store SKU details that match a pack's product id.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import com.peltador.games.integrations.subauth.SubauthRxJavaClient

class SkuDetailHelper(
    private val subauthClient: SubauthRxJavaClient
) {



    fun getSkuDetails(packMeta: PackMeta) = subauthClient
        .observeSku(packMeta.productId)
}
