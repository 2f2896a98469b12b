package com.peltador.games.core.di.module

import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BottomSheetFactory
import com.peltador.games.navigation.friendinvitation.InvitationBottomSheetFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom Sheet for a friend's invitation (the "friend_invitation" route; its inviteCode argument
 * reaches the sheet's view model through the fragment's arguments).
 */
@AndroidEntryPoint(ComposeContentBottomSheet::class)
class FriendInvitationBottomSheet : Hilt_FriendInvitationBottomSheet(true, true) {

    @Inject
    lateinit var bottomSheetFactory: InvitationBottomSheetFactory

    override fun getBottomSheetFactory(): BottomSheetFactory = bottomSheetFactory
}
