/*
 * Resolves a drawable id for a ConnectionsPuzzleState inside composition, with the mode choosing
 * the default drawable handed to ConnectionsIconKt.resolveIcon: mode 0 passes ic_connections and
 * any other mode passes ic_archive_not_started. Each branch brackets the call between b0 with its
 * own constant key and q(false), then boxes the resulting int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.crossword.R;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.designsystem.components.puzzle.ConnectionsIconKt;

import kotlin.jvm.functions.Function3;

public final class ConnectionsStateLambda implements Function3 {
    public final int mode;
    public final ConnectionsPuzzleState state;

    public ConnectionsStateLambda(ConnectionsPuzzleState connectionsPuzzleState, int i) {
        this.mode = i;
        this.state = connectionsPuzzleState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // Only obj2, cast to the composer, is used; obj and obj3 are ignored.
                Composer composer = (Composer) obj2;
                ConnectionsPuzzleState state = this.state;
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(1208911356);
                int icon = ConnectionsIconKt.resolveIcon(state, R.drawable.ic_connections, gapComposer);
                gapComposer.q(false);
                return Integer.valueOf(icon);
            default:
                Composer composer2 = (Composer) obj2;
                ConnectionsPuzzleState state2 = this.state;
                GapComposer gapComposer2 = (GapComposer) composer2;
                gapComposer2.b0(1105901937);
                int icon2 = ConnectionsIconKt.resolveIcon(state2, R.drawable.ic_archive_not_started, gapComposer2);
                gapComposer2.q(false);
                return Integer.valueOf(icon2);
        }
    }
}
