package co.ixbenia.sdk.internal;

import java.io.IOException;
import java.util.Set;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the first stored IxbeNia cookie in front of the outgoing request's Cookie header. Any
 * other ixbenia= entries already in that header are dropped.
 */
class AddCookiesInterceptor implements Interceptor {

  private SharedStorage storage;

  AddCookiesInterceptor(Context context) {
    this.storage = new SharedStorage(context);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {

    //Create a new Request from the original one adding IxbeNia cookie
    Request.Builder builder = chain.request().newBuilder();

    Set<String> preferences = storage.getCookies();
    // With no stored cookie, the request goes on with its headers unchanged.
    if (preferences != null && !preferences.isEmpty()) {
      String[] preferencesArray = preferences.toArray(new String[0]);
      if (preferencesArray != null && preferencesArray.length >= 1) {
        String current = chain.request().header("Cookie");
        builder.removeHeader("Cookie");
        builder.addHeader("Cookie", IxbeNiaUtils.appendCookies(preferencesArray[0], current));
      }
    }

    Request request = builder.build();
    //Move to the next interceptor
    return chain.proceed(request);
  }

}
