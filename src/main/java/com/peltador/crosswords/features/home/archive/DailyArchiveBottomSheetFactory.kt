/*
 * Shows the daily archive sheet by setting the Hilt view model to DAILY and passing it to
 * showArchiveBottomSheet. Closing the sheet first opens the return-from-archive survey, then runs
 * the caller's close callback.
 */
package com.peltador.crosswords.features.home.archive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.games.common.CrosswordType
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory
import com.peltador.crossword.navigation.iterate.IterateSurveyType

class DailyArchiveBottomSheetFactory : ArchiveBottomSheetFactory {
  @Composable
  override fun Sheet(onCloseClick: () -> Unit, onNavigate: (String) -> Unit) {
    val bottomSheetViewModel: ArchiveBottomSheetViewModel = hiltViewModel()
    // Runs on every recomposition, so DAILY is passed again each time.
    bottomSheetViewModel.updateCrosswordType(CrosswordType.DAILY)
    // Keyed on both callbacks, so the close lambda is rebuilt only when either one changes.
    val onClose: () -> Unit = remember(onNavigate, onCloseClick) {
      {
        onNavigate(Routes.Iterate.surveyRoute(IterateSurveyType.ReturnFromArchive))
        onCloseClick()
      }
    }
    showArchiveBottomSheet(bottomSheetViewModel, onClose)
  }
}
