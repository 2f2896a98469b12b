/*
 * Builds and sends a feedback email: an ACTION_SENDTO mailto intent gets a subject and a body,
 * then a chooser opens. populateBody writes the body from the app version, device details, memory
 * figures and the given user's account fields, with an optional extra message at the end. If no
 * app can take the intent, a long toast is shown instead, so the caller gets no exception. Every
 * label comes from a string resource and is filled in with String.format.
 */
package com.peltador.crossword.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.peltador.android.ecomm.user.ECommUser;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.crossword.R;

@SuppressLint("StringFormatInvalid")
public class Feedback {


    public void sendFeedbackEmail(Activity context, ECommUser user) {
        // This form passes a null extra message, so the body has no extra line.
        sendFeedbackEmail(context, user, null);

    }

    public void sendFeedbackEmail(Activity context, ECommUser user, String extraMsg) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", context.getString(R.string.email), null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, populateBody(user, context.getApplicationContext(), extraMsg));
        try {
            // If no installed app handles the chooser, startActivity throws
            // ActivityNotFoundException and the catch shows the no_email_client toast instead of
            // crashing.
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_email_via)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getBaseContext(), R.string.no_email_client, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Appends lines in a fixed order: version, device, memory, account, then optional user id,
     * entitlements and order id, then the extra message and the closing prompt. Optional fields
     * are added only when the Optional is present or the string is non-empty.
     */
    private String populateBody(ECommUser user, Context context, String extraMsg) {
        StringBuilder s = new StringBuilder();
        s.append(String.format(context.getString(R.string.body_version), DeviceUtils.getVersionWithVersionCodeAndBuildType(context)));
        s.append(String.format(context.getString(R.string.body_device), DeviceUtils.getDeviceName(), DeviceUtils.getOsVersion(), getForm(context)));
        // Both memory values are integer-divided by 100000 before formatting, so any remainder is
        // dropped.
        s.append(String.format(context.getString(R.string.body_memory), DeviceUtils.getFreeMemory() / 100000L, DeviceUtils.getTotalMemory() / 100000L));
        if (user.email().isPresent()) {
            s.append(String.format(context.getString(R.string.body_account), user.email().get()));
        } else {
            // A signed-out user still gets an account line, filled with the literal text Not
            // Logged In.
            s.append(String.format(context.getString(R.string.body_account), "Not Logged In"));
        }
        if (user.userId().isPresent()) {
            s.append(String.format(context.getString(R.string.user_id), user.userId().get()));
        }
        String entitlementsString = user.entitlements().displayString();
        if (!entitlementsString.isEmpty()) {
            s.append(String.format(context.getString(R.string.body_entitlements), entitlementsString));
        }
        if (user.orderId().isPresent()) {
            s.append(String.format(context.getString(R.string.number), user.orderId().get()));
        }
        if (extraMsg != null) {
            // The caller's message is appended as is, with a newline, and is not passed through a
            // format string.
            s.append(extraMsg + "\n");
        }
        s.append("\n");
        s.append(String.format(context.getString(R.string.body_feedback)));
        return s.toString();
    }

    private String getForm(Context context) {
        return context.getString(R.string.feedmobile);
    }
}
