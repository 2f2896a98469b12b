/*
 * One registration error: a result code and message, mapped from snake_case JSON keys.
 */
package com.peltador.android.ecomm.model.response.register;

import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName(value="result_code")
    public String resultCode;
    @SerializedName(value="result_message")
    public String resultMessage;

}
