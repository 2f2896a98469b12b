/*
 * Reads developer settings from the app's default shared preferences, with both the preference
 * keys and the expected stored values loaded from string resources. getEnvironment maps the stored
 * environment value to the enum, and isBetaPollPeriod reads a boolean flag.
 */
package com.peltador.android.ecomm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltador.android.ecomm.R;

public class BetaSettings {
    public enum Environment {
        STAGING,
        CIRC_STAGING,
        PROD
    }

    private final SharedPreferences sharedPreferences;
    private final String fieldEnvironment;
    private final String fieldFakeGoogle;
    private final String fieldBetaPoll;
    private final String valueEnvProduction;
    private final String valueEnvStaging;
    private final String valueEnvCircStaging;

    public BetaSettings(Context context) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // field names
        fieldEnvironment = context.getString(R.string.com_peltador_android_ecomm_ENV);
        fieldFakeGoogle = context.getString(R.string.com_peltador_android_ecomm_FAKE_GOOGLE);
        fieldBetaPoll = context.getString(R.string.com_peltador_android_ecomm_BETA_POLL);

        // field values
        valueEnvProduction = context.getString(R.string.com_peltador_android_ecomm_ENV_PROD);
        valueEnvStaging = context.getString(R.string.com_peltador_android_ecomm_ENV_STAGING);
        valueEnvCircStaging = context.getString(R.string.com_peltador_android_ecomm_ENV_CIRC_STAGING);
    }

    /**
     * A missing key defaults to the production value, and any value equal to neither staging
     * resource string, including unknown ones, yields PROD.
     */
    public Environment getEnvironment() {
        final String env = sharedPreferences.getString(fieldEnvironment, valueEnvProduction);

        return env.equals(valueEnvStaging)
                ? Environment.STAGING
                : env.equals(valueEnvCircStaging)
                    ? Environment.CIRC_STAGING
                    : Environment.PROD;
    }

    /**
     * This returns false when the key has never been written.
     */
    public boolean isBetaPollPeriod() {
        return sharedPreferences.getBoolean(fieldBetaPoll, false);
    }
}
