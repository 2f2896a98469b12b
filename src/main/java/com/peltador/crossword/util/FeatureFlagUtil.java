/*
 * Answers feature-flag questions from boolean app resources; the AppPreferences it stores is never
 * read by any method in this class.
 */
package com.peltador.crossword.util;

import android.content.res.Resources;

import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.R;

public class FeatureFlagUtil {
    private final Resources resources;
    private final AppPreferences appPreferences;

    public FeatureFlagUtil(Resources resources, AppPreferences appPreferences) {

        this.resources = resources;
        this.appPreferences = appPreferences;
    }

    public boolean isSSOLoginEnabled() {
        // The result comes from the packaged feature_sso_login resource, so it cannot be changed
        // at runtime from here.
        return resources.getBoolean(R.bool.feature_sso_login);
    }
}
