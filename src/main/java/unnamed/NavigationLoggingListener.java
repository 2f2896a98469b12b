package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavDestinationImpl;

import com.peltador.android.logging.NYTLogger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Logs every destination change twice: once as a from/to transition, once as a snapshot of the
 * back stack.
 */
public final class NavigationLoggingListener implements NavController.OnDestinationChangedListener {
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        destination.getClass();
        NavDestinationImpl destinationImpl = destination.c;
        String toRoute = destinationImpl.e;
        // Destinations without a route are logged by id with an "unknown_" prefix so they still
        // appear in the log.
        if (toRoute == null) {
            toRoute = CLOCKS.b(destinationImpl.d, "unknown_");
        }
        NavBackStackEntry previousEntry = controller.c();
        NavDestination fromDestination;
        String fromRoute;
        if (previousEntry == null || (fromDestination = previousEntry.c) == null
                || (fromRoute = fromDestination.c.e) == null) {
            // No previous entry or route means the first destination after launch, so it is
            // reported as "app_start".
            fromRoute = "app_start";
        }
        // The navigation library puts this extra in the arguments only when the destination was
        // reached from a deep link.
        boolean isDeepLink = arguments != null && arguments.containsKey("android-support-nav:controller:deepLinkIntent");
        StringBuilder builder = CLOCKS.p("Navigation", isDeepLink ? " [DEEP_LINK]" : "", ": ", fromRoute, " \u2192 ");
        builder.append(toRoute);
        String message = builder.toString();
        Pair[] fields = new Pair[5];
        fields[0] = new Pair<>("from_destination", fromRoute);
        fields[1] = new Pair<>("to_destination", toRoute);
        fields[2] = new Pair<>("is_deep_link", String.valueOf(isDeepLink));
        fields[3] = new Pair<>("has_arguments", String.valueOf(arguments != null));
        fields[4] = new Pair<>("timestamp", String.valueOf(System.currentTimeMillis()));
        Object[] logArgs = new Object[]{message + " " + MapsKt.h(fields)};
        NYTLogger.e("NavigationLogger", logArgs);
        // The entries are read again after the first log, so the back-stack line reflects the
        // controller state at that point.
        NavBackStackEntry currentEntry = controller.b.h();
        previousEntry = controller.c();
        NavDestination currentDestination;
        String currentRoute;
        if (currentEntry == null || (currentDestination = currentEntry.c) == null
                || (currentRoute = currentDestination.c.e) == null) {
            currentRoute = "unknown";
        }
        NavDestination previousDestination;
        String previousRoute;
        if (previousEntry != null && (previousDestination = previousEntry.c) != null) {
            previousRoute = previousDestination.c.e;
        } else {
            previousRoute = null;
        }
        String backStackMessage;
        // A null previous route, whether from no entry or a route-less destination, gives the "no
        // previous" message.
        if (previousRoute != null) {
            backStackMessage = StringConcatHelpers.p("BackStack: ", previousRoute, " \u2190 ", currentRoute, " (current)");
        } else {
            backStackMessage = CLOCKS.g("BackStack: ", currentRoute, " (current, no previous)");
        }
        Pair[] backStackFields = new Pair[5];
        backStackFields[0] = new Pair<>("current_destination", currentRoute);
        String previousName = previousRoute == null ? "none" : previousRoute;
        backStackFields[1] = new Pair<>("previous_destination", previousName);
        backStackFields[2] = new Pair<>("has_previous", String.valueOf(previousRoute != null));

        String currentEntryId = "unknown";
        if (currentEntry != null && currentEntry.i != null) {
            currentEntryId = currentEntry.i;
        }

        String previousEntryId = "none";
        if (previousEntry != null && previousEntry.i != null) {
            previousEntryId = previousEntry.i;
        }

        backStackFields[3] = new Pair<>("current_entry_id", currentEntryId);
        backStackFields[4] = new Pair<>("previous_entry_id", previousEntryId);
        NYTLogger.a("NavigationLogger", backStackMessage + " " + MapsKt.h(backStackFields));
    }
}
