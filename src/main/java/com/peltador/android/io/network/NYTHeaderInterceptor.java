/*
 * Rebuilds each outgoing OkHttp request with device and app headers. The values are read from the
 * config at every request, and a null value leaves that header as the request already had it.
 */
package com.peltador.android.io.network;

import com.peltador.android.io.DeviceConfig;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Adds the device and app headers of the given config to every request; a value the config
 * lacks is left out.
 */
public class NYTHeaderInterceptor implements Interceptor {
    private final DeviceConfig config;

    public NYTHeaderInterceptor(DeviceConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp requests are immutable, so the headers go on a builder copied from the original,
        // and the rebuilt request is what proceeds.
        Request.Builder builder = chain.request().newBuilder();
        header(builder, DeviceConfig.nytHeaderValue("App-Type"), config.getAppType());
        header(builder, DeviceConfig.nytHeaderValue("App-Version"), config.getAppVersion());
        header(builder, DeviceConfig.nytHeaderValue("OS-Version"), config.getOsVersion());
        header(builder, DeviceConfig.nytHeaderValue("Device-Type"), config.getDeviceType());
        header(builder, DeviceConfig.nytHeaderValue("Device-Model"), config.getDeviceModel());
        header(builder, DeviceConfig.nytHeaderValue("Build-Type"), config.getBuildType());
        header(builder, DeviceConfig.nytHeaderValue("Device-Id"), config.getDeviceId());
        // User-Agent is set under its plain name, not through nytHeaderValue like the others.
        header(builder, "User-Agent", config.getUserAgent());
        return chain.proceed(builder.build());
    }

    private static void header(Request.Builder builder, String name, String value) {
        if (value != null) {
            // Builder.header replaces any value the request already had under that name rather
            // than adding a second one.
            builder.header(name, value);
        }
    }
}
