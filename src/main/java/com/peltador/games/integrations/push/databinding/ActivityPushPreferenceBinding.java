package com.peltador.games.integrations.push.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

/**
 * View holder for the push preference screen; fields are assigned once in the constructor and
 * never change. The root layout is accepted but not stored.
 */
public final class ActivityPushPreferenceBinding {
    public final SwitchCompat enableSwitch;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final Toolbar toolbar;

    public ActivityPushPreferenceBinding(LinearLayout rootView, TextView textView, ProgressBar progressBar, SwitchCompat enableSwitch, Toolbar toolbar) {
        this.textView = textView;
        this.progressBar = progressBar;
        this.enableSwitch = enableSwitch;
        this.toolbar = toolbar;
    }
}
