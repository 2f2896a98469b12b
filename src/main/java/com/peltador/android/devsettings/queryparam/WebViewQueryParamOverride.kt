package com.peltador.android.devsettings.queryparam

/**
 * The query parameters that the developer settings add to the URLs of the app's web views. The
 * app builds one for the whole process (WebViewQueryParamOverrideModule) and hands it to its web
 * view screens.
 */
class WebViewQueryParamOverride
