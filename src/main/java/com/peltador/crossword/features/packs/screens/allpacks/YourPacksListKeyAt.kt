/*
 * Adapts a per-item key function into a key lookup by list index over the packs.
 */
package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.model.PackPreview

private class YourPacksListKeyAt(
    private val key: (PackPreview) -> Any,
    private val items: List<PackPreview>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
