/*
 * A deferred task for one HTTP/2 stream that passes the stored stream id and increment to the
 * connection's S.M call. If that call throws IOException, the task calls the connection's a with
 * PROTOCOL_ERROR and the exception instead of letting the exception escape. In either case it
 * returns Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class Http2WriteSettingsTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long windowIncrement;

    public Http2WriteSettingsTask(Http2Connection http2Connection, int streamId, long windowIncrement) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.windowIncrement = windowIncrement;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int streamId = this.streamId;
        long windowIncrement = this.windowIncrement;
        Settings settings = Http2Connection.V;
        try {
            http2Connection.S.M(streamId, windowIncrement);
        } catch (IOException e) {
            // The same PROTOCOL_ERROR value fills both error-code arguments, and the caught
            // exception is passed along as the third.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
