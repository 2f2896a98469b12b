/*
 * Hilt module in the singleton component that provides two PacksBottomSheetFactory objects. Each
 * one renders PacksBottomSheet with a fixed filter: Daily or MiniAndMidi. Both pass the caller's
 * onNavigate straight through. They wrap the close action so that it first navigates to the
 * Iterate survey route for ReturnFromPacks and only then calls the caller's onCloseClick. Any
 * change to that close sequence has to be made in both providers.
 */
package com.peltador.crossword.features.packs.di

import androidx.compose.runtime.Composable
import com.peltador.games.features.packs.model.PacksFilterType
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.packs.PacksBottomSheetFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PacksSheetContentModule {
    /**
     * Sheet for the Daily filter; navigates to the survey, then closes.
     */
    @Provides
    fun provideDailyPacksSheetContent() = object : PacksBottomSheetFactory {
        @Composable
        override fun Sheet(
            onCloseClick: () -> Unit,
            onNavigate: (String) -> Unit
        ) = PacksBottomSheet(
            packsFilterType = PacksFilterType.Daily,
            onCloseButtonClick = {
                onNavigate(Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromPacks))
                onCloseClick()
            },
            onNavigate = onNavigate
        )
    }

    /**
     * Same as the Daily provider except the filter is MiniAndMidi.
     */
    @Provides
    fun provideMiniPacksSheetContent() = object : PacksBottomSheetFactory {
        @Composable
        override fun Sheet(
            onCloseClick: () -> Unit,
            onNavigate: (String) -> Unit
        ) = PacksBottomSheet(
            packsFilterType = PacksFilterType.MiniAndMidi,
            onCloseButtonClick = {
                onNavigate(Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromPacks))
                onCloseClick()
            },
            onNavigate = onNavigate
        )
    }
}
