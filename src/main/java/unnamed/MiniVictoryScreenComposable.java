/*
 * Restart lambda for the mini victory screen. It stores every argument of one MiniVictoryContent
 * call and, when invoked with a Composer, calls MiniVictoryContent again with the same modifier,
 * congrats data, ten click callbacks, text and sponsored card state. The integer second argument
 * is read and dropped, and the changed mask passed on is built from the constant 1 alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState;
import com.peltador.games.core.victoryDialog.mini.MiniCongratsViewModel;
import com.peltador.games.core.victoryDialog.mini.MiniVictoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MiniVictoryScreenComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Data shown on the screen; it is passed through unchanged on every rerun.
     */
    public final MiniCongratsViewModel.ViewState.CongratsData congratsData;
    /**
     * The ten Function0 callbacks are positional. Their order in the constructor and in the call
     * must match, because the compiler cannot catch a swap between values of the same type.
     */
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;
    public final Function0 onSixthClick;
    public final Function0 onSeventhClick;
    public final Function0 onEighthClick;
    /**
     * String placed between the eighth and ninth callbacks in the call; it is passed on unchanged.
     */
    public final String text;
    /**
     * State for the sponsored collection card, forwarded as is.
     */
    public final SponsoredCollectionCardState sponsoredCardState;
    public final Function0 onNinthClick;
    public final Function0 onTenthClick;

    /**
     * Parameter order mirrors MiniVictoryContent's argument order.
     */
    public MiniVictoryScreenComposable(Modifier modifier, MiniCongratsViewModel.ViewState.CongratsData congratsData, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, String str, SponsoredCollectionCardState sponsoredCollectionCardState, Function0 function09, Function0 function010, int i) {
        this.modifier = modifier;
        this.congratsData = congratsData;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onThirdClick = function03;
        this.onFourthClick = function04;
        this.onFifthClick = function05;
        this.onSixthClick = function06;
        this.onSeventhClick = function07;
        this.onEighthClick = function08;
        this.text = str;
        this.sponsoredCardState = sponsoredCollectionCardState;
        this.onNinthClick = function09;
        this.onTenthClick = function010;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only bit 0 is set in the mask given to updateChangedFlags, so no per-argument change
        // bits reach the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MiniVictoryScreenKt.MiniVictoryContent(this.modifier, this.congratsData, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, this.onFifthClick, this.onSixthClick, this.onSeventhClick, this.onEighthClick, this.text, this.sponsoredCardState, this.onNinthClick, this.onTenthClick, composer, flags);
        return Unit.INSTANCE;
    }
}
