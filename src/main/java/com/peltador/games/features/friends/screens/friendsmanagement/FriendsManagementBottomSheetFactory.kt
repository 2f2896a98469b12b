package com.peltador.games.features.friends.screens.friendsmanagement

import androidx.compose.runtime.Composable

import com.peltador.games.navigation.friendsmanagement.FriendsBottomSheetFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Inject

/**
 * Bridges the navigation bottom-sheet contract to the friends management route.
 */
class FriendsManagementBottomSheetFactory @Inject constructor() : FriendsBottomSheetFactory {

    @Composable
    override fun show(
        onDismiss: () -> Unit,
        onSelected: (Any?) -> Unit,
    ) {
        // onSelected is not forwarded, so this sheet never reports actions back to its caller.
        FriendsManagementRoute(
            onClose = onDismiss,
        )
    }
}

/** The factory that the friends management sheet (core.di.module.FriendsManagementBottomSheet) shows. */
@Module
@InstallIn(FragmentComponent::class)
interface FriendsManagementBottomSheetFactoryModule {
    @Binds
    fun bindFriendsBottomSheetFactory(factory: FriendsManagementBottomSheetFactory): FriendsBottomSheetFactory
}
