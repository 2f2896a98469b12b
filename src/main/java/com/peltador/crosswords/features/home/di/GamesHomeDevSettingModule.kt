package com.peltador.crosswords.features.home.di

import android.widget.Toast
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.devSettingSwitchItem
import com.peltador.crossword.data.datastore.userstate.FeatureAwarenessRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet

@InstallIn
@Module
object GamesHomeDevSettingModule {
    /**
     * Contributes a whole set as one element of the multibound set; both items ask for a restart
     * because their effect is read at startup.
     */
    @Provides
    @IntoSet
    fun provideDevSettingItems(
        featureAwarenessRepository: FeatureAwarenessRepository,
    ) = setOf<DevSettingComposeItem>(
        devSettingSwitchItem(
            "Show New Games Home Animations",
            "New Home animations on",
            "New Home animations off",
            "NEW_HOME_VARIANT_ANIMATIONS_PREF",
            requestRestart = true,
            sortKey = "5",
        ),
        DevSettingSimpleItem(
            title = "Show Wordlebot onboarding on next screen opening",
            description = "Makes Wordlebot's onboarding to be shown on next screen appearing." +
                    "For correct work please restart the app and make sure new home tab is being used." +
                    "This setting makes wordlebot dialog to be shown only once until it dismissed",
            onClick = { context ->
                featureAwarenessRepository.setShouldShowWordleBotFam(true)
                Toast.makeText(
                    context,
                    "Next time the wordlebot dialog will be shown",
                    Toast.LENGTH_SHORT,
                ).show()
            },
            requestRestart = true,
        )
    )
}
