/*
 * Logs two info lines for every destination change. The first describes the move from the previous
 * back stack entry to the new destination. The second describes the current and previous back
 * stack entries. Missing routes and entries get placeholder names, and each line ends with a field
 * map rendered through Map.toString.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.peltador.android.logging.NYTLogger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NavigationLoggingListener implements NavController.OnDestinationChangedListener {
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        String toRoute = destination.getRoute();
        // A destination without a route is named from its numeric id, so id 42 gives unknown_42.
        if (toRoute == null) {
            toRoute = "unknown_" + destination.getId();
        }
        NavBackStackEntry previousEntry = controller.getPreviousBackStackEntry();
        String fromRoute = previousEntry != null ? previousEntry.getDestination().getRoute() : null;
        // A missing previous entry, or one whose route is null, is reported as app_start.
        if (fromRoute == null) {
            fromRoute = "app_start";
        }
        // The checked key is the one the navigation library puts into the arguments when it opens
        // a destination from a deep link intent; null arguments count as no deep link.
        boolean isDeepLink = arguments != null && arguments.containsKey("android-support-nav:controller:deepLinkIntent");
        // Example: from home to detail via a deep link the message reads Navigation [DEEP_LINK]:
        // home → detail.
        String message = "Navigation" + (isDeepLink ? " [DEEP_LINK]" : "") + ": " + fromRoute + " \u2192 " + toRoute;
        Map<String, String> fields = MapsKt.mapOf(
                new Pair<>("from_destination", fromRoute),
                new Pair<>("to_destination", toRoute),
                new Pair<>("is_deep_link", String.valueOf(isDeepLink)),
                new Pair<>("has_arguments", String.valueOf(arguments != null)),
                new Pair<>("timestamp", String.valueOf(System.currentTimeMillis())));
        NYTLogger.tag("NavigationLogger");
        NYTLogger.i(message + " " + fields);
        // Both entries are read again rather than reused, so this line reflects the controller's
        // state at this moment; previousEntry is overwritten.
        NavBackStackEntry currentEntry = controller.getCurrentBackStackEntry();
        previousEntry = controller.getPreviousBackStackEntry();
        String currentRoute = currentEntry != null ? currentEntry.getDestination().getRoute() : null;
        if (currentRoute == null) {
            currentRoute = "unknown";
        }
        String previousRoute = previousEntry != null ? previousEntry.getDestination().getRoute() : null;
        String backStackMessage;
        // With previous list and current detail the text is BackStack: list ← detail (current).
        if (previousRoute != null) {
            backStackMessage = "BackStack: " + previousRoute + " \u2190 " + currentRoute + " (current)";
        } else {
            backStackMessage = "BackStack: " + currentRoute + " (current, no previous)";
        }
        // Entry ids have their own fallbacks, unknown and none, separate from the route fallbacks
        // above.
        String currentEntryId = currentEntry != null ? currentEntry.getId() : "unknown";
        String previousEntryId = previousEntry != null ? previousEntry.getId() : "none";
        Map<String, String> backStackFields = MapsKt.mapOf(
                new Pair<>("current_destination", currentRoute),
                new Pair<>("previous_destination", previousRoute == null ? "none" : previousRoute),
                new Pair<>("has_previous", String.valueOf(previousRoute != null)),
                new Pair<>("current_entry_id", currentEntryId),
                new Pair<>("previous_entry_id", previousEntryId));
        NYTLogger.tag("NavigationLogger");
        NYTLogger.i(backStackMessage + " " + backStackFields);
    }
}
