package com.peltador.android.ecomm;

import java.io.Serializable;

import org.immutables.value.Value;

/**
 * Place holder object to allow for overriding the various text items for each SKU.
 */
@Value.Immutable
public abstract class ECommStoreOverride implements Serializable {
    /**
     * Empty strings stand for no override of that text.
     */
    @Value.Default
    public String title() {
        return "";
    }

    @Value.Default
    public String description() {
        return "";
    }

    @Value.Default
    public String actionText() {
        return "";
    }

    @Value.Default
    public String trial() {
        return "";
    }

    @Value.Default
    public String type() {
        // Items default to the type "sub" when not set.
        return "sub";
    }
}
