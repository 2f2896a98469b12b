/*
 * Link reply in two parts, meta and data; success requires a subscription id.
 */
package com.peltador.android.ecomm.model.response.link;

public class LinkResponse {

    public Meta meta;

    public DataResp data;

    public int getErrorCode() {
        // -1 means no meta block.
        return meta != null ? meta.code : -1;
    }

    public boolean isSuccess() {
        return data != null && data.subscriptionId != null;
    }
}
