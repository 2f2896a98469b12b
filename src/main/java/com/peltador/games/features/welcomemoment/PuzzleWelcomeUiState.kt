package com.peltador.games.features.welcomemoment

import com.peltador.games.common.BonusVariants
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.PuzzleReference
import com.peltador.games.integrations.subauth.EntitlementStatus
import java.time.LocalDate

/**
 * Everything the welcome screen needs to render one puzzle. entitlementButtons is expected to come
 * from buttonsFor on the same entitlementsStatus; a null printDate or freeAccessPromo means that
 * element is absent.
 */
data class PuzzleWelcomeUiState(
    val puzzleId: PuzzleReference.Id,
    val crosswordType: CrosswordType,
    val entitlementsStatus: EntitlementStatus,
    val puzzleProgress: PuzzleProgress,
    val content: WelcomeContent,
    val bonusVariants: BonusVariants,
    val freeAccessPromo: FreeAccessPromo?,
    val isSaleActive: Boolean,
    val entitlementButtons: List<EntitlementButtonType>,
    val isBodyEnabled: Boolean,
    val printDate: LocalDate?,
    val continueToText: String
)
