/*
 * Builds the HTTP header interceptor from device configuration. A SamizdatHeader$Builder is
 * cleared, given a default platform of "android" and two HeaderValueProvider instances, then
 * filled field by field from DeviceConfig. Each value is null-checked with getClass(), so a
 * missing field throws NullPointerException. The fields are then read back out of the builder and
 * passed, with the same two provider instances, to the HeaderInterceptor constructor.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.deviceconfig.DeviceConfig;
import com.peltador.android.internal.auth.HeaderInterceptor;
import com.peltador.android.internal.auth.SamizdatHeader$Builder;

import dagger.internal.Provider;

import unnamed.HeaderValueProvider;

public abstract class SigningModule_ProvideHeaderInterceptorFactory implements Provider {
    public static HeaderInterceptor provideHeaderInterceptor(SigningModule signingModule, DeviceConfig deviceConfig) {
        signingModule.getClass();
        deviceConfig.getClass();
        HeaderValueProvider headerProvider = new HeaderValueProvider(26);
        HeaderValueProvider extraHeaderProvider = new HeaderValueProvider(26);
        SamizdatHeader$Builder samizdatHeaderBuilder = new SamizdatHeader$Builder();
        samizdatHeaderBuilder.appType = null;
        samizdatHeaderBuilder.appVersion = null;
        samizdatHeaderBuilder.osVersion = null;
        // This default is always overwritten below by deviceConfig.platform, which must be
        // non-null.
        samizdatHeaderBuilder.platform = "android";
        samizdatHeaderBuilder.deviceModel = null;
        samizdatHeaderBuilder.deviceId = null;
        samizdatHeaderBuilder.timeZone = null;
        samizdatHeaderBuilder.headerProvider = headerProvider;
        samizdatHeaderBuilder.extraHeaderProvider = extraHeaderProvider;
        // Each DeviceConfig field must be non-null; getClass() throws NullPointerException and the
        // method exits, so a partly filled builder never reaches the interceptor.
        String appType = deviceConfig.appType;
        appType.getClass();
        samizdatHeaderBuilder.appType = appType;
        String appVersion = deviceConfig.appVersion;
        appVersion.getClass();
        samizdatHeaderBuilder.appVersion = appVersion;
        String osVersion = deviceConfig.osVersion;
        osVersion.getClass();
        samizdatHeaderBuilder.osVersion = osVersion;
        String platform = deviceConfig.platform;
        platform.getClass();
        samizdatHeaderBuilder.platform = platform;
        String deviceModel = deviceConfig.deviceModel;
        deviceModel.getClass();
        samizdatHeaderBuilder.deviceModel = deviceModel;
        String deviceId = deviceConfig.deviceId;
        deviceId.getClass();
        samizdatHeaderBuilder.deviceId = deviceId;
        String timeZone = deviceConfig.timeZone;
        timeZone.getClass();
        samizdatHeaderBuilder.timeZone = timeZone;
        // Reading the values back re-checks every field except platform, which was already checked
        // when it was copied from DeviceConfig.
        String headerAppType = samizdatHeaderBuilder.appType;
        headerAppType.getClass();
        String headerAppVersion = samizdatHeaderBuilder.appVersion;
        headerAppVersion.getClass();
        String headerOsVersion = samizdatHeaderBuilder.osVersion;
        headerOsVersion.getClass();
        String headerPlatform = samizdatHeaderBuilder.platform;
        String headerDeviceModel = samizdatHeaderBuilder.deviceModel;
        headerDeviceModel.getClass();
        String headerDeviceId = samizdatHeaderBuilder.deviceId;
        headerDeviceId.getClass();
        String headerTimeZone = samizdatHeaderBuilder.timeZone;
        headerTimeZone.getClass();
        // The interceptor receives the same headerProvider and extraHeaderProvider objects that
        // were stored on the builder, so both hold references to the same two instances.
        return new HeaderInterceptor(headerAppType, headerAppVersion, headerOsVersion, headerPlatform, headerDeviceModel, headerDeviceId, headerTimeZone, headerProvider, extraHeaderProvider);
    }
}
