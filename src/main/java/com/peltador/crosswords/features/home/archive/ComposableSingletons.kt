/*
 * Renders the archive sheet with sample data for previews: August 2023, an open date range and
 * callbacks that do nothing. The fifth lambda puts the third inside a ModalBottomSheetLayout as
 * the sheet and the fourth as the screen behind it.
 */
package com.peltador.crosswords.features.home.archive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import java.time.LocalDate
import java.time.YearMonth

// Preview content for the archive bottom sheet.
public object ComposableSingletons {
  /**
   * Daily variant of the sheet content, where both the close and date callbacks are empty.
   */
  public val `lambda-1`: @Composable () -> Unit = {
    ArchiveBottomSheetContent(CrosswordType.DAILY, YearMonth.of(2023, 8), DateRange.Open, {
    }, {
      // The picked date is taken and ignored.
      date ->
    })
  }

  /**
   * Differs from the daily variant only in passing MINI.
   */
  public val `lambda-2`: @Composable () -> Unit = {
    ArchiveBottomSheetContent(CrosswordType.MINI, YearMonth.of(2023, 8), DateRange.Open, {
    }, {
      date ->
    })
  }

  /**
   * ColumnScope receiver matches what sheetContent expects, and only 3 August 2023 is marked
   * Complete.
   */
  public val `lambda-3`: @Composable ColumnScope.() -> Unit = {
    ArchiveBottomSheet(ArchiveBottomState(CrosswordType.DAILY, YearMonth.of(2023, 8),
        DateRange.Open, mapOf(LocalDate.of(2023, 8, 3) to
        PlaceholderForPuzzleState.Complete)), {
      date ->
    }, {
    })
  }

  /**
   * Full-width black Spacer with no height, used as the screen behind the sheet.
   */
  public val `lambda-4`: @Composable () -> Unit = {
    Spacer(Modifier.fillMaxWidth().background(Color.Black))
  }

  /**
   * Starts Expanded with skipHalfExpanded, so the sheet is shown fully open with no half-open
   * stop.
   */
  public val `lambda-5`: @Composable () -> Unit = {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded
        = true)
    ModalBottomSheetLayout(sheetContent = `lambda-3`, sheetState = sheetState,
        content = `lambda-4`)
  }
}
