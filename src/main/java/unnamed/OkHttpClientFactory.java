/*
 * Gives back either the captured OkHttpClient unchanged (classId 0) or, for any other id, a new
 * default OkHttpClient.Builder carrying that client's application interceptors in their original
 * order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Function0 {
    // 0 returns the client itself, otherwise a new builder with its interceptors
    public final int classId;
    public final OkHttpClient client;

    public OkHttpClientFactory(OkHttpClient client, int classId) {
        this.classId = classId;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.client;
            default:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Only the interceptors carry over; timeouts and the client's other settings start
                // from builder defaults.
                Interceptor[] interceptors = this.client.interceptors().toArray(new Interceptor[0]);
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
                return builder;
        }
    }
}
