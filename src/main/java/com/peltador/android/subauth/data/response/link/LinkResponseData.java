/*
 * Holds the subscription id that Gson reads from the subscription_id key.
 */
package com.peltador.android.subauth.data.response.link;

import com.google.gson.annotations.SerializedName;

public class LinkResponseData {
    @SerializedName("subscription_id")
    public String subscriptionId;
}
