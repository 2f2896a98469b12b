/*
 * Builds the home-screen GameSectionState for one crossword variant chosen by kind: 0 is daily, 1
 * is midi, and any other value is mini. Each branch reads that variant's progress list from
 * games.progress and its streaks entry from streaksByType, then rejects an empty list and sorts it
 * with the variant's factory comparator. It then picks a featured puzzle and asks
 * GameAvailabilityCalculator for availability under the entitlement status. Finally it combines
 * the featured card, past puzzles built from the sorted list, a button layout and the archive
 * experiment state. All three branches read the same constructor fields, so only kind changes
 * which source and buttons are used.
 */
package unnamed;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.Game;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress;
import com.peltador.games.data.library.repositories.streaks.model.domain.CrosswordArchiveStreaks;
import com.peltador.games.features.home.factories.CrosswordFactoryKt;
import com.peltador.games.features.home.factories.CrosswordFactoryKt$createCrosswordSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.factories.GameCardFactoryKt;
import com.peltador.games.features.home.factories.MidiFactoryKt$createMidiSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.factories.MiniFactoryKt$createMiniSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.models.GameAvailabilityCalculator;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.SectionButtonState;
import com.peltador.games.features.home.sample.SampleGamesScreenStateKt;
import com.peltador.games.features.home.screens.home.EmptyActivePuzzleListException;
import com.peltador.games.features.home.screens.home.Games;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;
import com.peltador.games.integrations.subauth.EntitlementStatus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GameSectionStateSupplier implements Function0 {
    // Selects which crossword section invoke builds.
    public final int kind;
    public final Games games;
    public final EntitlementStatus entitlementStatus;
    /**
     * Passed unchanged to createCrosswordGameCard and CrosswordTypeMapper in every branch, and
     * read nowhere else here.
     */
    public final boolean flag;
    public final PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState;
    /**
     * Looked up by CrosswordType.DAILY, MIDI or MINI. A missing key yields null, which is then
     * passed to createPastPuzzles as the streaks argument.
     */
    public final Map streaksByType;

    /**
     * kind comes last in the parameter list. Any value other than 0 or 1 selects the mini branch.
     * Arguments are stored as given, and nulls only surface when invoke runs.
     */
    public GameSectionStateSupplier(Games games, EntitlementStatus entitlementStatus, boolean flag, PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState, Map streaksByType, int kind) {
        this.kind = kind;
        this.games = games;
        this.entitlementStatus = entitlementStatus;
        this.flag = flag;
        this.archiveExperimentState = archiveExperimentState;
        this.streaksByType = streaksByType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    Games games = this.games;
                    List<ActivePuzzleProgress<CrosswordProgress>> crosswordDailyProgress = games.progress.getCrosswordDailyProgress();
                    CrosswordArchiveStreaks crosswordArchiveStreaks = (CrosswordArchiveStreaks) this.streaksByType.get(CrosswordType.DAILY);
                    PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState = this.archiveExperimentState;
                    boolean dailyFlag = this.flag;
                    EntitlementStatus entitlementStatus = this.entitlementStatus;
                    // getClass() dereferences each reference, so a null progress list or a null
                    // entitlement status fails here with NullPointerException before any sorting
                    // or lookup.
                    crosswordDailyProgress.getClass();
                    entitlementStatus.getClass();
                    // An empty list raises EmptyActivePuzzleListException tagged with
                    // Game.Crossword. Every later step, including the date lookup on the sorted
                    // list, runs only with at least one element.
                    if (crosswordDailyProgress.isEmpty()) {
                        throw new EmptyActivePuzzleListException(Game.Crossword);
                    }
                    // Sorted with the crossword factory's comparator class. The sorted list is
                    // reused both for the past-puzzle argument and for the print date passed to
                    // createPastPuzzles.
                    List sortedDaily = CollectionsKt.sortedWith(crosswordDailyProgress, new CrosswordFactoryKt$createCrosswordSectionState$$inlined$sortedByDescending$1());
                    Iterator it = sortedDaily.iterator();
                    // Only the daily branch rescans the sorted list. It starts from the first
                    // element and replaces the pick only when a later element has a strictly later
                    // print date.
                    ActivePuzzleProgress activePuzzleProgress = (ActivePuzzleProgress) (it.hasNext() ? it.next() : null);
                    if (it.hasNext()) {
                        LocalDate printDate = activePuzzleProgress.getActivePuzzle().getPrintDate();
                        do {
                            Object next = it.next();
                            LocalDate printDate2 = ((ActivePuzzleProgress) next).getActivePuzzle().getPrintDate();
                            // The strict comparison keeps the earlier-positioned element among
                            // equal dates. For example, with print dates in sorted order A, C, C
                            // where A is earliest, the pick moves to the first C and stays there.
                            if (printDate.compareTo(printDate2) < 0) {
                                activePuzzleProgress = (ActivePuzzleProgress) next;
                                printDate = printDate2;
                            }
                        } while (it.hasNext());
                    }
                    // Availability depends on the game and the entitlement status. Its status
                    // field feeds the featured card, and the whole object goes to the mapper and
                    // into the section state.
                    PuzzlesAvailability availabilityFor = GameAvailabilityCalculator.availabilityFor(Game.Crossword, entitlementStatus, new ConstantProvider(16));
                    // Uses the sample crossword section's featured card when no puzzle was picked.
                    GameCardData createCrosswordGameCard = activePuzzleProgress != null ? CrosswordFactoryKt.createCrosswordGameCard(activePuzzleProgress, CrosswordType.DAILY, dailyFlag, availabilityFor.status) : SampleGamesScreenStateKt.crosswordSection.featuredCard;
                    // Daily gets a two-button row of PACKS and ARCHIVE, and its mapper is built
                    // with index 0.
                    return new GameSectionState(createCrosswordGameCard, GameCardFactoryKt.createPastPuzzles(Game.Crossword, CollectionsKt.w(sortedDaily, 1), new CrosswordTypeMapper(dailyFlag, availabilityFor, 0), ((ActivePuzzleProgress) CollectionsKt.C(sortedDaily)).getActivePuzzle().getPrintDate(), crosswordArchiveStreaks), new SectionButtonState.TwoButtons(GameSectionButton.PACKS, GameSectionButton.ARCHIVE), availabilityFor, archiveExperimentState, 16);
                case 1:
                    Games games2 = this.games;
                    List<ActivePuzzleProgress<CrosswordProgress>> crosswordMidiProgress = games2.progress.getCrosswordMidiProgress();
                    CrosswordArchiveStreaks crosswordArchiveStreaks2 = (CrosswordArchiveStreaks) this.streaksByType.get(CrosswordType.MIDI);
                    PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState2 = this.archiveExperimentState;
                    boolean midiFlag = this.flag;
                    EntitlementStatus entitlementStatus2 = this.entitlementStatus;
                    crosswordMidiProgress.getClass();
                    entitlementStatus2.getClass();
                    if (crosswordMidiProgress.isEmpty()) {
                        throw new EmptyActivePuzzleListException(Game.Midi);
                    }
                    // Midi uses its own factory comparator. Unlike daily, it takes the first
                    // sorted element directly as the featured puzzle without scanning dates.
                    List sortedMidi = CollectionsKt.sortedWith(crosswordMidiProgress, new MidiFactoryKt$createMidiSectionState$$inlined$sortedByDescending$1());
                    ActivePuzzleProgress activePuzzleProgress2 = (ActivePuzzleProgress) CollectionsKt.firstOrNull(sortedMidi);
                    PuzzlesAvailability availabilityFor2 = GameAvailabilityCalculator.availabilityFor(Game.Midi, entitlementStatus2, new ValueSupplier(21));
                    GameCardData createCrosswordGameCard2 = activePuzzleProgress2 != null ? CrosswordFactoryKt.createCrosswordGameCard(activePuzzleProgress2, CrosswordType.MIDI, midiFlag, availabilityFor2.status) : SampleGamesScreenStateKt.midiSection.featuredCard;
                    // Midi is the only section given a SingleButton row, and its mapper gets index
                    // 1.
                    return new GameSectionState(createCrosswordGameCard2, GameCardFactoryKt.createPastPuzzles(Game.Midi, CollectionsKt.w(sortedMidi, 1), new CrosswordTypeMapper(midiFlag, availabilityFor2, 1), ((ActivePuzzleProgress) CollectionsKt.C(sortedMidi)).getActivePuzzle().getPrintDate(), crosswordArchiveStreaks2), new SectionButtonState.SingleButton(), availabilityFor2, archiveExperimentState2, 16);
                default:
                    Games games3 = this.games;
                    List<ActivePuzzleProgress<CrosswordProgress>> crosswordMiniProgress = games3.progress.getCrosswordMiniProgress();
                    CrosswordArchiveStreaks crosswordArchiveStreaks3 = (CrosswordArchiveStreaks) this.streaksByType.get(CrosswordType.MINI);
                    PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState3 = this.archiveExperimentState;
                    boolean miniFlag = this.flag;
                    EntitlementStatus entitlementStatus3 = this.entitlementStatus;
                    crosswordMiniProgress.getClass();
                    entitlementStatus3.getClass();
                    if (crosswordMiniProgress.isEmpty()) {
                        throw new EmptyActivePuzzleListException(Game.Mini);
                    }
                    // Mini follows the midi pattern: its own factory comparator, the first sorted
                    // element as featured puzzle, and mapper index 2. Its button row matches the
                    // daily section's PACKS and ARCHIVE pair.
                    List sortedMini = CollectionsKt.sortedWith(crosswordMiniProgress, new MiniFactoryKt$createMiniSectionState$$inlined$sortedByDescending$1());
                    ActivePuzzleProgress activePuzzleProgress3 = (ActivePuzzleProgress) CollectionsKt.firstOrNull(sortedMini);
                    PuzzlesAvailability availabilityFor3 = GameAvailabilityCalculator.availabilityFor(Game.Mini, entitlementStatus3, new ValueSupplier(22));
                    GameCardData createCrosswordGameCard3 = activePuzzleProgress3 != null ? CrosswordFactoryKt.createCrosswordGameCard(activePuzzleProgress3, CrosswordType.MINI, miniFlag, availabilityFor3.status) : SampleGamesScreenStateKt.miniSection.featuredCard;
                    return new GameSectionState(createCrosswordGameCard3, GameCardFactoryKt.createPastPuzzles(Game.Mini, CollectionsKt.w(sortedMini, 1), new CrosswordTypeMapper(miniFlag, availabilityFor3, 2), ((ActivePuzzleProgress) CollectionsKt.C(sortedMini)).getActivePuzzle().getPrintDate(), crosswordArchiveStreaks3), new SectionButtonState.TwoButtons(GameSectionButton.PACKS, GameSectionButton.ARCHIVE), availabilityFor3, archiveExperimentState3, 16);
            }
        } catch (Throwable thrown) {
            // Every failure leaves invoke as the same throwable object, unwrapped. That includes
            // EmptyActivePuzzleListException and a NullPointerException from the getClass()
            // checks. The throw keyword here is never reached because sneakyThrow throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs here and the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
