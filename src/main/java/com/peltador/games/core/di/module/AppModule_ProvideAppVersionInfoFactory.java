/*
 * Builds AppConfig from the OS version and device model in DeviceUtils and from the version code
 * and name the package manager reports for this app's own package.
 */
package com.peltador.games.core.di.module;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltador.android.utils.DeviceUtils;
import com.peltador.games.base.AppConfig;

import dagger.internal.Provider;

public abstract class AppModule_ProvideAppVersionInfoFactory implements Provider {
    public static AppConfig provideAppVersionInfo(AppModule instance, Application application) {
        String osVersion = DeviceUtils.getOsVersion();
        String deviceModel = DeviceUtils.getDeviceModel();
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // A null versionName becomes UnknownVersion, so the version name is never null on this
            // path.
            String resolvedVersionName = versionName == null ? "UnknownVersion" : versionName;
            return new AppConfig(packageInfo.versionCode, resolvedVersionName, osVersion, deviceModel);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, version code -1 and UnknownVersion are used, while the
            // OS version and device model are still filled in.
            return new AppConfig(-1, "UnknownVersion", osVersion, deviceModel);
        }
    }
}
