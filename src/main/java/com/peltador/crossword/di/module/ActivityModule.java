/*
 * Supplies objects tied to one Activity: the activity itself, its Resources, a KeyPreviewHelper
 * built on that activity, and a CrosswordManager assembled from seven data, commerce and
 * preference collaborators. The ActivityModule_* factory classes call these methods and pass in
 * dependencies pulled from their providers.
 */
package com.peltador.crossword.di.module;

import android.app.Activity;
import android.content.res.Resources;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.view.keyboard.KeyPreviewHelper;

public class ActivityModule {
    /**
     * Held for the module's lifetime and returned only by activityContext. The other methods take
     * the activity as a parameter instead of reading this field.
     */
    final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    public Activity activityContext() {
        return this.mActivity;
    }

    public CrosswordManager crosswordModel(GameNetworkDAO gameNetworkDAO, GameDatabaseDAO gameDatabaseDAO,
            ECommClient eCommClient, GameStateDao gameStateDao, LegacyGameProgressDAO legacyGameProgressDAO,
            CrosswordPuzzlePreferences crosswordPuzzlePreferences, AppEntitlements appEntitlements) {
        return new CrosswordManager(gameNetworkDAO, gameDatabaseDAO, eCommClient, gameStateDao, legacyGameProgressDAO,
                crosswordPuzzlePreferences, appEntitlements);
    }

    public Resources provideActResrouces(Activity activity) {
        return activity.getResources();
    }

    public KeyPreviewHelper provideKeyPreviewHelper(Activity activity) {
        return new KeyPreviewHelper(activity);
    }

}
