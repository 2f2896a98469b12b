package com.peltador.crosswords.features.wordlearchive

import com.peltador.games.features.archive.shared.models.PaywallStatus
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
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import java.time.LocalDate
import java.time.YearMonth

/**
 * ComposableSingletons class holding the cached composable lambdas of the archive bottom sheet layout.
 */
object ComposableSingletonsArchiveBottomSheetLayout {
    /**
     * lambda-1
     */
    val lambda1: @Composable () -> Unit = {
        ArchiveBottomSheetContent(
            YearMonth.of(2023, 8),
            DateRange.Open,
            {},
            {},
            {},
            {},
            {},
            {},
            paywallStatus = PaywallStatus.None,
            softKeyboardVisible = false,
            hasBeginnerWord = true,
            hasExpertWord = true,
            onSubscribeClicked = {},
            onPlayBeginnerWordClicked = {},
            onPlayExpertWordClicked = {},
        )
    }

    /**
     * lambda-2
     */
    val lambda2: @Composable () -> Unit = {
        ArchiveBottomSheetContent(
            YearMonth.of(2023, 8),
            DateRange.Open,
            {},
            {},
            {},
            {},
            {},
            {},
            paywallStatus = PaywallStatus.ShowPaywall(true),
            softKeyboardVisible = false,
            hasBeginnerWord = true,
            hasExpertWord = true,
            onSubscribeClicked = {},
            onPlayBeginnerWordClicked = {},
            onPlayExpertWordClicked = {},
        )
    }

    /**
     * lambda-3
     */
    val lambda3: @Composable () -> Unit = {
        ArchiveBottomSheetContent(
            YearMonth.of(2023, 8),
            DateRange.Open,
            {},
            {},
            {},
            {},
            {},
            {},
            paywallStatus = PaywallStatus.None,
            softKeyboardVisible = false,
            hasBeginnerWord = true,
            hasExpertWord = true,
            onSubscribeClicked = {},
            onPlayBeginnerWordClicked = {},
            onPlayExpertWordClicked = {},
        )
    }

    /**
     * lambda-4
     */
    val lambda4: @Composable ColumnScope.() -> Unit = {
        ArchiveBottomSheet(
            ArchiveBottomState(
                visibleMonth = YearMonth.of(2023, 8),
                dateRange = DateRange.Open,
                puzzlesStatus = mapOf(LocalDate.of(2023, 8, 3) to WordlePuzzleState.Win(3)),
                paywallStatus = PaywallStatus.None,
                softKeyboardVisible = false,
                hasBeginnerWord = true,
                hasExpertWord = true,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * lambda-5
     */
    val lambda5: @Composable () -> Unit = {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Black))
    }

    /**
     * lambda-6
     */
    val lambda6: @Composable () -> Unit = {
        ModalBottomSheetLayout(
            sheetContent = lambda4,
            sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                skipHalfExpanded = true,
            ),
            content = lambda5,
        )
    }
}
