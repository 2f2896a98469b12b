/*
 * Fills seven dependency fields of a SubauthShowGamesUserStatePreference from Dagger providers.
 * The constructor keeps one Provider per dependency, and injectMembers later calls get on each
 * one. Each value goes to the matching static setter, which writes the field directly. The static
 * setters also work on their own, setting a single field without going through any provider.
 * Because they assign instance fields from another class, those fields cannot be private in the
 * preference class.
 */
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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubauthShowGamesUserStatePreference_MembersInjector
  implements MembersInjector<SubauthShowGamesUserStatePreference> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again. Whether
   * that gives a new object or a shared one is decided by how each Provider was built.
   */
  private final Provider<SubauthHolder> subauthHolderProvider;

  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<SubauthRxJavaClient> subauthClientProvider;

  private final Provider<SubauthEntitlementClient> subauthEntitlementClientProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  /**
   * All seven parameter types differ, so passing two providers in swapped positions fails to
   * compile rather than wiring the wrong dependency.
   */
  public SubauthShowGamesUserStatePreference_MembersInjector(
      Provider<SubauthHolder> subauthHolderProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<SubauthEntitlementClient> subauthEntitlementClientProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {
    this.subauthHolderProvider = subauthHolderProvider;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.subauthEntitlementClientProvider = subauthEntitlementClientProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
  }

  /**
   * There is no null check: a null argument is stored as is, and the setter touches only this one
   * field.
   */
  public static void setAppEntitlements(SubauthShowGamesUserStatePreference instance,
      AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  public static void setClipboardManager(SubauthShowGamesUserStatePreference instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  public static void setCrosswordPuzzlePreferences(SubauthShowGamesUserStatePreference instance,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
    instance.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
  }

  public static void setGameDatabaseDao(SubauthShowGamesUserStatePreference instance,
      GameDatabaseDao gameDatabaseDao) {
    instance.gameDatabaseDao = gameDatabaseDao;
  }

  public static void setSubauthClient(SubauthShowGamesUserStatePreference instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  public static void setSubauthEntitlementClient(SubauthShowGamesUserStatePreference instance,
      SubauthEntitlementClient subauthEntitlementClient) {
    instance.subauthEntitlementClient = subauthEntitlementClient;
  }

  /**
   * Like the other setters, this one may be called again after injectMembers to replace a single
   * dependency, because it simply overwrites the field.
   */
  public static void setSubauthHolder(SubauthShowGamesUserStatePreference instance,
      SubauthHolder subauthHolder) {
    instance.subauthHolder = subauthHolder;
  }

  /**
   * Runs all seven setters in a fixed order, each with a fresh value from its provider.
   */
  @Override
  public void injectMembers(SubauthShowGamesUserStatePreference instance) {
    // Setters run in this fixed order. If a provider's get throws, the call stops there, so the
    // fields set so far stay in place and the rest stay unassigned.
    setSubauthHolder(instance, subauthHolderProvider.get());
    setCrosswordPuzzlePreferences(instance, crosswordPuzzlePreferencesProvider.get());
    setGameDatabaseDao(instance, gameDatabaseDaoProvider.get());
    setClipboardManager(instance, clipboardManagerProvider.get());
    setSubauthClient(instance, subauthClientProvider.get());
    setSubauthEntitlementClient(instance, subauthEntitlementClientProvider.get());
    setAppEntitlements(instance, appEntitlementsProvider.get());
  }
}
