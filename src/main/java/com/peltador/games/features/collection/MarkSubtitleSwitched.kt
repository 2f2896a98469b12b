package com.peltador.games.features.collection

internal fun markSubtitleSwitched(viewModel: CollectionViewModel) {
    // Key is per collection, e.g. collectionId "abc" gives "abc-subtitle_switched".
    val editor = viewModel.preferences.sharedPreferences.edit()
    editor.putBoolean(viewModel.collectionId + "-subtitle_switched", true)
    // commit writes synchronously and blocks the calling thread until stored.
    editor.commit()
}
