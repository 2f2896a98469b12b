package com.peltador.games.features.collection

internal fun markSubtitleSwitchedSecondary(viewModel: CollectionViewModel) {
    val editor = viewModel.preferences.sharedPreferences.edit()
    // Same key as markSubtitleSwitched, so either call sets the same flag.
    editor.putBoolean(viewModel.collectionId + "-subtitle_switched", true)
    editor.commit()
}
