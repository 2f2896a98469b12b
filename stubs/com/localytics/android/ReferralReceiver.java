/*
 * Stand-in for the Localytics analytics SDK (no registry serves it): the install referrer's
 * receiver, which has no analytics server to hand the referrer to.
 */
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
