package com.peltador.crossword;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltador.android.ecomm.ECommManager;

public class FlavorModule {
    ECommManager provideGoogleEcommManager(Application context, ECommManager googleEcommManager, ECommManager googleTestEcommManager) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(context.getString(R.string.dev_use_test_ecomm), false)) {
            return googleTestEcommManager;
        } else {
            return googleEcommManager;
        }
    }
}
