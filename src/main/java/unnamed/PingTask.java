/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 passes the stored long to a Function1
 * target. Any other kind sends a WebSocket ping on a RealWebSocket and returns the stored long.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.ByteString;

public final class PingTask implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;
    public PingTask(int i, long l, Object o) {
        this.kind = i;
        this.target = o;
        this.value = l;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaddingValuesImpl padding = DatePickerKt.a;
                ((Function1) this.target).invoke(this.value);
                return Unit.INSTANCE;
            default:
                RealWebSocket realWebSocket = (RealWebSocket) this.target;
                long j = this.value;
                List list = RealWebSocket.y;
                int i = -1;
                WebSocketWriter webSocketWriter;
                // State is read and updated under the socket's lock. The task returns at once when
                // v is set or there is no writer l; if x is already set from the last ping, the
                // current w is captured, and then w is incremented and x set again.
                synchronized (realWebSocket) {
                    if (realWebSocket.v) {
                        return j;
                    }
                    webSocketWriter = realWebSocket.l;
                    if (webSocketWriter == null) {
                        return j;
                    }
                    if (realWebSocket.x) {
                        i = realWebSocket.w;
                    }
                    realWebSocket.w++;
                    realWebSocket.x = true;
                }
                // A previous ping is still waiting for its pong: fail the socket instead of pinging again.
                if (i != -1) {
                    // Example: with w at 3 when captured, the message reports 2 successful
                    // ping/pongs, along with the socket's d value in ms.
                    RealWebSocket.d(realWebSocket, new SocketTimeoutException(CLOCKS.appendIntAndString(i - 1, " successful ping/pongs)", new StringBuilder("sent ping but didn't receive pong within ").append(realWebSocket.d).append("ms (after "))), 2);
                } else {
                    try {
                        ByteString byteString = ByteString.d;
                        byteString.getClass();
                        // Opcode 9 is the WebSocket ping control frame. The write happens after
                        // the lock is released, and an IOException fails the socket through the
                        // same call as a timeout.
                        webSocketWriter.a(9, byteString);
                    } catch (IOException e) {
                        RealWebSocket.d(realWebSocket, e, 2);
                    }
                }
                // j is returned on every path of this kind, including the early returns.
                return j;
        }
    }
}
