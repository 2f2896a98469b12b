/*
 * Pack click callback whose invoke passes the pack to a private method with an empty body.
 */
package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.model.PackPreview

private object PacksScreenPreviewPackClick : (PackPreview) -> Unit {
    override fun invoke(packPreview: PackPreview) {
        onPackPreviewClick(packPreview)
    }

    private fun onPackPreviewClick(packPreview: PackPreview) {}
}
