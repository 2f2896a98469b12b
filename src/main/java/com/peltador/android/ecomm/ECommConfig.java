package com.peltador.android.ecomm;

import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import org.immutables.value.Value;

/**
 * Configuration object for the ECommManager. Marked with Immutable that generates a builder
 */
@Value.Immutable
public abstract class ECommConfig {

    /**
     * Keys are the current skus; each maps to text overrides shown for that sku in the store.
     */
    public abstract Map<String, ECommStoreOverride> currentSkus();

    public abstract Set<String> previousSkus();

    public abstract Set<String> nytSkus();

    public abstract Set<String> nytPremierSkus();

    @Value.Default
    public boolean smartlockEnabled() {
        return true;
    }

    @Value.Default
    public boolean ssoLoginEnabled() {
        return true;
    }

    /**
     * Default value is true.
     * @return boolean
     */
    @Value.Default
    public boolean forceLinkEnabled() {
        return true;
    }

    @Value.Default
    public String deviceId() {
        return "";
    }

    @Value.Default
    public String forwardingDeepLink() {
        return "";
    }

    /**
     * Override this method to configure a different text for the login dialog for paywalled articles
     * @return the string resource id of the message that will be displayed when a non-subscriber reaches a limitation.
     */
    @Value.Default
    public int getLoginTextId() {
        return R.string.login_explanatory;
    }

    /**
     * Override this method to configure a different text for the create account dialog for paywalled articles
     * @return the string resource id of the message that will be displayed when a non-subscriber reaches a limitation.
     */
    @Value.Default
    public int getCreateIdTextId() {
        return R.string.create_account_explanatory;
    }

    /**
     * Override this method to configure a different text for the login dialog for free trial articles
     * @return the string resource id of the message that will be displayed when a non-subscriber reaches a limitation.
     */
    @Value.Default
    public int getTrialLoginTextId() {
        return R.string.free_trial_login_explanatory;
    }

    /**
     * Override this method to configure a different text for the create account dialog for free trial articles
     * @return the string resource id of the message that will be displayed when a non-subscriber reaches a limitation.
     */
    @Value.Default
    public int getTrialCreateIdTextId() {
        return R.string.free_trial_create_account_explanatory;
    }

    /**
     * Only the key set of currentSkus is used here, the override values are ignored.
     */
    public Set<String> getCurrentSkus() {
        return currentSkus().keySet();
    }

    /**
     * Store skus are the previous and current skus together, so a user who bought a sku no longer
     * offered still counts as a store subscriber.
     */
    public Set<String> getStoreSkus() {
        return Sets.union(previousSkus(), getCurrentSkus());
    }

    /**
     * The Guava union is a live view, not a copy; it reflects the backing sets each time it is
     * read.
     */
    public Set<String> getAllSupportedSkus() {
        return Sets.union(getStoreSkus(), nytSkus());
    }

}
