package com.peltador.crossword.navigation.packs

import com.peltador.crossword.navigation.BottomSheetFactory

/**
 * Marker type so a sheet factory for packs can be bound and injected separately.
 */
interface PacksBottomSheetFactory : BottomSheetFactory
