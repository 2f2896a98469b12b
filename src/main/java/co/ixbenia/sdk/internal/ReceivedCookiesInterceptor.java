package co.ixbenia.sdk.internal;

import java.io.IOException;
import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds every IxbeNia Set-Cookie header from the response to the stored set. Non-IxbeNia cookies
 * are ignored.
 */
class ReceivedCookiesInterceptor implements Interceptor {

  private Context context;

  ReceivedCookiesInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {

    //Get the response from the next interceptor
    Response originalResponse = chain.proceed(chain.request());

    //Skip cookie storage if there's no new cookies from server
    if (!originalResponse.headers("Set-Cookie").isEmpty()) {

      // Storage is created per response from the context field.
      SharedStorage storage = new SharedStorage(context);

      Set<String> preferences = storage.getCookies();
      // A new cookie replaces a stored one of the same name; others are kept. Duplicate header strings collapse
      // because it is a set.
      if (preferences == null) {
        preferences = new HashSet<>();
      }
      if (!originalResponse.headers("Set-Cookie").isEmpty()) {
        for (String header : originalResponse.headers("Set-Cookie")) {
          if (IxbeNiaUtils.isIxbeNiaCookie(header)) {
            String name = cookieName(header);
            for (Iterator<String> it = preferences.iterator(); it.hasNext(); ) {
              if (cookieName(it.next()).equals(name)) {
                it.remove();
              }
            }
            preferences.add(header);
          }
        }
      }
      storage.saveCookies(preferences);
    }

    return originalResponse;
  }

  private static String cookieName(String header) {
    int eq = header.indexOf('=');
    return (eq < 0 ? header : header.substring(0, eq)).trim();
  }

}
