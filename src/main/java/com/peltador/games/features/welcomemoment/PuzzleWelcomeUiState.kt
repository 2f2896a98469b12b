package com.peltador.games.features.welcomemoment

import com.peltador.games.common.BonusVariants
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.PuzzleReference
import com.peltador.games.integrations.subauth.EntitlementStatus
import java.time.LocalDate

/**
 * Everything the welcome screen needs to render one puzzle. entitlementButtons is expected to come
 * from buttonsFor on the same entitlementStatus; a null printDate or freeAccessPromoEndDate means that
 * element is absent.
 */
data class PuzzleWelcomeUiState(
    val puzzleId: PuzzleReference.Id,
    val crosswordType: CrosswordType,
    val entitlementStatus: EntitlementStatus,
    val puzzleProgress: PuzzleProgress,
    val welcomeContent: WelcomeContent,
    val bonusVariants: BonusVariants,
    val freeAccessPromoEndDate: LocalDate?,
    val isSaleActiveTicker: Boolean,
    val entitlementButtons: List<EntitlementButtonType>,
    val shouldShowSignupText: Boolean,
    val printDate: LocalDate?,
    val formattedCrosswordType: String
)
