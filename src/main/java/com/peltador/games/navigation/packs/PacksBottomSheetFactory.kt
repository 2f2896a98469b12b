/*
 * Gives BottomSheetFactory a separate packs type without adding any members.
 */
package com.peltador.games.navigation.packs

import com.peltador.games.navigation.BottomSheetFactory

interface PacksBottomSheetFactory : BottomSheetFactory
