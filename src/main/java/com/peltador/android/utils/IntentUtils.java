package com.peltador.android.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * Intent helpers of the v1 e-commerce library.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** The intent's extras as "key=value" lines, for error reports. */
    public static String prettyPrintIntentExtras(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return "(no extras)";
        }
        StringBuilder text = new StringBuilder();
        for (String key : extras.keySet()) {
            text.append(key).append('=').append(extras.get(key)).append('\n');
        }
        return text.toString();
    }
}
