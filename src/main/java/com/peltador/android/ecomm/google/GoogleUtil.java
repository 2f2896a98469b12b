/*
 * Reports whether Google Play Services can be used: false on a Kindle Fire, when the availability
 * check returns SERVICE_MISSING, or when that check throws a RuntimeException, which is logged;
 * any other result, including codes other than SUCCESS, counts as available.
 */
package com.peltador.android.ecomm.google;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.peltador.android.utils.DeviceUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoogleUtil {

    private static final Logger LOG = LoggerFactory.getLogger(GoogleUtil.class);

    private GoogleUtil() {

    }

    public static boolean isGooglePlayServicesAvailable(Context ctx) {
        boolean isAvailable = true;

        // The device check comes first, so Play Services is never queried on a Kindle Fire.
        if (DeviceUtils.isKindleFire()) {
            isAvailable = false;
        } else {
            try {
                GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                int result = googleAPI.isGooglePlayServicesAvailable(ctx);

                switch (result) {
                    case ConnectionResult.SERVICE_MISSING:
                        isAvailable = false;
                        break;
                    case ConnectionResult.SUCCESS:
                    default:
                }
            } catch (RuntimeException e) {
                LOG.error("RuntimeException when checking Google Play Services", e);
                isAvailable = false;
            }
        }

        return isAvailable;
    }
}
