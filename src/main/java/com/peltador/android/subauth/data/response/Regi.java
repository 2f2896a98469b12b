/*
 * Response holder whose id and email_address JSON keys map onto regiId and emailAddress; caps
 * keeps its own key name.
 */
package com.peltador.android.subauth.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Regi {

    @SerializedName("id")
    public String regiId;

    @SerializedName("email_address")
    public String emailAddress;


    public Map<String, String> caps;
}
