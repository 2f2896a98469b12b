/*
 * Stand-in for the Tune attribution SDK (no registry serves it): the install referrer's receiver,
 * which has no attribution server to hand the referrer to.
 */
package com.tune;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TuneTracker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
