/*
 * Returns a session id string: kinds 0 and 1 read the module's rumSessionId field on every call,
 * so a later change to that field is seen, while any other kind returns source as a fixed String.
 */
package unnamed;

import com.peltador.games.common.RumSessionIdProvider;
import com.peltador.games.integrations.performance.di.DatadogModule;

public final class RumSessionIdSource implements RumSessionIdProvider {

    public final Object source;
    public final int    kind;

    public RumSessionIdSource(int kind, Object value) {
        this.kind = kind;
        this.source = value;
    }

    @Override
    public final String getSessionId() {
        switch (kind) {
            case 0:
            case 1:
                return ((DatadogModule) source).rumSessionId;
            default:
                return (String) source;
        }
    }
}
