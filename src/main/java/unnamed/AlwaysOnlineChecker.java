/*
 * Reports the network as reachable on every check, whatever the device's real connection state.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public final class AlwaysOnlineChecker implements ConnectivityChecker {
    @Override // coil3.network.ConnectivityChecker
    public final boolean isOnline() {
        return true;
    }
}
