/*
 * Wraps a single text view so the inner subscription information layout can be reached through one
 * typed field.
 */
package com.peltador.games.core.databinding;

import android.widget.TextView;

public final class SubscriptionInformationInnerBinding {
    public final TextView textView;

    public SubscriptionInformationInnerBinding(TextView textView) {
        this.textView = textView;
    }
}
