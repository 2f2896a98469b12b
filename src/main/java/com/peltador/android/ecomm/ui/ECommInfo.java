/*
 * Immutable, serializable bundle of purchase and account details: receipt, SKU, campaign code,
 * registration id, both cookies, email, registration interface and a force-link flag. All are set
 * once in the constructor and read through getters. LoginDialog reads the stored instance from the
 * DAO and passes it to LoginActivity.getLoginIntent.
 */
package com.peltador.android.ecomm.ui;

import java.io.Serializable;

public class ECommInfo implements Serializable {
    private final String receipt;
    private final String sku;
    private final String campaignCode;
    private final String regiId;
    private final String nytSCookie;
    private final String nytMPSCookie;
    private final String email;
    private final boolean forceLinkFlag;
    private final String regiInterface;

    /**
     * Arguments are stored exactly as given, with no null checks; the isForceLink parameter ends
     * up in forceLinkFlag.
     */
    public ECommInfo(String receipt, String sku, String campaignCode, String regiId, String nytSCookie,
                     String nytMPSCookie, String email, boolean isForceLink, String regiInterface) {
        this.receipt = receipt;
        this.sku = sku;
        this.campaignCode = campaignCode;
        this.regiId = regiId;
        this.nytSCookie = nytSCookie;
        this.nytMPSCookie = nytMPSCookie;
        this.email = email;
        this.forceLinkFlag = isForceLink;
        this.regiInterface = regiInterface;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getSku() {
        return sku;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getEmail() {
        return email;
    }

    public String getRegiInterface() {
        return regiInterface;
    }
}
