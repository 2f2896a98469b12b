/*
 * An archive-specific BottomSheetFactory type that adds no members of its own.
 */
package com.peltador.crossword.navigation.archive

import com.peltador.crossword.navigation.BottomSheetFactory

interface ArchiveBottomSheetFactory : BottomSheetFactory
