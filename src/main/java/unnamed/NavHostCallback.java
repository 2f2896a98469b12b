/*
 * Runs one of several navigation actions against a stored NavHostController, chosen by caseIndex.
 * The argument passed to invoke is cast to a type that depends on the case: a route String, a
 * NavGraphBuilder, a PuzzleReference, a LeaderboardPuzzleReference or a NavOptionsBuilder. Several
 * cases build a route and hand it to NavController.e, and one registers the profile screens on a
 * graph. Case 2 and the default branch call the controller's g method. invoke returns Unit, except
 * for null on the failure paths in cases 4 and 6.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.peltador.games.common.PuzzleReference;
import com.peltador.games.features.friends.GamesLeaderboardRouteFactory;
import com.peltador.games.features.friends.models.LeaderboardPuzzleReference;
import com.peltador.games.features.me.profile.ComposableSingletons$ProfileManagementPlaygroundActivityKt;
import com.peltador.games.navigation.Routes;
import com.peltador.games.navigation.iterate.IterateSurveyType;
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Bundles several navigation callbacks; caseIndex selects which one runs.
public final class NavHostCallback implements Function1 {
    /**
     * Chosen by the caller in the two-argument constructor; the factory constructor always sets it
     * to 4.
     */
    public final int caseIndex;
    public final NavHostController navController;

    public NavHostCallback(NavHostController navHostController, int i) {
        this.caseIndex = i;
        this.navController = navHostController;
    }

    /**
     * Always selects case 4, which routes leaderboard puzzle references.
     */
    public NavHostCallback(GamesLeaderboardRouteFactory factory, NavHostController navHostController) {
        this.caseIndex = 4;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // The argument must be a route String. The OpenBadgeDetail Iterate survey route
                // goes to NavController.e first, without options, and then the given route goes
                // with the options built below.
                String it = (String) obj;
                NavController navController = this.navController;
                NavController.e(navController, Routes.Iterate.createRoute(IterateSurveyType.OpenBadgeDetail.INSTANCE), null, 6);
                NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
                // Options are assembled by copying NavOptionsBuilder fields into its
                // NavOptions.Builder. When popUpToRoute is null, the builder's d method is called
                // with -1 instead of a route being copied.
                optionsBuilder.b = true;
                NavOptions.Builder builder = optionsBuilder.a;
                builder.a = true;
                builder.b = optionsBuilder.c;
                String popUpToRoute = optionsBuilder.e;
                if (popUpToRoute != null) {
                    boolean flag = optionsBuilder.g;
                    builder.d = popUpToRoute;
                    builder.c = -1;
                    builder.e = optionsBuilder.f;
                    builder.f = flag;
                } else {
                    builder.d(-1, optionsBuilder.f, optionsBuilder.g);
                }
                NavController.e(navController, it, builder.a(), 4);
                break;
            }
            case 1: {
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                // Registers four destinations. "root" and "welcome" render ProfileNavScreenContent
                // with indexes 0 and 1, and "avatars" uses a shared singleton lambda. "edit" goes
                // through NavGraphBuilderKt.b with NavComposableContent kind 3.
                NavGraphBuilderKt.a(NavHost, "root", null, new ComposableLambdaImpl(new ProfileNavScreenContent(this.navController, 0), true, -1648079018), 254);
                NavGraphBuilderKt.a(NavHost, "avatars", null, ComposableSingletons$ProfileManagementPlaygroundActivityKt.avatarsContent, 254);
                NavGraphBuilderKt.a(NavHost, "welcome", null, new ComposableLambdaImpl(new ProfileNavScreenContent(this.navController, 1), true, 1959691998), 254);
                NavGraphBuilderKt.b(NavHost, "edit", null, null, new ComposableLambdaImpl(new NavComposableContent(3, this.navController), true, -2044262509), 14);
                break;
            }
            case 2: {
                // Makes the same call as the default branch.
                this.navController.g();
                break;
            }
            case 3: {
                PuzzleReference reference = (PuzzleReference) obj;
                // Builds a WelcomeMoment route with launch source HOME and null as its third
                // argument.
                NavController.e(this.navController, Routes.WelcomeMoment.createRoute(reference, PuzzleWelcomeLaunchSource.HOME, null), null, 6);
                break;
            }
            case 4: {
                LeaderboardPuzzleReference reference = (LeaderboardPuzzleReference) obj;
                // Each reference subtype maps to its own route. Mini and Midi go through
                // WelcomeMoment with source LEADERBOARD, Spelling Bee uses the print date, and
                // Wordle and Connections use their puzzle.
                String route;
                if (reference instanceof LeaderboardPuzzleReference.MiniPuzzleReference) {
                    route = Routes.WelcomeMoment.createRoute(((LeaderboardPuzzleReference.MiniPuzzleReference) reference).miniPuzzleReference, PuzzleWelcomeLaunchSource.LEADERBOARD, null);
                } else if (reference instanceof LeaderboardPuzzleReference.SpellingBeePuzzleReference) {
                    route = Routes.SpellingBee.createRoute(((LeaderboardPuzzleReference.SpellingBeePuzzleReference) reference).printDate);
                } else if (reference instanceof LeaderboardPuzzleReference.WordlePuzzleReference) {
                    route = Routes.Wordle.createRoute(((LeaderboardPuzzleReference.WordlePuzzleReference) reference).puzzle, null);
                } else if (reference instanceof LeaderboardPuzzleReference.ConnectionsPuzzleReference) {
                    route = Routes.Connections.createRoute(((LeaderboardPuzzleReference.ConnectionsPuzzleReference) reference).puzzle, null);
                } else {
                    if (!(reference instanceof LeaderboardPuzzleReference.MidiPuzzleReference)) {
                        // Any other subtype ends here, and invoke returns null instead of Unit.
                        UnreachableCode.unreachable();
                        return null;
                    }
                    route = Routes.WelcomeMoment.createRoute(((LeaderboardPuzzleReference.MidiPuzzleReference) reference).midiPuzzleReference, PuzzleWelcomeLaunchSource.LEADERBOARD, null);
                }
                NavController.e(this.navController, route, null, 6);
                break;
            }
            case 5: {
                String it = (String) obj;
                // Uses the same options assembly as case 0, but without the Iterate survey step
                // first.
                NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
                optionsBuilder.b = true;
                NavOptions.Builder builder = optionsBuilder.a;
                builder.a = true;
                builder.b = optionsBuilder.c;
                String popUpToRoute = optionsBuilder.e;
                if (popUpToRoute != null) {
                    boolean flag = optionsBuilder.g;
                    builder.d = popUpToRoute;
                    builder.c = -1;
                    builder.e = optionsBuilder.f;
                    builder.f = flag;
                } else {
                    builder.d(-1, optionsBuilder.f, optionsBuilder.g);
                }
                NavController.e(this.navController, it, builder.a(), 4);
                break;
            }
            case 6: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                // The argument is a NavOptionsBuilder being configured by the caller. Nothing is
                // set on it when there is no current entry, destination or route.
                NavBackStackEntry currentEntry = this.navController.b.h();
                // Pop up to the current destination's route, if it has one.
                if (currentEntry != null) {
                    NavDestination destination = currentEntry.c;
                    if (destination != null) {
                        String route = destination.c.e;
                        if (route != null) {
                            if (StringsKt.w(route)) {
                                // Fails when StringsKt.w accepts the route, and invoke then
                                // returns null instead of Unit.
                                ArgumentChecks.fail("Cannot pop up to an empty route");
                                return null;
                            }
                            // Records the route, -1, true and the flag from a fresh PopUpToBuilder
                            // on the caller's builder.
                            navigate.e = route;
                            navigate.d = -1;
                            PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                            popUpToBuilder.a = true;
                            navigate.f = true;
                            navigate.g = popUpToBuilder.b;
                        }
                    }
                }
                break;
            }
            case 7: {
                String it = (String) obj;
                // Appends the string to a fixed prefix; for example, "42" becomes
                // "pack_details/42".
                NavController.e(this.navController, "pack_details/".concat(it), null, 6);
                break;
            }
            default: {
                // Reached for any caseIndex outside 0 through 7, such as 8 or a negative value,
                // and does the same as case 2.
                this.navController.g();
                break;
            }
        }
        return unit;
    }
}
