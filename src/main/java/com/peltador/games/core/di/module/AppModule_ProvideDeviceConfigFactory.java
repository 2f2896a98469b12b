/*
 * Builds the DeviceConfig for this install. It holds a fixed app name and device type, the device
 * name, model and OS version, the build type from a string resource, a device id derived with
 * shared preferences, and an app identifier built from the version name.
 */
package com.peltador.games.core.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.utils.DeviceUtils;
import com.peltador.crossword.R;
import com.peltador.games.base.AppConfig;
import com.peltador.games.base.utils.DeviceConfig;

import dagger.internal.Provider;

import unnamed.StringConcat;

public abstract class AppModule_ProvideDeviceConfigFactory implements Provider {
    public static DeviceConfig provideDeviceConfig(AppModule module, Application application,
            SharedPreferences sharedPreferences, AppConfig appConfig) {
        DeviceConfig.Builder builder = new DeviceConfig.Builder();
        builder.appName = "Crosswords";
        builder.deviceName = DeviceUtils.getDeviceName(application, false, false);
        String deviceModel = DeviceUtils.getDeviceModel();
        builder.deviceModel = deviceModel;
        builder.deviceType = "DeviceType";
        String osVersion = DeviceUtils.getOsVersion();
        builder.osVersion = osVersion;
        String buildType = application.getString(R.string.com_peltador_android_build_type);
        builder.buildType = buildType;
        builder.deviceId = DeviceUtils.getDeviceId(application, sharedPreferences);
        // For example, versionName 5.2 gives AndroidXWords (5.2), and UnknownVersion gives
        // AndroidXWords (UnknownVersion).
        String appIdentifier = StringConcat.concat("AndroidXWords (", appConfig.versionName, ")");
        // The builder serves only to hold fields; extraInfo is not set in this method, so it
        // carries whatever the builder starts with, and appIdentifier is passed directly.
        return new DeviceConfig(builder.appName, builder.deviceName, builder.deviceModel, builder.deviceType,
                builder.osVersion, builder.buildType, builder.deviceId, appIdentifier, builder.extraInfo);
    }
}
