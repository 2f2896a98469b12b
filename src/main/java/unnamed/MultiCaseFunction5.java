/*
 * Bundles four five-argument functions behind one Function5, with caseIndex choosing the branch
 * and receiver holding the captured value that branch uses. Cases 0 to 2 share one shape: they
 * take a date, a boolean, a nullable puzzle state, the composer and an Integer of flags. They
 * reuse or rebuild a click callback and call the matching ArchiveDayCell; cases 0 and 2 first
 * consult S to decide whether to do so, while case 1 always does. Any other index treats receiver
 * as an analytics object and records a post-auth impression from the five arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.models.config.OfferDetails;
import com.peltador.android.growthui.postauth.PostAuthActivity;
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;

import java.time.LocalDate;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class MultiCaseFunction5 implements Function5 {
    public final int caseIndex;
    /**
     * A Function1 handed to each new DateCallbackFunction0 in cases 0 to 2, or a PostAuthAnalytics
     * otherwise. It is cast on each call, so a mismatched type throws ClassCastException.
     */
    public final Object receiver;

    public MultiCaseFunction5(int i, Object receiver) {
        caseIndex = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int caseIndex = this.caseIndex;
        // When P returns this same object, a new callback is built even if no input changed.
        Object empty = Composer.Companion.a;
        Modifier.Companion companion = Modifier.Companion.b;
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0:
                {
                    Function1 function = (Function1) receiver;
                    LocalDate date = (LocalDate) p1;
                    boolean booleanValue = (Boolean) p2;
                    ConnectionsPuzzleState state = (ConnectionsPuzzleState) p3;
                    Composer composer = (Composer) p4;
                    int intValue = (Integer) p5;
                    Lazy formatter = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
                    date.getClass();
                    int flags;
                    // Each argument owns a bit slot in the flags. When the caller left a slot
                    // zero, the result of g or h fills it: for the date, 4 when g(date) is true
                    // and 2 otherwise. The boolean and state slots get 32 or 16 and 256 or 128 the
                    // same way.
                    if ((intValue & 6) == 0) {
                        flags = (((GapComposer) composer).g(date) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= ((GapComposer) composer).h(booleanValue) ? 32 : 16;
                    }
                    if ((intValue & 0x180) == 0) {
                        flags |= ((GapComposer) composer).g(state) ? 256 : 128;
                    }
                    // 0x493 is 1171, so shouldRun is false only when bits 2, 16, 128 and 1024 are
                    // all set and bit 1 is clear. Example: input 0 with all three checks false
                    // gives flags 146; 146 & 1171 is 146, not 1170, so shouldRun is true.
                    boolean shouldRun = (flags & 0x493) != 1170;
                    int skipBit = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipBit, shouldRun)) {
                        Modifier modifier = SizeKt.h(companion, 70.0F, 0.0F, 2);
                        // A null state is shown as NoProgress, so ArchiveDayCell never receives
                        // null for it here.
                        ConnectionsPuzzleState shownState = state == null ? ConnectionsPuzzleState.NoProgress.INSTANCE : state;
                        // The non-short-circuit OR calls g(function) every time. The date test
                        // passes when its slot holds 4, the value set above when g(date) was true.
                        boolean invalid = gapComposer.g(function) | (flags & 0xe) == 4;
                        Object onClick = gapComposer.P();
                        if (invalid || onClick == empty) {
                            // The new callback captures the function and the date, with the case
                            // index 0 as the third constructor argument.
                            onClick = new DateCallbackFunction0(function, date, 0);
                            gapComposer.m0(onClick);
                        }
                        Function0 onClickFunction = (Function0) onClick;
                        // Shifting by three moves the date slot into the 0x70 bits and the boolean
                        // slot into the 0x380 bits. The state slot falls outside both masks, and 6
                        // fills the lowest slot. Example: flags 146 shifts to 1168, giving 16 | 6
                        // | 128 = 150.
                        int shifted = flags << 3;
                        ConnectionsArchiveBottomSheetLayoutKt.ArchiveDayCell(modifier, date, booleanValue, shownState, onClickFunction,
                                gapComposer, shifted & 0x70 | 6 | shifted & 0x380);
                    } else {
                        // When S returns false, V is called and no cell is built.
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 function = (Function1) receiver;
                    LocalDate date = (LocalDate) p1;
                    boolean booleanValue = (Boolean) p2;
                    StrandsPuzzleState state = (StrandsPuzzleState) p3;
                    Composer composer = (Composer) p4;
                    int intValue = (Integer) p5;
                    Lazy formatter = StrandsArchiveBottomSheetLayoutKt.dateFormatter;
                    date.getClass();
                    Modifier modifier = SizeKt.h(companion, 70.0F, 0.0F, 2);
                    StrandsPuzzleState shownState = state == null ? StrandsPuzzleState.NoProgress.INSTANCE : state;
                    GapComposer gapComposer = (GapComposer) composer;
                    // Without the slot filling used in cases 0 and 2, the date test works directly
                    // on intValue: (intValue & 0xe) ^ 6 above 4 calls g(date), and otherwise a
                    // date slot of 4 counts. Example: 0 gives 6 and calls g(date); 4 gives 2 but
                    // its slot is 4, so true; 2 gives 4 with slot 2, so false.
                    boolean invalid = gapComposer.g(function)
                            | ((intValue & 0xe ^ 6) > 4 && gapComposer.g(date) || (intValue & 6) == 4 ? true : alwaysFalse);
                    Object onClick = gapComposer.P();
                    if (invalid || onClick == empty) {
                        onClick = new DateCallbackFunction0(function, date, 1);
                        gapComposer.m0(onClick);
                    }
                    Function0 onClickFunction = (Function0) onClick;
                    // The raw intValue is shifted here, so the date and boolean slots passed on
                    // come only from the caller's Integer.
                    int shifted = intValue << 3;
                    StrandsArchiveBottomSheetLayoutKt.ArchiveDayCell(modifier, date, booleanValue, shownState, onClickFunction, gapComposer,
                            shifted & 0x70 | 6 | shifted & 0x380);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 function = (Function1) receiver;
                    LocalDate date = (LocalDate) p1;
                    boolean booleanValue = (Boolean) p2;
                    WordlePuzzleState state = (WordlePuzzleState) p3;
                    Composer composer = (Composer) p4;
                    int intValue = (Integer) p5;
                    Lazy formatter = WordleArchiveBottomSheetLayoutKt.dateFormatter;
                    date.getClass();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (((GapComposer) composer).g(date) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= ((GapComposer) composer).h(booleanValue) ? 32 : 16;
                    }
                    if ((intValue & 0x180) == 0) {
                        flags |= ((GapComposer) composer).g(state) ? 256 : 128;
                    }
                    boolean shouldRun = (flags & 0x493) != 1170;
                    int skipBit = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipBit, shouldRun)) {
                        Modifier modifier = SizeKt.h(companion, 70.0F, 0.0F, 2);
                        WordlePuzzleState shownState = state == null ? WordlePuzzleState.NoProgress.INSTANCE : state;
                        // Same test as case 0: true when g(function) is true or the date slot is
                        // 4.
                        boolean invalid = gapComposer.g(function) | ((flags & 0xe) != 4 ? false : alwaysTrue);
                        Object onClick = gapComposer.P();
                        if (invalid || onClick == empty) {
                            onClick = new DateCallbackFunction0(function, date, 2);
                            gapComposer.m0(onClick);
                        }
                        Function0 onClickFunction = (Function0) onClick;
                        int shifted = flags << 3;
                        WordleArchiveBottomSheetLayoutKt.ArchiveDayCell(modifier, date, booleanValue, shownState, onClickFunction, gapComposer,
                                shifted & 0x70 | 6 | shifted & 0x380);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PostAuthAnalytics analytics = (PostAuthAnalytics) receiver;
                    // Unboxing any of the four Boolean arguments throws NullPointerException if it
                    // is null; the offer details are passed on as received.
                    boolean cannotSkipPaywallOnPostAuth = (Boolean) p1;
                    OfferDetails subscriptionOfferDetails = (OfferDetails) p2;
                    boolean slotOnboardingPushEnabled = (Boolean) p3;
                    boolean slotNotificationEnabled = (Boolean) p4;
                    boolean isOverlayPaywallEnabled = (Boolean) p5;
                    int stable = PostAuthActivity.$stable;
                    analytics.trackPostAuthImpression(cannotSkipPaywallOnPostAuth, subscriptionOfferDetails, slotOnboardingPushEnabled,
                            slotNotificationEnabled, isOverlayPaywallEnabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
