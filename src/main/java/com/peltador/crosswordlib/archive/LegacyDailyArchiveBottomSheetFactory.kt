/*
 * Builds the archive bottom sheet for the daily crossword. Its legacy hosted content is the daily
 * archive view from DailyArchiveFragmentComposables, and its close action leads to a survey route.
 */
package com.peltador.crosswordlib.archive

import androidx.compose.runtime.Composable
import com.peltador.games.common.CrosswordType
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import com.peltador.crossword.navigation.iterate.IterateSurveyType
import com.peltador.crosswords.features.home.archive.ArchiveBottomSheetContainer

class LegacyDailyArchiveBottomSheetFactory : ArchiveBottomSheetFactory {

    @Composable
    override fun Sheet(
        onCloseClick: () -> Unit,
        onNavigate: (String) -> Unit
    ) {
        // On close, the ReturnFromArchive survey route goes to onNavigate first, and only then is
        // the caller's onCloseClick called.
        ArchiveBottomSheetContainer(
            crosswordType = CrosswordType.DAILY,
            onCloseClick = {
                onNavigate.invoke(
                    Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromArchive)
                )
                onCloseClick.invoke()
            },
            legacyHostedFragment = {
                DailyArchiveFragmentComposables.dailyArchiveComposable()
            }
        )
    }
}
