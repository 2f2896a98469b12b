/*
 * Composes one past-puzzle card for each PastPuzzle it is invoked with. The card is sized from the
 * shared LargeCardSpec and tagged with a tooltip anchor id built from the puzzle. It carries a
 * lock or unlock overlay chosen from the current PuzzlesAvailability. The color comes from the
 * GameCardData given at construction, while id, title, progress and game come from the puzzle. A
 * remembered IndexedCallback becomes the click action.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpSize;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.models.GameKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.GameCardDataKt;
import com.peltador.games.features.home.models.PastPuzzle;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.PuzzlesLockState;
import com.peltador.games.features.home.models.progress.GameProgress;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.IndexedCallback;
import unnamed.StringConcat;

/**
 * Implements Function3 over a PastPuzzle, a Composer and a change mask. Only the puzzle varies per
 * call; all other inputs are fixed at construction.
 */
public final class PastPuzzleCardItem implements Function3 {
    public final LargeCardSpec spec;
    public final ArchiveTooltipAnchorBinding tooltipAnchor;
    public final GameCardData cardData;
    public final Function1 onClick;
    public final MutableState availabilityState;
    public final float height;
    public final WindowSizeClass windowSizeClass;

    public PastPuzzleCardItem(
            LargeCardSpec spec, ArchiveTooltipAnchorBinding tooltipAnchor,
            GameCardData cardData, Function1 onClick,
            MutableState availabilityState, float height,
            WindowSizeClass windowSizeClass) {
        this.spec=spec;
        this.tooltipAnchor=tooltipAnchor;
        this.cardData=cardData;
        this.onClick=onClick;
        this.availabilityState=availabilityState;
        this.height=height;
        this.windowSizeClass=windowSizeClass;
    }

    @Override
    public final Object invoke(Object pastPuzzleArg, Object composerArg, Object changedArg) {
        PastPuzzle puzzle = (PastPuzzle) pastPuzzleArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Set archiveGames = LargeAndPastCardsRowKt.archiveGames;
        // Calling getClass on a null puzzle throws NullPointerException before any composer call.
        puzzle.getClass();

        GamesTheme.getExtendedSizes(composer).getClass();
        Modifier androidxComposeUiModifierCompanionB = Modifier.Companion.b;
        SpacerKt.a(composer, SizeKt.t(androidxComposeUiModifierCompanionB, 20.0F));

        LargeCardSpec spec = this.spec;
        // Every card built by this instance gets the same size from spec.size, whatever its
        // puzzle.
        Modifier modifier = SizeKt.f(androidxComposeUiModifierCompanionB, DpSize.a(spec.size));
    
        // The id is built from "card:past:", puzzleId, "-" and puzzleTitle, and it labels this
        // card for withTooltipAnchor.
        String semanticsId = StringConcat.concatFourStrings("card:past:", puzzle.puzzleId, "-", puzzle.puzzleTitle);
        Modifier modifierWithTooltipAnchor = LargeAndPastCardsRowKt.withTooltipAnchor(modifier, this.tooltipAnchor, semanticsId);

        MutableState availabilityState = this.availabilityState;
        // The state is read on every invocation, so a change in lock state recomposes with the
        // matching overlay.
        PuzzlesAvailability value = (PuzzlesAvailability) availabilityState.getValue();
        value.getClass();
        PuzzlesLockState puzzlesLockState = PuzzlesLockState.LOCKED;
        PuzzlesLockState lockState = value.lockState;

        // LOCKED maps to Icon(ic_lock) and FREE_TRIAL_UNLOCKED to Icon(ic_unlock). Any other lock
        // state gets CardOverlayStyle.None.
        CardOverlayStyle overlayStyle = lockState == puzzlesLockState
                ? new CardOverlayStyle.Icon(com.peltador.crossword.R.drawable.ic_lock)
                : (lockState == PuzzlesLockState.FREE_TRIAL_UNLOCKED
                ? new CardOverlayStyle.Icon(com.peltador.crossword.R.drawable.ic_unlock)
                : CardOverlayStyle.None.INSTANCE);
        Modifier appliedModifier =
                HomeCardsOverlayExtensionsKt.applyCardOverlay(modifierWithTooltipAnchor, overlayStyle);
    
        Set cardKeys = GameCardDataKt.cardKeys;
        GameCardData gameCardData = this.cardData;
        gameCardData.getClass();
        // The color follows this.cardData.game, while pastPuzzleCard receives puzzle.game, so the
        // two come from different sources.
        long cardColor = GameKt.gameColor(gameCardData.game, composer);
        String puzzleId = puzzle.puzzleId;
        String puzzleTitle = puzzle.puzzleTitle;

        GameProgress progress = puzzle.gameProgress;


        Game game = puzzle.game;

        GapComposer gapComposer = (GapComposer) composer;

        LargeCardLayoutType layoutType = spec.layoutType;

        // Remembered click callback, rebuilt when any of its inputs change.
        Function1 onClick = this.onClick;
        // The non-short-circuit | runs all three checks on every call, even after one returns
        // true.
        boolean changed = gapComposer.g(onClick) | gapComposer.i(puzzle)|gapComposer.g(availabilityState);
        Object cached = gapComposer.P();
        if (changed||cached == Composer.Companion.a){
            cached = new IndexedCallback(onClick,puzzle, availabilityState,22);
            gapComposer.m0(cached);
        }


        // height and windowSizeClass come from construction and layoutType from the spec. The rest
        // comes from the puzzle and the remembered callback.
        GamesHomePastPuzzleCardKt.pastPuzzleCard(cardColor, puzzleId, puzzleTitle,
                progress, (Function0) cached, this.height,
                layoutType, appliedModifier, this.windowSizeClass,
                game, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
