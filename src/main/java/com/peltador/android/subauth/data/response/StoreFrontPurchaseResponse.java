/*
 * Holds the outcome of one store purchase: the item's sku, receipt, order id, price, currency and
 * item type, flags for error, cancel and already-owned, and a LoginResponse. Callers fill it
 * through the six-argument constructor or the setters and read it back through the getters.
 * Already-owned and cancel are switched on by their own methods, cancel can be cleared only
 * through the protected clearCancel, and the error flag follows the error text. It is
 * Serializable, and equals and hashCode cover all eleven fields, so two responses filled with the
 * same data compare equal and hash alike.
 */
package com.peltador.android.subauth.data.response;

import com.peltador.android.subauth.ECommManager;

import java.io.Serializable;
import java.util.Objects;

import unnamed.StringUtils;

public class StoreFrontPurchaseResponse implements Serializable {

    private String sku;
    private String receipt;
    private String orderId;
    private double price;
    private String currency;
    private boolean isAlreadyOwned;
    /**
     * Starts false and changes only through setError, which keeps it in step with errorString.
     */
    private boolean isError = false;
    private String errorString;
    private ECommManager.LoginResponse loginResponse;
    private boolean isCancel;
    private int itemType;


    public String getCurrency() {
        return this.currency;
    }

    public String getErrorString() {
        return this.errorString;
    }

    public boolean getIsAlreadyOwned() {
        return this.isAlreadyOwned;
    }

    public boolean getIsCancel() {
        return isCancel;
    }

    public boolean getIsError() {
        return this.isError;
    }

    public int getItemType() {
        return itemType;
    }

    public ECommManager.LoginResponse getLoginResponse() {
        return this.loginResponse;
    }


    public String getOrderid() {
        return this.orderId;
    }

    public double getPrice() {
        return this.price;
    }

    public String getReceipt() {
        return this.receipt;
    }

    public String getSku() {
        return this.sku;
    }

    /**
     * Protected, so only this package and subclasses can undo setCancel.
     */
    protected void clearCancel() {
        this.isCancel = false;
    }

    public void setCancel() {
        this.isCancel = true;
    }

    /**
     * Leaves every field at its default: null strings and login response, zero price and item
     * type, all flags false.
     */
    public StoreFrontPurchaseResponse() {
    }

    public StoreFrontPurchaseResponse(
            final String sku,
            final String receipt,
            final String orderId,
            final double price,
            final String currency,
            final int itemType) {
        // Runs the no-argument constructor first; the flags, error text and login response keep
        // their defaults.
        this();
        this.sku = sku;
        this.receipt = receipt;
        this.orderId = orderId;
        this.price = price;
        this.currency = currency;
        this.itemType = itemType;
    }

    public void setIsAlreadyOwned() {
        this.isAlreadyOwned = true;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    /**
     * Derives the flag from the text: null or empty clears it, anything else sets it, and the text
     * is stored either way, so setError("") leaves isError false with an empty errorString.
     */
    public void setError(final String value) {
        if (!StringUtils.isNullOrEmpty(value)) {
            this.isError = true;
        } else {
            this.isError = false;
        }
        this.errorString = value;
    }

    public void setItemType(final int itemType) {
        this.itemType = itemType;
    }

    public void setLoginResponse(ECommManager.LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Compares all eleven fields; a differing sku or itemType exits before any of the other
     * comparisons run.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreFrontPurchaseResponse)) {
            return false;
        }
        final StoreFrontPurchaseResponse vs = (StoreFrontPurchaseResponse) obj;
        if (!Objects.equals(this.sku, vs.sku) || this.itemType != vs.itemType) {
            return false;
        }
        if (!Objects.equals(this.receipt, vs.receipt)) {
            return false;
        }
        if (!Objects.equals(this.orderId, vs.orderId)) {
            return false;
        }
        if (this.price != vs.price) {
            return false;
        }
        if (!Objects.equals(this.currency, vs.currency)) {
            return false;
        }
        if (this.isError != vs.isError) {
            return false;
        }
        if (this.isCancel != vs.isCancel) {
            return false;
        }
        if (this.isAlreadyOwned != vs.isAlreadyOwned) {
            return false;
        }
        if (!Objects.equals(this.errorString, vs.errorString)) {
            return false;
        }
        if (!Objects.equals(this.loginResponse, vs.loginResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual multiply-by-31 step; null
     * strings count as 0 and booleans as 1 or 0.
     */
    @Override
    public int hashCode() {
        // Seeds with the sku hash plus 31, so a null sku with itemType 2 gives (0 + 31) * 31 + 2 =
        // 963.
        int hashCode = ((this.sku == null ? 0 : this.sku.hashCode()) + 31) * 31 + this.itemType;
        hashCode = hashCode * 31 + (this.receipt == null ? 0 : this.receipt.hashCode());
        hashCode = hashCode * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());
        // Double.hashCode mixes both halves of the price's 64-bit pattern into the int.
        hashCode = hashCode * 31 + Double.valueOf(this.price).hashCode();
        hashCode = hashCode * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        hashCode = hashCode * 31 + (this.isError ? 1 : 0);
        hashCode = hashCode * 31 + (this.isCancel ? 1 : 0);
        hashCode = hashCode * 31 + (this.isAlreadyOwned ? 1 : 0);
        hashCode = hashCode * 31 + (this.errorString == null ? 0 : this.errorString.hashCode());
        // The login response adds its ordinal, or 0 when null; equals compares it with
        // Objects.equals.
        return hashCode * 31 + (this.loginResponse != null ? this.loginResponse.ordinal() : 0);
    }
}
