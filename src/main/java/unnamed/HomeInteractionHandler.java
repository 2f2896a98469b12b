/*
 * Turns a home-screen action into an analytics event followed by a route handed to
 * NavController.e, with kind choosing which action type invoke expects. Kind 0 takes a sale banner
 * state, 1 an archive interaction, 2 a create-puzzle interaction, and any other value a packs
 * interaction; a mismatched input fails at the cast. Each branch first reports through the view
 * model's tab event sender and only then passes a route on the stored controller. A finished
 * branch returns Unit, and paths that reach throwNoWhenBranchMatched leave the result null.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import com.peltador.android.eventtracker.EventData;
import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.model.Mappable;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.data.library.repositories.sale.SaleBannerState;
import com.peltador.games.features.home.HomeAnalyticsMappersKt;
import com.peltador.games.features.home.models.interaction.ArchiveInteraction;
import com.peltador.games.features.home.models.interaction.CreatePuzzleInteraction;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;
import com.peltador.games.features.home.models.interaction.PacksInteraction;
import com.peltador.games.features.home.screens.home.GamesHomeViewModel;
import com.peltador.games.integrations.et2.compose.ArchiveEntryCardSize;
import com.peltador.games.integrations.et2.compose.GameLabel;
import com.peltador.games.integrations.et2.compose.GamesEventAsset;
import com.peltador.games.integrations.et2.compose.GamesHomeTabEventSender;
import com.peltador.games.integrations.et2.compose.InteractionRegion;
import com.peltador.games.navigation.Routes;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeInteractionHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 sale banner, 1 archive, 2 create puzzle, and anything else
     * packs.
     */
    public final int kind;
    public final GamesHomeViewModel viewModel;
    public final NavHostController navController;

    public HomeInteractionHandler(GamesHomeViewModel viewModel, NavHostController navController, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int kind = this.kind;
        NavHostController navHostController = this.navController;
        GamesHomeViewModel gamesHomeViewModel = this.viewModel;
        // Stays null unless a branch finishes; every early return after throwNoWhenBranchMatched
        // hands back this null.
        Unit result = null;
        switch (kind) {
            case 0:
                // A ClassCastException here means kind and input type disagree; a null input fails
                // at getClass on the next line.
                SaleBannerState.ShowBanner saleBar = (SaleBannerState.ShowBanner) input;
                saleBar.getClass();
                GamesHomeTabEventSender gamesHomeTabEventSender = gamesHomeViewModel.tabEventSender;
                // The label joins the message and the button text with one space; message "Half
                // price" and button text "Subscribe" give "Half price Subscribe".
                String label = saleBar.getMessage() + " " + saleBar.getButtonText();
                gamesHomeTabEventSender.getClass();
                ET2Scope scope = gamesHomeTabEventSender.et2Scope;
                EventSubject.Interaction interaction = new EventSubject.Interaction();
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("label", label);
                String assetName = GamesEventAsset.Home.INSTANCE.assetName;
                // The same identifier literal appears again in the EventData below, so the element
                // and the event data both carry it; change both together.
                EventElement element = new EventElement("games-sale-home-banner", assetName, 54);
                pairs[1] = new Pair("element", element);
                // sendEvent runs before NavController.e, so a failure in the navigation call
                // cannot prevent the event call.
                ET2PageScope.sendEvent(scope, interaction, new Mappable(pairs), new EventData("games-sale-home-banner", "tab", 1), null, 8);
                // The destination is a fixed string, so the banner's text never affects where this
                // leads.
                NavController.e(navHostController, "product_landing", null, 6);
                result = Unit.INSTANCE;
                break;
            case 1:
                ArchiveInteraction archiveInteraction = (ArchiveInteraction) input;
                archiveInteraction.getClass();
                GamesHomeTabEventSender archiveEventSender = gamesHomeViewModel.tabEventSender;
                // Kept in a local because route selection further down repeats the same subtype
                // test.
                boolean isWordle = archiveInteraction instanceof ArchiveInteraction.WordleInteraction;
                GameLabel gameLabel;
                if (isWordle) {
                    gameLabel = GameLabel.Wordle;
                } else if (archiveInteraction instanceof ArchiveInteraction.ConnectionsInteraction) {
                    gameLabel = GameLabel.Connections;
                } else if (archiveInteraction instanceof ArchiveInteraction.StrandsInteraction) {
                    gameLabel = GameLabel.Strands;
                } else if (archiveInteraction instanceof ArchiveInteraction.SpellingBeeInteraction) {
                    gameLabel = GameLabel.SpellingBee;
                } else {
                    // Any subtype outside the five handled here reaches throwNoWhenBranchMatched;
                    // if that call returns, invoke returns null with no event and no navigation.
                    if (!(archiveInteraction instanceof ArchiveInteraction.CrosswordFamilyInteraction)) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return result;
                    }
                    ArchiveInteraction.CrosswordFamilyInteraction familyInteraction = (ArchiveInteraction.CrosswordFamilyInteraction) archiveInteraction;
                    // Crossword family clicks from BUTTONS_SOURCE are labelled as the whole
                    // family; every other region gets a per-type label.
                    if (familyInteraction.interactionRegion != HomeInteractionRegion.BUTTONS_SOURCE) {
                        CrosswordType crosswordType = familyInteraction.crosswordType;
                        crosswordType.getClass();
                        // Ordinals 0, 1 and 2 map to Crossword, Midi and Mini, so this follows
                        // CrosswordType's declaration order. Reordering or inserting constants
                        // changes labels silently, and any ordinal above 2 reaches
                        // throwNoWhenBranchMatched.
                        int ordinal = crosswordType.ordinal();
                        if (ordinal == 0) {
                            gameLabel = GameLabel.Crossword;
                        } else if (ordinal == 1) {
                            gameLabel = GameLabel.Midi;
                        } else if (ordinal == 2) {
                            gameLabel = GameLabel.Mini;
                        } else {
                            CredentialApiBridge.throwNoWhenBranchMatched();
                            return result;
                        }
                    } else {
                        gameLabel = GameLabel.CrosswordFamily;
                    }
                }
                // The region is read three times: once mapped for analytics, then compared for the
                // source string and for the card size.
                InteractionRegion interactionRegion = HomeAnalyticsMappersKt.toInteractionRegion(archiveInteraction.getInteractionRegion());
                HomeInteractionRegion sourceRegion = archiveInteraction.getInteractionRegion();
                sourceRegion.getClass();
                // Only GO_TO_ARCHIVE_SOURCE yields "go-to-archive"; every other region,
                // LARGE_ARCHIVE_CARD_SOURCE included, reports "archive".
                String source = sourceRegion == HomeInteractionRegion.GO_TO_ARCHIVE_SOURCE ? "go-to-archive" : "archive";
                HomeInteractionRegion cardRegion = archiveInteraction.getInteractionRegion();
                cardRegion.getClass();
                // Only LARGE_ARCHIVE_CARD_SOURCE counts as Large, so BUTTONS_SOURCE and
                // GO_TO_ARCHIVE_SOURCE both send Small.
                ArchiveEntryCardSize archiveEntryCardSize = cardRegion == HomeInteractionRegion.LARGE_ARCHIVE_CARD_SOURCE ? ArchiveEntryCardSize.Large : ArchiveEntryCardSize.Small;
                archiveEventSender.sendTabClick(gameLabel, interactionRegion, source, archiveEntryCardSize);
                // Options are assembled by hand. b is set to true on a fresh NavOptionsBuilder,
                // its fields are copied into the nested builder a, and a() produces the NavOptions
                // sent with the route. Kind 2 repeats the same sequence.
                NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
                navOptionsBuilder.b = true;
                NavOptions.Builder builder = navOptionsBuilder.a;
                builder.a = navOptionsBuilder.b;
                builder.b = navOptionsBuilder.c;
                String popUpToRoute = navOptionsBuilder.e;
                boolean inclusive = navOptionsBuilder.f;
                // A non-null e string is copied into the nested builder with c set to -1;
                // otherwise d(-1, f, g) is called. Because the builder is new, which arm runs
                // depends only on its initial e.
                if (popUpToRoute != null) {
                    boolean saveState = navOptionsBuilder.g;
                    builder.d = popUpToRoute;
                    builder.c = -1;
                    builder.e = inclusive;
                    builder.f = saveState;
                } else {
                    builder.d(-1, inclusive, navOptionsBuilder.g);
                }
                NavOptions navOptions = builder.a();
                String route;
                // Route selection repeats the label chain's subtype order. A new
                // ArchiveInteraction subtype needs a branch in both chains, or invoke stops at
                // throwNoWhenBranchMatched.
                if (isWordle) {
                    route = "wordle-archive";
                } else if (archiveInteraction instanceof ArchiveInteraction.ConnectionsInteraction) {
                    route = "connections-archive";
                } else if (archiveInteraction instanceof ArchiveInteraction.StrandsInteraction) {
                    route = "strands-archive";
                } else if (archiveInteraction instanceof ArchiveInteraction.SpellingBeeInteraction) {
                    route = "spellingBee-archive";
                } else {
                    if (!(archiveInteraction instanceof ArchiveInteraction.CrosswordFamilyInteraction)) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return result;
                    }
                    // Crossword family archives get a route built from their crossword type,
                    // unlike the fixed strings above.
                    route = Routes.CrosswordFamilyArchive.createRoute(((ArchiveInteraction.CrosswordFamilyInteraction) archiveInteraction).crosswordType);
                }
                // This call passes the built options with 4 as the last argument, whereas the sale
                // and packs branches pass null with 6.
                NavController.e(navHostController, route, navOptions, 4);
                result = Unit.INSTANCE;
                break;
            case 2:
                // A wrong input type fails at this cast, and a null one at getClass below.
                CreatePuzzleInteraction createInteraction = (CreatePuzzleInteraction) input;
                createInteraction.getClass();
                // Only one create-puzzle subtype is handled; any other reaches
                // throwNoWhenBranchMatched with the result still null.
                if (createInteraction instanceof CreatePuzzleInteraction.WordleInteraction) {
                    GamesHomeTabEventSender createEventSender = gamesHomeViewModel.tabEventSender;
                    HomeInteractionRegion createRegion = ((CreatePuzzleInteraction.WordleInteraction) createInteraction).interactionRegion;
                    // Always reported with the source "cyow" and a Small card size; only the
                    // region comes from the interaction.
                    createEventSender.sendTabClick(GameLabel.Wordle, HomeAnalyticsMappersKt.toInteractionRegion(createRegion), "cyow", ArchiveEntryCardSize.Small);
                    NavOptionsBuilder createOptionsBuilder = new NavOptionsBuilder();
                    createOptionsBuilder.b = true;
                    NavOptions.Builder createBuilder = createOptionsBuilder.a;
                    createBuilder.a = createOptionsBuilder.b;
                    createBuilder.b = createOptionsBuilder.c;
                    String createPopUpToRoute = createOptionsBuilder.e;
                    boolean createInclusive = createOptionsBuilder.f;
                    if (createPopUpToRoute != null) {
                        boolean createSaveState = createOptionsBuilder.g;
                        createBuilder.d = createPopUpToRoute;
                        createBuilder.c = -1;
                        createBuilder.e = createInclusive;
                        createBuilder.f = createSaveState;
                    } else {
                        createBuilder.d(-1, createInclusive, createOptionsBuilder.g);
                    }
                    NavOptions createOptions = createBuilder.a();
                    if (createInteraction instanceof CreatePuzzleInteraction.WordleInteraction) {
                        NavController.e(navHostController, "create/wordle", createOptions, 4);
                        result = Unit.INSTANCE;
                    } else {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                    }
                } else {
                    CredentialApiBridge.throwNoWhenBranchMatched();
                }
                break;
            default:
                PacksInteraction packsInteraction = (PacksInteraction) input;
                packsInteraction.getClass();
                GamesHomeTabEventSender packsEventSender = gamesHomeViewModel.tabEventSender;
                GameLabel packsLabel;
                // Plain packs actions are matched by equality with their singleton INSTANCE
                // values, while the route chain below uses instanceof on the same types. Both
                // chains must stay in step.
                if (packsInteraction.equals(PacksInteraction.CrosswordInteraction.INSTANCE)) {
                    packsLabel = GameLabel.Crossword;
                } else if (packsInteraction.equals(PacksInteraction.MiniInteraction.INSTANCE)) {
                    packsLabel = GameLabel.Mini;
                } else if (packsInteraction.equals(PacksInteraction.MidiInteraction.INSTANCE)) {
                    packsLabel = GameLabel.Midi;
                } else {
                    if (!(packsInteraction instanceof PacksInteraction.CrosswordFamilyInteraction)) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return result;
                    }
                    // Same ordinal mapping as the archive branch: 0 Crossword, 1 Midi, 2 Mini, and
                    // anything else goes to throwNoWhenBranchMatched.
                    int packsOrdinal = ((PacksInteraction.CrosswordFamilyInteraction) packsInteraction).crosswordType.ordinal();
                    if (packsOrdinal == 0) {
                        packsLabel = GameLabel.Crossword;
                    } else if (packsOrdinal == 1) {
                        packsLabel = GameLabel.Midi;
                    } else if (packsOrdinal == 2) {
                        packsLabel = GameLabel.Mini;
                    } else {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return result;
                    }
                }
                boolean isFamily = packsInteraction instanceof PacksInteraction.CrosswordFamilyInteraction;
                // Only family interactions carry a region; the three plain pack actions always
                // report InteractionRegion.Button. The source is always "packs".
                packsEventSender.sendTabClick(packsLabel, isFamily ? HomeAnalyticsMappersKt.toInteractionRegion(((PacksInteraction.CrosswordFamilyInteraction) packsInteraction).interactionRegion) : InteractionRegion.Button, "packs", ArchiveEntryCardSize.Small);
                String packsDestination;
                // Plain actions map to fixed crossword types: the crossword action to DAILY, mini
                // to MINI and midi to MIDI. Families build their route from their own
                // crosswordType.
                if (packsInteraction instanceof PacksInteraction.CrosswordInteraction) {
                    CrosswordType gameType = CrosswordType.DAILY;
                    packsDestination = Routes.crosswordPacksRoute(gameType);
                } else if (packsInteraction instanceof PacksInteraction.MiniInteraction) {
                    CrosswordType miniType = CrosswordType.MINI;
                    packsDestination = Routes.crosswordPacksRoute(miniType);
                } else if (packsInteraction instanceof PacksInteraction.MidiInteraction) {
                    CrosswordType midiType = CrosswordType.MIDI;
                    packsDestination = Routes.crosswordPacksRoute(midiType);
                } else {
                    if (!isFamily) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return result;
                    }
                    packsDestination = Routes.CrosswordFamilyPacks.createRoute(((PacksInteraction.CrosswordFamilyInteraction) packsInteraction).crosswordType);
                }
                // No options are passed here, with 6 as the last argument, matching the sale
                // branch.
                NavController.e(navHostController, packsDestination, null, 6);
                result = Unit.INSTANCE;
                break;
        }
        // Unit after a completed branch, otherwise null.
        return result;
    }
}
