/*
 * Wraps a link response as a data part and a meta part, where meta supplies the status code and
 * message.
 */
package com.peltador.android.subauth.data.response.link;

public class LinkResponse {

    public LinkResponseData data;
    public LinkResponseMeta meta;

    public int getErrorCode() {
        return (this.meta != null) ? this.meta.code : -1;
    }

    public String getErrorMessage() {
        return (this.meta != null) ? this.meta.msg : "";
    }

    /**
     * Needs a subscription id and a code under 400; with no meta the code reads as -1, so the data
     * part alone decides.
     */
    public boolean isSuccess() {
        return this.data != null && this.data.subscriptionId != null && getErrorCode() < 400;
    }
}
