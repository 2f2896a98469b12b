/*
 * Opens a URL, given as a string resource, in any app that handles ACTION_VIEW. It also has three
 * getters, and each one returns a fixed string resource.
 */
package com.peltador.crossword.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltador.crossword.R;

import timber.log.Timber;

public final class LaunchUtil {

    public static void launchBrowser(Context context, int resId) {
        // The resource must hold a full URL, because Uri.parse is given the string as it is.
        String url = context.getString(resId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Timber.e(exception);
        }
    }

    public static String getMobileY(Context context) {
        return context.getString(R.string.mobile_apps);
    }

    public static String getTuneInY(Context context) {
        return context.getString(R.string.tunein_trackingY);
    }

    public static String getLocalY(Context context) {
        return context.getString(R.string.localy);
    }
}
