/*
 * Names the bottom-sheet factory for the hybrid games picker; it adds no members.
 */
package com.peltador.games.navigation

interface HybridGamesPickerBottomSheetFactory : BottomSheetFactory
