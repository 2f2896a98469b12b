/*
 * Keeps the cookie set under the key "PREF_COOKIES" in the app's default shared preferences; each
 * read returns a modifiable copy.
 */
package co.ixbenia.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public class SharedStorage implements Storage {

  private final SharedPreferences preferences;

  SharedStorage(Context context) {
    this.preferences = getPreferences(context);
  }

  private SharedPreferences getPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public Set<String> getCookies() {
    // Copy, since the set returned by SharedPreferences must not be modified
    return new HashSet<String>(preferences.getStringSet("PREF_COOKIES", new HashSet<String>()));
  }

  /**
   * An empty set is never written, so previously stored cookies stay in place. apply() queues the
   * write, then commit() writes the same edit synchronously.
   */
  public void saveCookies(Set<String> cookies) {
    if (!cookies.isEmpty()) {
      SharedPreferences.Editor preference = preferences.edit();
      preference.putStringSet("PREF_COOKIES", cookies).apply();
      preference.commit();
    }
  }
}
