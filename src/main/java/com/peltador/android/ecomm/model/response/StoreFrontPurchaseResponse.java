/*
 * Carries the outcome of one store purchase: SKU, receipt, user, order id, price, currency and
 * item type, plus an optional login response attached later. The constructors fill only the
 * purchase data, and the error, cancel and already-owned flags start false. Only their setters
 * raise these flags, and only clearCancel lowers one again.
 */
package com.peltador.android.ecomm.model.response;

import com.google.common.base.Strings;
import com.peltador.android.ecomm.ECommManager;

import java.io.Serializable;

public class StoreFrontPurchaseResponse implements Serializable {

    private boolean         isError = false;
    private String          receipt, userId;
    private String          orderId;
    private ECommManager.LoginResponse   loginResponse;
    private String          errorString;
	private String          currency;
    private double          price;
    private String          sku;
    /**
     * The item type is stored as given; no values are checked here.
     */
    private int             itemType;
    private boolean         isCancel;
    private boolean         isAlreadyOwned;

    public StoreFrontPurchaseResponse() {

    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, double price,String currency, int itemType) {
        // Delegates to the full constructor with orderId left null.
        this(sku, receipt, userId, null, price,currency, itemType);
    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, String orderId, double price,String currency, int itemType) {
        this();
        this.sku = sku;
        this.receipt = receipt;
        this.userId = userId;
        this.orderId = orderId;
        this.price = price;
		this.currency = currency;
        this.itemType = itemType;
    }

    public void setError(String errorString) {
        // The flag follows the message. Null or "" leaves isError false but still stores that
        // value, so a later setError(null) clears an earlier error.
        isError = !Strings.isNullOrEmpty(errorString);
        this.errorString = errorString;
    }

    public void setCancel() { isCancel = true; }

    /**
     * Protected, so only subclasses and this package can undo a cancellation.
     */
    protected void clearCancel() { isCancel = false; }

    /**
     * Set apart from the constructors; it stays null until this is called.
     */
    public void setLoginResponse(ECommManager.LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public ECommManager.LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public String getSku() {
        return sku;
    }

    public int getItemType() {
        return itemType;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrderid() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean getIsError() {
        return isError;
    }

    public String getErrorString() {
        return errorString;
    }

    public boolean getIsCancel() {
        return isCancel;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

	public void setCurrency(String currency) {
		this.currency = currency;
	}

    /**
     * One-way flag: nothing here resets it once set.
     */
    public void setIsAlreadyOwned() {
        isAlreadyOwned = true;
    }

    public boolean getIsAlreadyOwned() {
        return isAlreadyOwned;
    }

}
