/*
 * Supplies three no-argument callbacks for the bonus puzzle paywall fragment, and the kind fixed
 * at construction chooses which one runs. Kind 0 returns the starter flag from the fragment's
 * arguments. Kind 1 turns the stored raw variant string into a CrosswordVariant. Every other kind
 * runs the close action: it sends an ET2 interaction event for the paywall's close element when
 * the view model has a puzzle id, then finishes the host activity if that activity implements the
 * fragment's Host interface. Every branch reads the fragment when invoke runs, so the arguments
 * bundle and the view model must be in place by then.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.core.activity.GameActivity;
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallFragment;
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallViewModel;
import com.peltador.games.integrations.et2.compose.BonusPuzzleTruncatorPaywallEventSender;
import com.peltador.games.integrations.et2.compose.BonusPuzzleTruncatorPaywallRegion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fragment lambdas: kind 0 reads the "isStarter" argument, kind 1 reads the crossword variant
 * argument, any other kind sends the close event and finishes the host activity.
 */
public final class BonusPaywallFragmentAction implements Function0 {
    /**
     * Selects the branch in invoke; only 0 and 1 are plain reads, and any other value means the
     * close action.
     */
    public final int kind;
    public final BonusPuzzlePaywallFragment fragment;

    public BonusPaywallFragmentAction(BonusPuzzlePaywallFragment bonusPuzzlePaywallFragment, int i) {
        this.kind = i;
        this.fragment = bonusPuzzlePaywallFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BonusPuzzlePaywallFragment bonusPuzzlePaywallFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // A missing isStarter key gives false rather than an error, but requireArguments
                // throws IllegalStateException when the fragment has no arguments bundle at all.
                return Boolean.valueOf(bonusPuzzlePaywallFragment.requireArguments().getBoolean("isStarter", false));
            case 1:
                String string = bonusPuzzlePaywallFragment.requireArguments().getString("crosswordVariant");
                BonusGameVariant.CrosswordVariant crosswordVariant = BonusGameVariant.CrosswordVariant.Companion.fromRaw(string);
                // fromRaw yields null for a string it does not recognise; the raw text goes into
                // the Failures.fail message so the bad value is visible, and the variant is
                // returned only after that check.
                if (crosswordVariant == null) {
                    Failures.fail("Unknown crossword variant raw: ".concat(string));
                }
                return crosswordVariant;
            default:
                BonusPuzzlePaywallViewModel viewModel = bonusPuzzlePaywallFragment.getViewModel();
                String str = viewModel.puzzleId;
                // With no puzzle id no event is sent, but the activity is still finished below, so
                // closing works either way.
                if (str != null) {
                    BonusPuzzleTruncatorPaywallEventSender eventSender = viewModel.eventSender;
                    BonusPuzzleTruncatorPaywallRegion region = BonusPuzzlePaywallViewModel.toPaywallRegion(viewModel.variant);
                    ET2Scope scope = eventSender.et2Scope;
                    EventSubject.Interaction interaction = new EventSubject.Interaction();
                    // The module name puts the region's name segment between a fixed prefix and a
                    // fixed suffix, so each paywall region reports under its own module name with
                    // its own region name.
                    String moduleName = StringConcat.concat("gamesBonus", region.getNameSegment(), "TruncatorPaywallSubscribeCTA");
                    String regionName = region.getRegionName();
                    EventElement element = new EventElement(null, "close", 55);
                    ET2PageScope.sendEvent(scope, interaction, new EventModule(moduleName, "", regionName, element, str, null, 632), null, null, 12);
                }
                FragmentActivity activity = bonusPuzzlePaywallFragment.getActivity();
                // instanceof is false for a null activity (a detached fragment) and for an
                // activity without Host, and in both cases nothing is finished.
                Object obj = activity instanceof BonusPuzzlePaywallFragment.Host ? (BonusPuzzlePaywallFragment.Host) activity : null;
                if (obj != null) {
                    ((GameActivity) obj).finish();
                }
                // Function0 must return an object, so the close branch returns Unit.
                return Unit.INSTANCE;
        }
    }
}
