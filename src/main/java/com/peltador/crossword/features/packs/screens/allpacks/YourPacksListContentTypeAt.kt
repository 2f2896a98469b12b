/*
 * Turns a per-item content-type function into an index-based one by reading items[index], so an
 * out-of-range index throws.
 */
package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.model.PackPreview

private class YourPacksListContentTypeAt(
    private val contentType: (PackPreview) -> Any?,
    private val items: List<PackPreview>

) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
