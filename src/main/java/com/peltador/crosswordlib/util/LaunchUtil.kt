package com.peltador.crosswordlib.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crosswordlib.R

object LaunchUtil {
    /**
     * Looked up on each call, so the result follows the context's current locale.
     */
    fun getDefaultString(context: Context) = context.getString(R.string.default_string)

    /**
     * Opens the URL with the given resource ID in a new Chrome Custom Tab
     *
     * @param context The current context
     * @param urlResourceId The resource ID of the URL to open
     */
    fun openUrlResource(context: Context, @StringRes urlResourceId: Int) =
        openUrl(context, context.getString(urlResourceId))

    /**
     * Opens the provided URL in a new Chrome Custom Tab
     *
     * @param context The current context
     * @param url The URL to open
     */
    fun openUrl(context: Context, url: String?) =
        openCustomTab(context, url, ContextCompat.getColor(context, R.color.custom_tab_toolbar))

    /**
     * Opens the given URL in a new Chrome Custom Tab
     *
     * @param context The current context
     * @param url The URL to open
     * @param color The color of the Chrome Custom Tab toolbar.
     */
    fun openCustomTab(context: Context, url: String?, @ColorInt color: Int) {
        // A fresh builder on each call, so the toolbar color applies to this launch only.
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(color)
        val customTabIntent: CustomTabsIntent = builder.build()
        // Marks the opening app as the referrer with an android-app URI built from the package
        // name.
        val referrer = Uri.parse("android-app://" + context.packageName)
        customTabIntent.intent.putExtra(Intent.EXTRA_REFERRER, referrer)
        try {
            // A null url is passed to Uri.parse without a check.
            customTabIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // No matching app or browser available to open the link.
            NYTLogger.error(e, "Error launching custom Chrome tab")
            // Without a handling app, the user sees a short error toast instead of a crash.
            Toast.makeText(
                context,
                context.getString(R.string.custom_tab_launch_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
