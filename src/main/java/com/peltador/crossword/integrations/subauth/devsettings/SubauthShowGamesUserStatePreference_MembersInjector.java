package com.peltador.crossword.integrations.subauth.devsettings;

import android.content.ClipboardManager;

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crossword.integrations.subauth.di.SubauthHolder;
import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for the dev-settings preference. Each static setter writes one field directly,
 * so the preference's fields must stay non-private and keep these exact names and types.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubauthShowGamesUserStatePreference_MembersInjector
  implements MembersInjector<SubauthShowGamesUserStatePreference> {
  /**
   * Sets the entitlements the preference reads; the call replaces any earlier value.
   */
  public static void setAppEntitlements(SubauthShowGamesUserStatePreference instance,
      AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  /**
   * Sets the clipboard service the preference uses.
   */
  public static void setClipboardManager(SubauthShowGamesUserStatePreference instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  /**
   * Sets the puzzle preferences store for this instance.
   */
  public static void setCrosswordPuzzlePreferences(SubauthShowGamesUserStatePreference instance,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
    instance.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
  }

  /**
   * Sets the game database access object for this instance.
   */
  public static void setGameDatabaseDao(SubauthShowGamesUserStatePreference instance,
      GameDatabaseDao gameDatabaseDao) {
    instance.gameDatabaseDao = gameDatabaseDao;
  }

  /**
   * Sets the RxJava-facing subauth client.
   */
  public static void setSubauthClient(SubauthShowGamesUserStatePreference instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  /**
   * Sets the entitlement client, which is a separate type from the RxJava client above.
   */
  public static void setSubauthEntitlementClient(SubauthShowGamesUserStatePreference instance,
      SubauthEntitlementClient subauthEntitlementClient) {
    instance.subauthEntitlementClient = subauthEntitlementClient;
  }

  /**
   * Sets the holder object for this instance.
   */
  public static void setSubauthHolder(SubauthShowGamesUserStatePreference instance,
      SubauthHolder subauthHolder) {
    instance.subauthHolder = subauthHolder;
  }

  /**
   * Runs all seven setters in a fixed order. Each one passes in the instance's own current field,
   * so the call never brings in any new dependency.
   */
  @Override
  public void injectMembers(SubauthShowGamesUserStatePreference instance) {
    setSubauthHolder(instance, instance.subauthHolder);
    setCrosswordPuzzlePreferences(instance, instance.crosswordPuzzlePreferences);
    setGameDatabaseDao(instance, instance.gameDatabaseDao);
    setClipboardManager(instance, instance.clipboardManager);
    setSubauthClient(instance, instance.subauthClient);
    setSubauthEntitlementClient(instance, instance.subauthEntitlementClient);
    setAppEntitlements(instance, instance.appEntitlements);
  }
}
