/*
 * The friends management sheet takes its content from an injected factory; Hilt generates the
 * superclass, which extends ComposeContentBottomSheet, and fills the field before the sheet asks
 * for it.
 */
package com.peltador.games.core.di.module

import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BottomSheetFactory
import com.peltador.games.navigation.friendsmanagement.FriendsBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet for friends management (the "friends_management" route).
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class FriendsManagementBottomSheet : Hilt_FriendsManagementBottomSheet(true, true) {

    @Inject
    lateinit var bottomSheetFactory: FriendsBottomSheetFactory

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
