/*
 * Supplies the mini crossword's archive bottom sheet, whose return action opens the
 * return-from-archive survey route and then runs the caller's close callback.
 */
package com.peltador.crosswordlib.archive

import androidx.compose.runtime.Composable
import com.peltador.games.common.CrosswordType
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import com.peltador.crossword.navigation.iterate.IterateSurveyType
import com.peltador.crosswords.features.home.archive.ArchiveBottomSheetContainer

class LegacyMiniArchiveBottomSheetFactory : ArchiveBottomSheetFactory {
    @Composable
    override fun showBottomSheet(onCloseClick: () -> Unit, onNavigate: (String) -> Unit) {
        ArchiveBottomSheetContainer(
            CrosswordType.MINI,
            {
                // The survey route is requested before onCloseClick runs, so the navigation
                // happens before the sheet is closed.
                onNavigate(Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromArchive))
                onCloseClick()
            },
            getMiniArchiveComposable(),
        )
    }
}
