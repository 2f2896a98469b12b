/*
 * Gson fills this registration record from JSON: email and id under renamed keys, plus capability
 * and free-trial maps.
 */
package com.peltador.android.ecomm.model;

import com.google.gson.annotations.SerializedName;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;

import java.util.Map;

public class Regi {

    @SerializedName("email_address")
    public String emailAddress;

    @SerializedName("id")
    public String regiId;

    public Map<String, String> caps;
    public Map<String, FreeTrialEntitlement> freeTrialEntitlements;
}
