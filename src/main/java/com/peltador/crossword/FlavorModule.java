/*
 * Chooses which ECommManager to hand out: the test instance when the default shared preferences
 * hold true under the key named by R.string.dev_use_test_ecomm, otherwise the regular one, since
 * the flag defaults to false.
 */
package com.peltador.crossword;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltador.android.ecomm.ECommManager;

import javax.inject.Named;

public class FlavorModule {
    ECommManager provideGoogleEcommManager(Application context, ECommManager googleEcommManager, @Named("googleTest") ECommManager googleTestEcommManager) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(context.getString(R.string.dev_use_test_ecomm), false)) {
            return googleTestEcommManager;
        } else {
            return googleEcommManager;
        }
    }
}
