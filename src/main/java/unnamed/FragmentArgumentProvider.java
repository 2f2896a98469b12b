/*
 * Supplies one value from the fragment given at construction: kind 0 returns what
 * ConnectionsWithConnectionsBotFragment.readArchivePath gives for it, and any other kind reads the
 * ARG_COLLECTION_ID entry from the bundle held in fragment.i.
 */
package unnamed;

import android.os.BaseBundle;

import com.peltador.games.features.hybrid.games.connections.ConnectionsWithConnectionsBotFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentProvider implements Function0 {

    public final int kind;
    public final ConnectionsWithConnectionsBotFragment fragment;

    public FragmentArgumentProvider(ConnectionsWithConnectionsBotFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConnectionsWithConnectionsBotFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return ConnectionsWithConnectionsBotFragment.readArchivePath(fragment);
            default:
                BaseBundle args = fragment.i;
                // Null comes back both when the bundle is absent and when it holds no string under
                // that key.
                if (args != null) return args.getString("ARG_COLLECTION_ID");
                return null;
        }
    }

}
