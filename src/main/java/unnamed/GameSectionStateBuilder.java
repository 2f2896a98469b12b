/*
 * Builds the GameSectionState for one game's section when invoked, and lambdaId chooses the game.
 * Each case reads that game's active puzzle progress list from games.progress and throws
 * EmptyActivePuzzleListException if the list is empty. Otherwise it sorts the list with its own
 * descending comparator, turns the first entry into the current card and builds past-puzzle cards
 * from CollectionsKt.w of the sorted list. It also asks GameAvailabilityCalculator for
 * availability. Only cases 0 and 1 decide whether to attach a BotCardData. Every Throwable leaves
 * through sneakyThrow unwrapped.
 */
package unnamed;

import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.Game;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress;
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress;
import com.peltador.games.features.home.factories.ConnectionsFactoryKt;
import com.peltador.games.features.home.factories.ConnectionsFactoryKt$createConnectionsSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.factories.GameCardFactoryKt;
import com.peltador.games.features.home.factories.StrandsFactoryKt$createStrandsSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.factories.WordleFactoryKt$createWordleSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GameAvailabilityCalculator;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.SectionButtonState;
import com.peltador.games.features.home.sample.SampleGamesScreenStateKt;
import com.peltador.games.features.home.screens.home.BotCard;
import com.peltador.games.features.home.screens.home.EmptyActivePuzzleListException;
import com.peltador.games.features.home.screens.home.Games;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters;
import com.peltador.games.integrations.subauth.EntitlementStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GameSectionStateBuilder implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 build the two sections that have bot-card logic, and
     * any other value builds the default section.
     */
    public final int lambdaId;
    public final Games games;
    public final EntitlementStatus entitlementStatus;
    /**
     * Passed unchanged into the GameSectionState returned by each branch.
     */
    public final PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState;

    public GameSectionStateBuilder(Games games, EntitlementStatus entitlementStatus, PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState, int id) {
        this.lambdaId = id;
        this.games = games;
        this.entitlementStatus = entitlementStatus;
        this.archiveExperimentState = archiveExperimentState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Kotlin exceptions thrown here are not declared, so they are rethrown unchecked.
        try {
            switch (this.lambdaId) {
                case 0:
                    // Progress is read when invoke runs, not when the builder is constructed, so
                    // each call sees the list as it is at that moment.
                    List listWordleProgress = this.games.progress.getWordleProgress();
                    BotCard botCard = this.games.botCard;
                    PlayTabBotSurfacingParameters.BotSurfacingState botSurfacingState = botCard.variant;
                    boolean openedToday = botCard.gamesOpenedToday.contains(Game.Wordle);
                    // These getClass calls are null checks. A null list, entitlement status or
                    // surfacing state throws NullPointerException before any section is built.
                    listWordleProgress.getClass();
                    EntitlementStatus entitlementStatus = this.entitlementStatus;
                    entitlementStatus.getClass();
                    botSurfacingState.getClass();
                    // Emptiness is checked before sorting, so an empty list never produces a
                    // section and the sorted list used below has at least one entry.
                    if (listWordleProgress.isEmpty()) {
                        throw new EmptyActivePuzzleListException(Game.Wordle);
                    }
                    // The comparator orders entries descending by the key it defines, so
                    // firstOrNull picks the entry that sorts highest.
                    List<ActivePuzzleProgress<WordleProgress>> sortedProgress = CollectionsKt.sortedWith(listWordleProgress, new WordleFactoryKt$createWordleSectionState$$inlined$sortedByDescending$1<>());
                    ActivePuzzleProgress activePuzzleProgress = (ActivePuzzleProgress) CollectionsKt.firstOrNull(sortedProgress);
                    GameCardData wordle = activePuzzleProgress != null ? GameCardFactoryKt.createGameCard(Game.Wordle, activePuzzleProgress, new WordleProgressFunction(5), new WordleProgressFunction(6), null) : SampleGamesScreenStateKt.wordleSection.currentCard;
                    WordleProgress wordleProgress = activePuzzleProgress != null ? (WordleProgress) activePuzzleProgress.getPuzzleProgress() : null;
                    // The puzzle state comes from the guess list and win flag in the progress
                    // summary. Missing progress maps to NoProgress, which counts as not finished
                    // below.
                    WordlePuzzleState wordleState = wordleProgress != null ? WordlePuzzleState.Companion.create(wordleProgress.getProgressSummary().getGuesses(), wordleProgress.getProgressSummary().getWin()) : WordlePuzzleState.NoProgress.INSTANCE;
                    boolean finished = wordleState instanceof WordlePuzzleState.Win || wordleState instanceof WordlePuzzleState.Loss;
                    // A bot card needs a variant other than Control. Users with a subscription or
                    // access see it only once the puzzle is won or lost. Everyone else sees it
                    // whenever the game is in gamesOpenedToday, finished or not. Example: a
                    // non-Control variant, no subscription or access, game opened today and puzzle
                    // still in progress gives true. The same case with access gives false.
                    boolean showBot = botSurfacingState != PlayTabBotSurfacingParameters.BotSurfacingState.Control && (entitlementStatus.hasSubscription() || entitlementStatus.hasAccess() ? finished : openedToday);
                    PuzzlesAvailability availability = GameAvailabilityCalculator.availabilityFor(Game.Wordle, entitlementStatus, null);
                    List pastProgress = CollectionsKt.w(sortedProgress, 1);
                    // The past-puzzle cards use WordleProgressFunction(4) and the print date of
                    // the entry that CollectionsKt.C returns from the sorted list. This section
                    // gets two buttons, ARCHIVE then CREATE_PUZZLE, and a null bot card when
                    // showBot is false.
                    return new GameSectionState(wordle, GameCardFactoryKt.createPastPuzzles(Game.Wordle, pastProgress, new WordleProgressFunction(4), ((ActivePuzzleProgress) CollectionsKt.C(sortedProgress)).getActivePuzzle().getPrintDate(), null), new SectionButtonState.TwoButtons(GameSectionButton.ARCHIVE, GameSectionButton.CREATE_PUZZLE), availability, showBot ? new BotCardData(Game.Wordle, botSurfacingState) : null, this.archiveExperimentState);
                case 1:
                    // Follows the same steps as case 0 for the second game, with its own
                    // comparator and MultiCaseFunction1 selectors 9 and 10 for the current card
                    // and 8 for past puzzles.
                    List listConnectionsProgress = this.games.progress.getConnectionsProgress();
                    BotCard botCard2 = this.games.botCard;
                    PlayTabBotSurfacingParameters.BotSurfacingState botSurfacingState2 = botCard2.variant;
                    boolean openedToday2 = botCard2.gamesOpenedToday.contains(Game.Connections);
                    listConnectionsProgress.getClass();
                    EntitlementStatus entitlementStatus2 = this.entitlementStatus;
                    entitlementStatus2.getClass();
                    botSurfacingState2.getClass();
                    if (listConnectionsProgress.isEmpty()) {
                        throw new EmptyActivePuzzleListException(Game.Connections);
                    }
                    List<ActivePuzzleProgress<ConnectionsProgress>> sortedProgress2 = CollectionsKt.sortedWith(listConnectionsProgress, new ConnectionsFactoryKt$createConnectionsSectionState$$inlined$sortedByDescending$1<>());
                    ActivePuzzleProgress activePuzzleProgress2 = (ActivePuzzleProgress) CollectionsKt.firstOrNull(sortedProgress2);
                    GameCardData cardData = activePuzzleProgress2 != null ? GameCardFactoryKt.createGameCard(Game.Connections, activePuzzleProgress2, new MultiCaseFunction1(9), new MultiCaseFunction1(10), null) : SampleGamesScreenStateKt.connectionsSection.currentCard;
                    ConnectionsProgress connectionsProgress = activePuzzleProgress2 != null ? (ConnectionsProgress) activePuzzleProgress2.getPuzzleProgress() : null;
                    // The state comes from toPuzzleState applied to the whole progress object,
                    // rather than from a guess list and win flag. Win or Loss again counts as
                    // finished.
                    ConnectionsPuzzleState connectionsPuzzleState = connectionsProgress != null ? ConnectionsFactoryKt.toPuzzleState(connectionsProgress) : ConnectionsPuzzleState.NoProgress.INSTANCE;
                    boolean finished2 = (connectionsPuzzleState instanceof ConnectionsPuzzleState.Win) || (connectionsPuzzleState instanceof ConnectionsPuzzleState.Loss);
                    // Applies the same bot rule as case 0, using this game's finished flag and its
                    // own entry in gamesOpenedToday.
                    boolean showBot2 = botSurfacingState2 != PlayTabBotSurfacingParameters.BotSurfacingState.Control && (entitlementStatus2.hasSubscription() || entitlementStatus2.hasAccess() ? finished2 : openedToday2);
                    PuzzlesAvailability availability2 = GameAvailabilityCalculator.availabilityFor(Game.Connections, entitlementStatus2, null);
                    List pastProgress2 = CollectionsKt.w(sortedProgress2, 1);
                    GameSectionButton packsButton = GameSectionButton.PACKS;
                    // Unlike case 0, the buttons are a SingleButton created with no arguments, and
                    // the bot card is attached only when showBot2 is true.
                    return new GameSectionState(cardData, GameCardFactoryKt.createPastPuzzles(Game.Connections, pastProgress2, new MultiCaseFunction1(8), ((ActivePuzzleProgress) CollectionsKt.C(sortedProgress2)).getActivePuzzle().getPrintDate(), null), new SectionButtonState.SingleButton(), availability2, showBot2 ? new BotCardData(Game.Connections, botSurfacingState2) : null, this.archiveExperimentState);
                default:
                    // The default case reads neither games.botCard nor a surfacing state, so only
                    // the progress list and entitlement status are null-checked here.
                    List listStrandsProgress = this.games.progress.getStrandsProgress();
                    listStrandsProgress.getClass();
                    EntitlementStatus entitlementStatus3 = this.entitlementStatus;
                    entitlementStatus3.getClass();
                    if (listStrandsProgress.isEmpty()) {
                        throw new EmptyActivePuzzleListException(Game.Strands);
                    }
                    List<ActivePuzzleProgress<StrandsUIProgress>> sortedProgress3 = CollectionsKt.sortedWith(listStrandsProgress, new StrandsFactoryKt$createStrandsSectionState$$inlined$sortedByDescending$1<>());
                    ActivePuzzleProgress activePuzzleProgress3 = (ActivePuzzleProgress) CollectionsKt.firstOrNull(sortedProgress3);
                    // The current card uses SelectorFunction ids 13 and 14, and the past-puzzle
                    // cards below use id 12.
                    GameCardData strandsCard = activePuzzleProgress3 != null ? GameCardFactoryKt.createGameCard(Game.Strands, activePuzzleProgress3, new SelectorFunction(13), new SelectorFunction(14), null) : SampleGamesScreenStateKt.strandsSection.currentCard;
                    PuzzlesAvailability availability3 = GameAvailabilityCalculator.availabilityFor(Game.Strands, entitlementStatus3, null);
                    List pastProgress3 = CollectionsKt.w(sortedProgress3, 1);
                    GameSectionButton packsButton2 = GameSectionButton.PACKS;
                    // This GameSectionState constructor takes archiveExperimentState directly
                    // after availability and then the int 16. It has no bot-card argument.
                    return new GameSectionState(strandsCard, GameCardFactoryKt.createPastPuzzles(Game.Strands, pastProgress3, new SelectorFunction(12), ((ActivePuzzleProgress) CollectionsKt.C(sortedProgress3)).getActivePuzzle().getPrintDate(), null), new SectionButtonState.SingleButton(), availability3, this.archiveExperimentState, 16);
            }
        } catch (Throwable thrown) {
            // Any Throwable from the branches, EmptyActivePuzzleListException included, leaves
            // invoke as the same object, with no wrapper added.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throw rethrows the given Throwable as it is,
     * while the compiler treats it as unchecked. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
