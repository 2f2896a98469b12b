/*
 * Handles a tap on a game card on the home tab. Each invoke first sends a date-card interaction
 * built from the card's GameInfo (puzzle id, game type, print-date source and lock state). It then
 * navigates: locked cards open product_landing, base games go through the view model's
 * launchGameByPuzzleId work, and other games use their own route. Unlocked cards also hand a task
 * to the captured composition scope, and Wordle and Connections additionally start onGameOpened.
 * The view model's launchGameJob is shared across clicks and is replaced on each base-game click.
 */
package com.peltador.games.features.home.screens.home;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.peltador.games.common.Game;
import com.peltador.games.common.PrintDate;
import com.peltador.games.common.PuzzleReference;
import com.peltador.games.features.home.HomeAnalyticsMappersKt;
import com.peltador.games.features.home.models.GameInfo;
import com.peltador.games.features.home.models.GameKt;
import com.peltador.games.integrations.et2.compose.DateSource;
import com.peltador.games.integrations.et2.compose.EventGameType;
import com.peltador.games.integrations.et2.compose.GamesHomeTabEventSender;
import com.peltador.games.integrations.et2.compose.LockState;
import com.peltador.games.navigation.Routes;

import java.time.LocalDate;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.NavControllerGameLauncher;
import unnamed.WhenBranches;

public final class GameCardClickHandler implements Function1 {
    public final GamesHomeViewModel $viewModel;
    public final NavHostController $navController;
    public final CoroutineScope $scope;
    public final GamesHomeRouteFactory this$0;

    public GameCardClickHandler(GamesHomeViewModel $viewModel, NavHostController $navController,
                                CoroutineScope $scope, GamesHomeRouteFactory this$0) {
        this.$viewModel = $viewModel;
        this.$navController = $navController;
        this.$scope = $scope;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke(Object $p0) {
        try {
            // The argument must be a GameInfo; anything else throws ClassCastException, which is
            // rethrown unchanged.
            GameInfo gameInfo = (GameInfo) $p0;
            PuzzleReference puzzleRef = gameInfo.puzzleReference;
            boolean isLocked = gameInfo.isLocked;
            GamesHomeViewModel viewModel = this.$viewModel;
            GamesHomeTabEventSender tabEventSender = viewModel.tabEventSender;
            Game game = gameInfo.game;
            EventGameType eventGameType = HomeAnalyticsMappersKt.toEventGameType(game);
            PrintDate printDate = gameInfo.printDate;
            LocalDate localDate = printDate.localDate();
            DateSource dateSource;
            // A print date without a LocalDate sends the event with a null date source. Today and
            // Archive dates become DateSource values labelled "today" and "archive".
            if (localDate != null) {
                if (printDate instanceof PrintDate.Today) {
                    dateSource = new DateSource.Today(localDate, "today");
                } else {
                    // Any other PrintDate kind calls WhenBranches.noMatch(). If that call returns,
                    // invoke returns null before any event or navigation.
                    if (!(printDate instanceof PrintDate.Archive)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    dateSource = new DateSource.Archive(localDate, "archive");
                }
            } else {
                dateSource = null;
            }
            LockState lockState = isLocked ? LockState.Locked : LockState.Unlocked;

            String puzzleId;
            // Only a PuzzleReference.Id gives a numeric id: value 42 becomes "42". Another
            // reference kind passes a null Integer through String.valueOf and becomes the text
            // "null". Only a missing reference gives a real null.
            if (puzzleRef != null) {
                Set validGames = GamesHomeViewModelKt.puzzleIdGames;
                PuzzleReference.Id idRef;
                if (puzzleRef instanceof PuzzleReference.Id) {
                    idRef = (PuzzleReference.Id) puzzleRef;
                } else {
                    idRef = null;
                }
                puzzleId = String.valueOf(idRef != null ? Integer.valueOf(idRef.value) : null);
            } else {
                puzzleId = null;
            }

            tabEventSender.sendDateCardInteraction(puzzleId, eventGameType, dateSource, lockState);

            NavHostController navController = this.$navController;
            // Locked cards skip every game route and open product_landing, whatever the game.
            if (isLocked) {
                NavController.e(navController, "product_landing", null, 6);
            } else {
                if (GameKt.baseGames.contains(game)) {
                    // A base game cannot start without a puzzle reference. In that case the click
                    // throws PuzzleIdNotFoundException, after the analytics event has already been
                    // sent.
                    if (puzzleRef == null) {
                        throw new PuzzleIdNotFoundException("Puzzle Id Not Found");
                    }
                    NavControllerGameLauncher gameLauncher = new NavControllerGameLauncher(navController, 3);
                    // Cancel any launch still in flight before starting a new one
                    Job launchJob = viewModel.launchGameJob;
                    if (launchJob != null) {
                        ((JobSupport) launchJob).g(null);
                    }
                    // The value returned by BuildersKt.c is stored in launchGameJob, which is the
                    // job the next base-game click checks.
                    viewModel.launchGameJob = BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                            new GamesHomeViewModel$launchGameByPuzzleId$1(viewModel, puzzleRef, gameLauncher, null), 3);
                } else if (game == Game.SpellingBee) {
                    NavController.e(navController, Routes.SpellingBee.createRoute(printDate), null, 6);
                } else if (game == Game.Wordle) {
                    NavController.e(navController, Routes.Wordle.createRoute(printDate, null), null, 6);
                } else if (game == Game.Connections) {
                    NavController.e(navController, Routes.Connections.createRoute(printDate, null), null, 6);
                } else if (game == Game.Strands) {
                    NavController.e(navController, Routes.Strands.createRoute(printDate, null), null, 6);
                } else {
                    // Games without a dedicated route navigate to the key from GameKt.gameKeyOf,
                    // so that key has to be a registered destination.
                    NavController.e(navController, GameKt.gameKeyOf(game), null, 6);
                }

                // Runs after every unlocked branch, base games included, on the scope captured in
                // $scope rather than the view model's.
                GamesHomeRouteFactory$registerRoutes$1$1$5$1$5$1$2 routeFactoryTask =
                        new GamesHomeRouteFactory$registerRoutes$1$1$5$1$5$1$2(this.this$0, null);
                BuildersKt.c(this.$scope, null, null, routeFactoryTask, 3);

                // Only Wordle and Connections hand onGameOpened work to the view model.
                if (game == Game.Wordle || game == Game.Connections) {
                    BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                            new GamesHomeViewModel$onGameOpened$1(viewModel, game, null), 3);
                }
            }
            return Unit.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a matching throws clause.
     * The RuntimeException return type exists only so callers can write throw rethrow$(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
