/*
 * Passes each install-referrer broadcast, unchanged, first to a Tune tracker and then to a
 * Localytics referral receiver, making a new instance of each every time.
 */
package com.peltador.crossword.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.localytics.android.ReferralReceiver;
import com.tune.TuneTracker;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TuneTracker tracker = new TuneTracker();
        tracker.onReceive(context, intent);

        ReferralReceiver localyticsReferralReceiver = new ReferralReceiver();
        // This runs only if the Tune call returned without throwing.
        localyticsReferralReceiver.onReceive(context, intent);
    }
}
