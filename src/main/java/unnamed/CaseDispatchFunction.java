/*
 * Packs many unrelated one-argument callbacks into one Function1, and the kind number given at
 * construction picks which one runs. invoke casts its argument to the type that kind expects and
 * runs that branch. The branches are semantics-receiver setters that return Unit, reactive mappers
 * from packs or pack metadata to Observables, error handlers, null-checking handlers for
 * home-screen types, crossword clue lookups from a square, and mappers from stored puzzle progress
 * to collection progress models. Calls share no state, and since kind never changes, an instance
 * takes the same branch every time.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.android.logging.NYTLogger;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.Game;
import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.core.view.puzzlebrowserlist.BrowserPresenter;
import com.peltador.games.data.library.networking.models.pack.PackMeta;
import com.peltador.games.data.library.repositories.packs.Packs;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress;
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressSummary;
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress;
import com.peltador.games.data.library.xwdgame.ClueModel;
import com.peltador.games.data.library.xwdgame.Square;
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress;
import com.peltador.games.features.collection.progress.CollectionStrandsPuzzleProgress;
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;
import com.peltador.games.features.home.models.GameInfo;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;

import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Apart from kind the instance holds nothing, so one instance can be reused for any number of
 * invoke calls.
 */
public final class CaseDispatchFunction implements Function1 {

    /**
     * Picks the branch of invoke. Values 0 to 28 have their own case, and any other value falls to
     * the default, which expects an Integer.
     */
    public final int kind;

    public CaseDispatchFunction(int kind) {
        this.kind = kind;
    }

    public CaseDispatchFunction(BrowserPresenter browserPresenter, int kind) {
        this.kind = kind;
    }

    /**
     * Each branch first casts object to its own type, so a value of another type throws
     * ClassCastException before any work. The getClass calls that follow throw
     * NullPointerException on a null argument, which makes them act as null checks.
     */
    @Override
    public Object invoke(Object object) {
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) object;
                it.getClass();
                // Cases 0, 27 and 28 share this body, calling helper c on the receiver and
                // returning Unit.
                SemanticsPropertiesKt.c(it);
                return Unit.INSTANCE;
            }
            case 1: {
                Packs packs = (Packs) object;
                packs.getClass();
                // Builds one Observable from two item lists taken from the same Packs snapshot:
                // available packs converted with the flag true go first, then purchased packs with
                // false.
                return Observable.f(BrowserPresenter.toPackItems(packs.getAvailablePacks(), true), BrowserPresenter.toPackItems(packs.getPurchasedPacks(), false));
            }
            case 2: {
                Throwable error = (Throwable) object;
                error.getClass();
                // The error is handed to d and then swallowed; returning Unit lets this branch sit
                // where a Kotlin Unit-returning error handler is expected.
                NYTLogger.d(error);
                return Unit.INSTANCE;
            }
            // Same body as case 2, kept under a separate kind.
            case 3: {
                Throwable error = (Throwable) object;
                error.getClass();
                NYTLogger.d(error);
                return Unit.INSTANCE;
            }
            case 4: {
                PackMeta packMeta = (PackMeta) object;
                packMeta.getClass();
                String name = packMeta.getName();
                // If the pack has no name, requireNonNull throws NullPointerException with the
                // message "item is null", so a returned Observable always emits exactly one
                // non-null name.
                ObjectHelper.requireNonNull(name, "item is null");
                return new ObservableJust<>(name);
            }
            // Same body as case 1, mapping a Packs snapshot to available items with true followed
            // by purchased items with false.
            case 5: {
                Packs packs = (Packs) object;
                packs.getClass();
                return Observable.f(BrowserPresenter.toPackItems(packs.getAvailablePacks(), true), BrowserPresenter.toPackItems(packs.getPurchasedPacks(), false));
            }
            case 6: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                receiver.getClass();
                // Passes the fixed text "Email, required" to helper h; case 8 does the same with
                // "Description, required".
                SemanticsPropertiesKt.h(receiver, "Email, required");
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                semanticsPropertyReceiver.getClass();
                // Cases 7, 9 and 10 share this body, passing 0 to helper j.
                SemanticsPropertiesKt.j(semanticsPropertyReceiver, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                receiver.getClass();
                SemanticsPropertiesKt.h(receiver, "Description, required");
                return Unit.INSTANCE;
            }
            case 9: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                semanticsPropertyReceiver.getClass();
                SemanticsPropertiesKt.j(semanticsPropertyReceiver, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                semanticsPropertyReceiver.getClass();
                SemanticsPropertiesKt.j(semanticsPropertyReceiver, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                HomeInteractionRegion region = (HomeInteractionRegion) object;
                // Cases 11 to 16 accept a HomeInteractionRegion, GameInfo or Game and only
                // null-check it before returning Unit. Reading gameConfigs makes the JVM
                // initialize CardExpansionPlaygroundActivityKt if that has not happened yet.
                List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                region.getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                GameInfo cardInfo = (GameInfo) object;
                List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                cardInfo.getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                Game game = (Game) object;
                List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                game.getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                HomeInteractionRegion region = (HomeInteractionRegion) object;
                List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                region.getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                GameInfo cardInfo = (GameInfo) object;
                List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                cardInfo.getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                Game game = (Game) object;
                List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;
                game.getClass();
                return Unit.INSTANCE;
            }
            case 17: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                // Cases 17 and 19 cast and return Unit without touching the argument, so null
                // passes through while a wrong type still throws ClassCastException.
                return Unit.INSTANCE;
            }
            case 18: {
                TraversableNode traversableNode = (TraversableNode) object;
                traversableNode.getClass();
                // The cast throws ClassCastException if the traversed node is any TraversableNode
                // other than ParentSemanticsNode.
                ParentSemanticsNode parentNode = (ParentSemanticsNode) traversableNode;
                parentNode.L = false;
                SemanticsModifierNodeKt.b(parentNode);
                // After setting L to false and calling b on the node, this branch returns a boxed
                // false rather than Unit, unlike the other branches.
                return false;
            }
            case 19: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) object;
                return Unit.INSTANCE;
            }
            case 20: {
                Square square = (Square) object;
                // Cases 20 and 21 map a square to its across clue and its down clue through
                // ClueModel's static helpers.
                return ClueModel.acrossClue(square);
            }
            case 21: {
                Square square = (Square) object;
                return ClueModel.downClue(square);
            }
            case 22: {
                ConnectionsProgress progress = (ConnectionsProgress) object;
                progress.getClass();
                // Passes completion, solved categories and mistakes, in that order, from the
                // stored summary to computeProgressSummary. A null summary throws
                // NullPointerException here, unlike the Strands branch below.
                return new CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.Companion.computeProgressSummary(progress.getSummary().isCompleted(), progress.getSummary().getSolvedCategories(), progress.getSummary().getMistakes()));
            }
            case 23: {
                WordleProgress progress = (WordleProgress) object;
                progress.getClass();
                // Passes the guess list and win flag from the stored summary to Wordle's
                // computeProgressSummary and wraps the result for the collection view.
                return new CollectionWordlePuzzleProgress(WordlePuzzleState.Companion.computeProgressSummary(progress.getProgressSummary().getGuesses(), progress.getProgressSummary().getWin()));
            }
            case 24: {
                StrandsUIProgress progress = (StrandsUIProgress) object;
                progress.getClass();
                // As in the carousel mapping in SelectorFunction, a null summary counts as zero
                // progress.
                StrandsProgressSummary summary = progress.getProgressSummary();
                // Example: a null summary with a word count of 7 gives found 0, total 7, solved
                // false and hints false.
                return new CollectionStrandsPuzzleProgress(StrandsPuzzleState.Companion.computeProgressSummary(summary != null ? summary.getFoundWordsCount() : 0, progress.getWordCount(), summary != null && summary.isSolved(), summary != null && summary.getHintWordsFound()));
            }
            case 25: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                semanticsPropertyReceiver.getClass();
                // Passes the constant 6 to helper l and returns Unit.
                SemanticsPropertiesKt.l(semanticsPropertyReceiver, 6);
                return Unit.INSTANCE;
            }
            case 26: {
                SortingOption option = (SortingOption) object;
                // Only null-checks the chosen sorting option; the branch has no other effect.
                option.getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                receiver.getClass();
                // Same body as cases 0 and 28.
                SemanticsPropertiesKt.c(receiver);
                return Unit.INSTANCE;
            }
            case 28: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                receiver.getClass();
                SemanticsPropertiesKt.c(receiver);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 28 lands here. The argument is unboxed as an Integer, so
                // null throws NullPointerException, and every index gets the same constant string
                // back.
                int index = (Integer) object;
                return "Ag";
            }
        }
    }
}
