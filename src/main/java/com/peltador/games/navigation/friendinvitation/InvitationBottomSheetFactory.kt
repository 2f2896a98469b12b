/*
 * Gives BottomSheetFactory a separate invitation type without adding any members.
 */
package com.peltador.games.navigation.friendinvitation

import com.peltador.games.navigation.BottomSheetFactory

interface InvitationBottomSheetFactory : BottomSheetFactory
