/*
 * Tells Hilt how to make the account settings sheet. The provider has no scope annotation, so each
 * request for BottomSheetDialogFragment gets a new AccountSettingsBottomSheet.
 */
package com.peltador.crosswordlib.di.module

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.games.core.view.AccountSettingsBottomSheet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class GamesHomeModule {

    @Provides
    fun provideAccountSettingsBottomSheet(): BottomSheetDialogFragment {
        return AccountSettingsBottomSheet()
    }

}
