/*
 * Registration user record; the JSON key id is mapped to regiId.
 */
package com.peltador.android.ecomm.model.response.register;

import com.google.gson.annotations.SerializedName;

public class User {
    public String email;

    @SerializedName(value="id")
    public String regiId;
}
