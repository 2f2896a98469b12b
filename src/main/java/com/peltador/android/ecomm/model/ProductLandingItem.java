/*
 * A mutable bean. Each field starts null and changes only through its setter, and no field is
 * checked against another. The texts and skuDetails can be set in any order or left unset, and the
 * getters return the stored references as they are.
 */
package com.peltador.android.ecomm.model;

/**
 * One product of the product landing page: its texts and the store's details of its SKU.
 */
public class ProductLandingItem {
    private String title;
    private String description;
    private String actionText;
    private StoreFrontSkuDetails skuDetails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public StoreFrontSkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(StoreFrontSkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
}
