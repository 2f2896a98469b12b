/*
 * Holds eight strings describing the app build and the device. They are set once in the
 * constructor and read only through getters. NetworkManagerImpl hands an instance to a header
 * interceptor when one is supplied.
 */
package com.peltador.android.io;

public class DeviceConfig {
    private final String deviceType;
    private final String appType;
    private final String appVersion;
    private final String osVersion;
    private final String deviceModel;
    private final String buildType;
    private final String deviceId;
    private final String userAgent;

    /**
     * Parameter order differs from field order: deviceType comes fourth, after osVersion, so
     * arguments must be passed positionally in this order. Null values are stored as given.
     */
    public DeviceConfig(String appType, String appVersion, String osVersion,
                        String deviceType, String deviceModel, String buildType,
                        String deviceId, String userAgent) {
        this.appType = appType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.buildType = buildType;
        this.deviceId = deviceId;
        this.userAgent = userAgent;
    }

    /**
     * Returns a value for a NYT Header.
     * @param helpful helpful part of NYT Header Value
     * @return NYT Header string
     */
    public static String nytHeaderValue(String helpful) {
        // Joins a fixed prefix and the argument with a hyphen, so "App-Version" yields the prefix,
        // a hyphen, then "App-Version"; a null argument is formatted as the text "null".
        return String.format("%s-%s", "NYT", helpful);
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
