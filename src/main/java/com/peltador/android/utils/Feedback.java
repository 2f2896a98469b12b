package com.peltador.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.peltador.android.ecomm.user.ECommUser;

public class Feedback {

    /**
     * Starts an activity to send feedback email
     *
     * @param activity the activity used to start the email chooser
     * @param user the user whose details go into the email text body
     * @param extraMsg the extra message to put in the email text body
     */
    public void sendFeedbackEmail(Activity activity, ECommUser user, String extraMsg) {


        // Create uri from recipient email address
        final Uri data = Uri.fromParts("mailto", activity.getString(R.string.feedback_email_recipient), null);
        final Intent sendFeedbackEmailIntent = new Intent(Intent.ACTION_SENDTO, data);

        sendFeedbackEmailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_email_subject));
        sendFeedbackEmailIntent.putExtra(Intent.EXTRA_TEXT, populateBody(user, activity.getApplicationContext(), extraMsg));

        try {
            activity.startActivity(Intent.createChooser(sendFeedbackEmailIntent, activity.getString(R.string.send_feedback_email_header)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getBaseContext(), R.string.feedback_setup_email, Toast.LENGTH_LONG).show();
        }

    }

    private String populateBody(ECommUser user, Context context, String extraMsg) {
        StringBuilder sb = new StringBuilder();

        /* Line 1 - app information */
        sb.append(String.format(context.getString(R.string.feedback_device_information_line_1), DeviceUtils.getVersionWithVersionCodeAndBuildType(context)));

        /* Line 2 - Device and OS information */
        sb.append(String.format(context.getString(R.string.feedback_device_information_line_2), DeviceUtils.getDeviceName(), DeviceUtils.getOsVersion(),
                getForm(context)));

        /**
         * Line 3 - Memory information
         * Free and total memory are both divided by 100000.
         */
        sb.append(String.format(context.getString(R.string.feedback_device_information_line_3), DeviceUtils.getFreeMemory() / 100000, DeviceUtils.getTotalMemory() / 100000));

        /* Line 4 - User information */
        if (user.email().isPresent()) {
            sb.append(String.format(context.getString(R.string.feedback_device_information_line_4), user.email().get()));
        } else {
            sb.append(String.format(context.getString(R.string.feedback_device_information_line_4), "Not Logged In"));
        }

        /* Line 5 - Entitlements */
        final String entitlementsString = user.entitlements().displayString();
        if (!entitlementsString.isEmpty()) {
            sb.append(String.format(context.getString(R.string.feedback_device_information_line_5), entitlementsString));
        }

        /* Line 6 - Order ID */
        if (user.orderId().isPresent()) {
            sb.append(String.format(context.getString(R.string.feedback_device_information_line_6), user.orderId().get()));
        }

        /* Other (Extra) */
        if (extraMsg != null) {
            sb.append(extraMsg + "\n");
        }

        /* Line 7 */
        sb.append("\n");
        sb.append(String.format(context.getString(R.string.feedback_device_information_line_7)));

        return sb.toString();
    }

    private String getForm(Context context) {
        return context.getString(R.string.form_for_feedback);
    }
}
