/*
 * Content-type function that returns null for every pack, so all items share one type.
 */
package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.model.PackPreview

private object YourPacksListNullContentType : (PackPreview) -> Nothing? {
    override fun invoke(item: PackPreview): Nothing? = null
}
