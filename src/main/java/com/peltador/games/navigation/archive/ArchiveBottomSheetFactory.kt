/*
 * Gives BottomSheetFactory a separate archive type without adding any members.
 */
package com.peltador.games.navigation.archive

import com.peltador.games.navigation.BottomSheetFactory

interface ArchiveBottomSheetFactory : BottomSheetFactory
