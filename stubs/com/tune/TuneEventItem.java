/*
 * Stand-in for the Tune attribution SDK (no registry serves it): an item of an event.
 */
package com.tune;

public class TuneEventItem {
    private final String item;
    private int quantity;
    private double unitPrice;

    public TuneEventItem(String item) {
        this.item = item;
    }

    public TuneEventItem withQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public TuneEventItem withUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }
}
