/*
 * Receives a tapped puzzle, its variant and its lock flag. It reads the current hub content from
 * the shared UI state and stops unless that content is a Content state with a drop date. It then
 * sends an interaction event through the view model's event sender, skipped for Unknown variants.
 * For unlocked puzzles only, it launches a coroutine in the view model's scope to set iterate
 * traits for the variant.
 */
package com.peltador.games.features.home.bonushub;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.common.BonusVariantsKt;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.integrations.et2.compose.BonusHubEventSender;
import com.peltador.games.integrations.et2.compose.LockState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;

/**
 * Handles a puzzle tap in the hub: tracks it with its lock state unless the variant is unknown,
 * and updates the iterate traits for unlocked puzzles. Does nothing while no content with a
 * drop date is loaded.
 */
public final class PuzzleLockTraitsHandler implements Function3<BonusPuzzle, BonusGameVariant, Boolean, Unit> {
    /**
     * Read on every call rather than captured once, so each tap sees the latest hub state.
     */
    public final State uiState;
    public final BonusHubViewModel viewModel;

    public PuzzleLockTraitsHandler(MutableState uiState, BonusHubViewModel viewModel) {
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(BonusPuzzle puzzle, BonusGameVariant variant, Boolean isLocked) {
        boolean locked = isLocked.booleanValue();
        int initialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
        // These getClass calls act as null checks: a null puzzle or variant throws
        // NullPointerException before any state is read.
        puzzle.getClass();
        variant.getClass();
        BonusHubContentState bonusHubState = ((BonusHubUiState) this.uiState.getValue()).contentState;
        // Any state other than Content becomes null here and ends the call with no event and no
        // traits update.
        BonusHubContentState.Content content = bonusHubState instanceof BonusHubContentState.Content ? (BonusHubContentState.Content) bonusHubState : null;
        if (content == null) {
            return Unit.INSTANCE;
        }
        LocalDate bonusDropDate = content.currentWeek.getDropDate();
        if (bonusDropDate == null) {
            return Unit.INSTANCE;
        }
        if (!(variant instanceof BonusGameVariant.Unknown)) {
            BonusHubEventSender bonusHubEventSender = this.viewModel.eventSender;
            // The boolean maps directly: true gives Locked, false gives Unlocked.
            LockState lockState = locked ? LockState.Locked : LockState.Unlocked;
            String puzzleIdStr = String.valueOf(puzzle.getId());
            bonusHubEventSender.getClass();
            puzzleIdStr.getClass();
            ET2Scope eT2Scope = bonusHubEventSender.scope;
            EventSubject.Interaction interaction = new EventSubject.Interaction();
            // The drop date is sent as LocalDate ISO text in year-month-day form.
            String v = bonusDropDate.toString();
            String v3 = lockState.getTrackingValue();
            // Passes false here, whereas the starter click handler passes true for the same call.
            String v2 = BonusVariantsKt.buildVariantKey(variant, false);
            ET2PageScope.sendEvent(eT2Scope, interaction, new EventModule(v, v3, null, new EventElement(v2, "bonus-hub", 54), puzzleIdStr, null, 636), null, null, 12);
        }
        // A locked tap is still tracked above; only the traits update is skipped.
        if (!locked) {
            // Launched in the view model's scope, so it returns at once and the work is cancelled
            // when the view model is cleared.
            BuildersKt.c(ViewModelKt.a(this.viewModel), null, null, new BonusHubViewModel$setIterateTraits$1(this.viewModel, variant, null), 3);
        }
        return Unit.INSTANCE;
    }
}
