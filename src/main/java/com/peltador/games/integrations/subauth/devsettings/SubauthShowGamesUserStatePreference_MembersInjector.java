/*
 * Fills the seven dependency fields of a SubauthShowGamesUserStatePreference, with one static
 * method per field, each writing the given value straight into the instance. The methods can run
 * in any order because each one writes a different field.
 */
package com.peltador.games.integrations.subauth.devsettings;

import android.content.ClipboardManager;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient;

/**
 * Neither argument is checked. A null value is stored as it is, and a null instance throws
 * NullPointerException on the assignment. The fields are written directly from this class, so they
 * cannot be private in SubauthShowGamesUserStatePreference.
 */
public abstract class SubauthShowGamesUserStatePreference_MembersInjector {
    public static void injectAppEntitlements(SubauthShowGamesUserStatePreference instance, AppEntitlements value) {
        instance.appEntitlements = value;
    }

    public static void injectClipboardManager(SubauthShowGamesUserStatePreference instance,
            ClipboardManager value) {
        instance.clipboardManager = value;
    }

    public static void injectCrosswordPuzzlePreferences(SubauthShowGamesUserStatePreference instance,
            CrosswordPuzzlePreferences value) {
        instance.crosswordPuzzlePreferences = value;
    }

    public static void injectGameDatabaseDao(SubauthShowGamesUserStatePreference instance,
            GameDatabaseDao value) {
        instance.gameDatabaseDao = value;
    }

    public static void injectSubauth(SubauthShowGamesUserStatePreference instance, Subauth value) {
        instance.subauth = value;
    }

    public static void injectSubauthClient(SubauthShowGamesUserStatePreference instance,
            SubauthRxJavaClient value) {
        instance.subauthClient = value;
    }

    public static void injectSubauthEntitlementClient(SubauthShowGamesUserStatePreference instance,
            SubauthEntitlementClient value) {
        instance.subauthEntitlementClient = value;
    }
}
