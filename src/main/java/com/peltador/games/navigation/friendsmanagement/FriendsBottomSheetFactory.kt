/*
 * Gives BottomSheetFactory a separate friends type without adding any members.
 */
package com.peltador.games.navigation.friendsmanagement

import com.peltador.games.navigation.BottomSheetFactory

interface FriendsBottomSheetFactory : BottomSheetFactory
