/*
 * Shows the shared archive bottom sheet for mini puzzles. Each composition gets the Hilt archive
 * view model and sets its crossword type to MINI. The sheet's callback then opens the
 * return-from-archive survey and closes the sheet.
 */
package com.peltador.crosswords.features.home.archive

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.games.common.CrosswordType
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import com.peltador.crossword.navigation.iterate.IterateSurveyType

class MiniArchiveBottomSheetFactory : ArchiveBottomSheetFactory {

    @Composable
    override fun Sheet(
        onCloseClick: () -> Unit,
        onNavigate: (route: String) -> Unit
    ) {
        val viewModel = hiltViewModel<ArchiveBottomSheetViewModel>()
        viewModel.updateCrosswordType(CrosswordType.MINI)
        showArchiveBottomSheet(viewModel) {
            // Navigation to the survey happens before the close callback, so the route is sent
            // while the sheet is still open.
            onNavigate(Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromArchive))
            onCloseClick()
        }
    }
}
