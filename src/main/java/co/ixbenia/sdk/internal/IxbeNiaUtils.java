package co.ixbenia.sdk.internal;

import com.google.gson.Gson;

public class IxbeNiaUtils {

  public static Boolean isEmptyValue(String value) {
    if (value == null) {
      return true;
    }
    return value.equals("");
  }

  /**
   * True only for a "ixbenia=" cookie with a non-empty value before any ';'. For example,
   * "ixbenia=abc; Path=/" passes, but "ixbenia=; Path=/" does not.
   */
  public static Boolean isIxbeNiaCookie(String cookie) {

    if (cookie == null) {
      return false;
    }

    if (!cookie.startsWith("ixbenia=")) {
      return false;
    }

    return !IxbeNiaUtils.isEmptyValue(extractCookieValue(cookie));

  }

  /**
   * Takes the text between the first '=' and the next ';'. With no '=', it returns "".
   */
  static String extractCookieValue(String cookie) {
    String[] cookieArray = cookie.split("=");
    if (cookieArray.length > 1) {
      return cookieArray[1].contains(";") ? cookieArray[1].split(";")[0] : cookieArray[1];
    }
    return "";
  }

  /**
   * Each kept cookie gets a leading "; ", so the result can be appended straight after a cookie
   * value. For example, "a=1; ixbenia=x" becomes "; a=1".
   */
  private static String removeIxbeNiaCookies(String cookies) {
    String[] cookieArray = cookies.split("; ");
    StringBuilder builder = new StringBuilder();

    for (String cookie : cookieArray) {
      if (!cookie.startsWith("ixbenia=")) {
        builder.append("; ");
        builder.append(cookie);
      }
    }
    return builder.toString();
  }

  /**
   * The stored value comes first, and only non-IxbeNia cookies from the existing header follow
   * it.
   */
  public static String appendCookies(String preferencesValue, String currentCookies) {
    if (currentCookies != null) {
      return preferencesValue + removeIxbeNiaCookies(currentCookies);
    }
    return preferencesValue;
  }

  static String toJsonString(Object object) {
    if (object == null) {
      return "";
    } else if (object instanceof String) {
      return (String) object;
    }
    return new Gson().toJson(object);
  }
}
