/*
 * Supplies the friend-invitation sheet content through the InvitationBottomSheetFactory interface:
 * Hilt binds FriendInvitationBottomSheetFactory to it in the fragment component, and its show
 * composable renders FriendInvitationRoute with only the dismiss callback.
 */
package com.peltador.games.features.friendinvitations

import androidx.compose.runtime.Composable
import com.peltador.games.navigation.friendinvitation.InvitationBottomSheetFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Inject

class FriendInvitationBottomSheetFactory @Inject constructor() :
    InvitationBottomSheetFactory {
    @Composable
    override fun show(
        onDismiss: () -> Unit,
        onSelected: (Any?) -> Unit
    ) {
        FriendInvitationRoute(onDismiss = onDismiss)
    }
}

/** The factory that the invitation sheet (core.di.module.FriendInvitationBottomSheet) shows. */
@Module
@InstallIn(FragmentComponent::class)
interface FriendInvitationBottomSheetFactoryModule {
    /**
     * With Binds, Hilt resolves the interface to the injectable constructor without a provider
     * body.
     */
    @Binds
    fun bindInvitationBottomSheetFactory(factory: FriendInvitationBottomSheetFactory): InvitationBottomSheetFactory
}
