/*
 * Stand-in for the Tune attribution SDK (no registry serves it): an event to measure.
 */
package com.tune;

import java.util.List;

public class TuneEvent {
    private final String name;
    private String currencyCode;
    private List<TuneEventItem> eventItems;

    public TuneEvent(String name) {
        this.name = name;
    }

    public TuneEvent withCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public TuneEvent withEventItems(List<TuneEventItem> eventItems) {
        this.eventItems = eventItems;
        return this;
    }
}
