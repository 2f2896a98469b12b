/*
 * Data part of a link reply, holding the subscription id.
 */
package com.peltador.android.ecomm.model.response.link;

import com.google.gson.annotations.SerializedName;

public class DataResp {

    @SerializedName("subscription_id")
    public String subscriptionId;

}
