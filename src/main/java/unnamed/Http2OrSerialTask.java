/*
 * One Function0 class with two unrelated jobs, chosen by kind. Kind 0, set by the name and
 * EnumDescriptor constructor, builds an array of serial descriptors. Kind 1, set by the
 * Http2Connection constructor, calls S.K on the connection with count and an ErrorCode. Each
 * constructor fixes kind, so an instance always runs the same branch.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class Http2OrSerialTask implements Function0 {
    public final int kind;
    public final int count;
    public final Object data;
    public final Object extra;

    public Http2OrSerialTask(Http2Connection http2Connection, int count, ErrorCode errorCode) {
        this.kind = 1;
        this.data = http2Connection;
        this.count = count;
        this.extra = errorCode;
    }

    public Http2OrSerialTask(int count, String name, EnumDescriptor enumDescriptor) {
        this.kind = 0;
        this.count = count;
        this.data = name;
        this.extra = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object extra = this.extra;
        int count = this.count;
        Object data = this.data;
        // Any kind other than 0 falls through to the HTTP/2 branch; the constructors only ever set
        // 0 or 1.
        switch (kind) {
            case 0:
                String name = (String) data;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (EnumDescriptor) extra;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                // Builds one OBJECT descriptor with no children per index below count, so count 0
                // gives an empty array. e must have at least count entries, or the loop throws
                // ArrayIndexOutOfBoundsException.
                for (int index = 0; index < count; index++) {
                    // Each name is name, a dot, then the entry: name "Color" with e[0] "RED" gives
                    // "Color.RED".
                    serialDescriptorArr[index] = SerialDescriptorsKt.d(name + '.' + pluginGeneratedSerialDescriptor.e[index], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
        }
        Http2Connection http2Connection = (Http2Connection) data;
        ErrorCode errorCode = (ErrorCode) extra;
        Settings settings = Http2Connection.V;
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            http2Connection.S.K(count, errorCode);
        } catch (IOException e) {
            ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode2, errorCode2, e);
        }
        return Unit.INSTANCE;
    }
}
