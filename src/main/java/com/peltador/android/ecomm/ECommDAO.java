/*
 * Persists a user's purchase and account state in one private SharedPreferences file and answers
 * subscription questions from it. Entitlement SKUs are kept as a single string set: the NYT and
 * store setters each replace only their own slice of it, and the subscription checks intersect it
 * with SKU sets from the ECommConfig. Receipts and order ids can be keyed per SKU by suffixing the
 * key. Timestamps written on store polls and on NYT-S cookie changes drive shouldPollStore and
 * shouldPollNYT against a period chosen by BetaSettings. Every write goes through an editor
 * committed with apply, which updates memory at once and writes to disk in the background.
 */
package com.peltador.android.ecomm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.freetrial.ImmutableFreeTrialEntitlement;
import com.peltador.android.ecomm.ui.ECommInfo;
import com.peltador.android.ecomm.util.BetaSettings;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Responsible to store user entitlements, email and other information related to user purchase.
 */
public class ECommDAO {

    /**
     * Preference keys; renaming one leaves any value already stored under the old key unread.
     */
    private static final String EMAIL = "email";
    private static final String ENTITLEMENTS = "ents";

    /**
     * Cookie values are kept as plain strings; their setters remove the key for a null or empty
     * value rather than storing it.
     */
    private static final String NYT_S = "NYT-S";
    private static final String NYT_MPS = "NYT-MPS";
    private static final String LAST_POLL_STOREFRONT = "lastPollStoreFront";

    private static final String CAMPAIGN_CODE = "campaignCode";

    private static final String REGI_ID = "regiId";
    private static final String RECEIPT = "receipt";
    private static final String ORDER_ID = "orderId";
    private static final String SUBSKU = "subsku";
    /**
     * Holds the full NYT set as last passed to setNYTEntitlements, including SKUs the config does
     * not list, while ENTITLEMENTS keeps only the configured ones.
     */
    private static final String ALL_NYT_ENTITLEMENTS = "allnytents";
    private static final String NYT_FREE_TRIAL_START = "ftstart";
    private static final String NYT_FREE_TRIAL_END = "ftend";
    private static final String NYT_FREE_TRIAL_QUEUED = "ftQ";
    /**
     * Used as appVersion when the package lookup fails, and as the default when no SmartLock check
     * version is stored.
     */
    private static final String DEF_APP_VERSION = "not-found";

    // Polling period of 6 hours; 2 minutes when beta polling is enabled.
    private static final long POLL_PERIOD = 60 * 60 * 1000 * 6;
    /**
     * 120,000 ms, picked by getPollingPeriod when beta polling is on.
     */
    private static final long POLL_PERIOD_BETA = 2 * 60 * 1000;
    /**
     * Written on every setNytSCookie call, removals included; shouldPollNYT compares against this
     * timestamp.
     */
    private static final String LAST_TIME_SET_NYT_S = "lastPollNyt";
    private static final String LINK_STARTED = "linkStarted";
    private static final String LINK_FAILED = "linkFailed";

    private static final String CHECKED_SMART_LOCK_VER = "checkedSmartLockVer";
    private static final String PROVIDER = "provider";
    private static final String REGI_INTERFACE = "regiInterface";
    public static final String PREF_NAME = "EntitlementsAndPurchase";

    private final SharedPreferences sharedPreferences;
    private final ECommConfig eCommConfig;
    private final BetaSettings betaSettings;
    private final String appVersion;
    private final Gson gson;

    /**
     * Uses a config built with no values, so its SKU maps and sets are empty and every
     * subscription check in this class returns false.
     */
    public ECommDAO(Context context, Gson gson) {
        this(context, ImmutableECommConfig.builder().build(), gson);
    }

    public ECommDAO(Context context, ECommConfig eCommConfig, Gson gson) {
        // MODE_PRIVATE keeps the file to this app; every instance that opens PREF_NAME reads and
        // writes the same values.
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.eCommConfig = eCommConfig;
        betaSettings = new BetaSettings(context);
        this.gson = gson;

        // appVersion is read once here; isCheckedSmartLock compares it with the version saved by
        // setCheckedSmartLock, so a new app version makes that check false again.
        String version;
        try {
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = DEF_APP_VERSION;
        }
        appVersion = version;
    }

    /**
     * Only a non-null, non-empty email counts; shouldPollNYT depends on this.
     */
    public boolean isRegistered() {
        return !Strings.isNullOrEmpty(getEmail());
    }

    public String getEmail() {
        return sharedPreferences.getString(EMAIL, null);
    }

    /**
     * Storing null or an empty email makes isRegistered false and so stops NYT polling.
     */
    public void setEmail(String email) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(EMAIL, email);
        editor.apply();
    }

    public String getRegiId() {
        return sharedPreferences.getString(REGI_ID, null);
    }

    public void setRegiId(String regiId) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(REGI_ID, regiId);
        editor.apply();
    }

    public String getNytSCookie() {
        return sharedPreferences.getString(NYT_S, null);
    }

    public void setNytSCookie(String nytSCookie) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null or empty cookie removes the key, so getNytSCookie returns null rather than an
        // empty string; the timestamp below is still written, which postpones the next NYT poll by
        // a full period.
        if (Strings.isNullOrEmpty(nytSCookie)) {
            editor.remove(NYT_S);
        } else {
            editor.putString(NYT_S, nytSCookie);
        }
        editor.putLong(LAST_TIME_SET_NYT_S, System.currentTimeMillis());
        editor.apply();
    }

    public String getNytMPSCookie() {
        return sharedPreferences.getString(NYT_MPS, null);
    }

    public void setNytMPSCookie(String nytMpsCookie) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        if (Strings.isNullOrEmpty(nytMpsCookie)) {
            editor.remove(NYT_MPS);
        } else {
            editor.putString(NYT_MPS, nytMpsCookie);
        }
        editor.apply();
    }

    /**
     * Stores the purchase receipt.
     *
     * @param receipt the purchase receipt.
     */
    public void setReceipt(String receipt) {
        setReceipt(receipt, Optional.absent());
    }

    public void setReceipt(String receipt, String sku) {
        setReceipt(receipt, Optional.of(sku));
    }

    /**
     * The key is RECEIPT plus the SKU, so a receipt for SKU "monthly" goes under "receiptmonthly"
     * while the no-SKU overloads use plain "receipt"; remove, get and the order id methods use the
     * same scheme.
     */
    void setReceipt(String receipt, Optional<String> sku) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(RECEIPT + sku.or(""), receipt);
        editor.apply();
    }

    public void removeReceipt() {
        removeReceipt(Optional.absent());
    }

    public void removeReceipt(String sku) {
        removeReceipt(Optional.of(sku));
    }

    void removeReceipt(Optional<String> sku) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(RECEIPT + sku.or(""));
        editor.apply();
    }

    /**
     * Returns the stored purchase receipt.
     *
     * @return The purchase receipt.
     */
    public String getReceipt() {
        return getReceipt(Optional.absent());
    }

    public String getReceipt(Optional<String> sku) {
        return sharedPreferences.getString(RECEIPT + sku.or(""), null);
    }

    /**
     * Stores the purchase order id.
     *
     * @param orderId the order id of the purchase.
     */
    public void setOrderId(String orderId) {
        setOrderId(orderId, Optional.absent());
    }

    public void setOrderId(String orderId, String sku) {
        setOrderId(orderId, Optional.of(sku));
    }

    void setOrderId(String orderId, Optional<String> sku) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ORDER_ID + sku.or(""), orderId);
        editor.apply();
    }

    /**
     * Returns the stored purchase order id.
     *
     * @return The order id of the purchase.
     */
    public String getOrderId() {
        return getOrderId(Optional.absent());
    }

    public String getOrderId(Optional<String> sku) {
        return sharedPreferences.getString(ORDER_ID + sku.or(""), null);
    }

    /**
     * Stores the subscription sku for this subscriber.
     *
     * @param subSku The subscription Sku
     */
    public void setSubStoreEntitlement(String subSku) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SUBSKU, subSku);
        editor.apply();
    }

    /**
     * Getter for this subscriber's sku
     *
     * @return sku
     */
    public Optional<String> getSubStoreEntitlement() {
        return Optional.fromNullable(sharedPreferences.getString(SUBSKU, null));
    }

    /**
     * @return all stored entitlements
     */
    public Set<String> getEntitlements() {
        // Per the SharedPreferences contract the returned set must not be modified, so the setters
        // below copy it before editing; an absent key yields an empty set.
        return sharedPreferences.getStringSet(ENTITLEMENTS, new HashSet<>());
    }

    /**
     * @return boolean
     */
    public boolean isSubscribedNYT() {
        return !getNYTEntitlements().isEmpty();
    }


    public Set<String> getNYTEntitlements() {
        // Guava's intersection is a live view over the config set and the stored set, not a copy.
        return Sets.intersection(eCommConfig.nytSkus(), getEntitlements());
    }

    public Set<String> getAllNYTEntitlements() {
        return sharedPreferences.getStringSet(ALL_NYT_ENTITLEMENTS, new HashSet<>());
    }

    /**
     * @return true if the user has any store entitlement
     */
    public boolean isSubscribedStore() {
        return !getStoreEntitlements().isEmpty();
    }

    public Set<String> getStoreEntitlements() {
        return Sets.intersection(eCommConfig.getStoreSkus(), getEntitlements());
    }

    /**
     * @return true if the user holds any supported entitlement
     */
    public boolean isSubscribed() {
        // Tests against previous, current and NYT SKUs; a premier SKU counts only if it is also
        // listed in one of those sets.
        return !Sets.intersection(eCommConfig.getAllSupportedSkus(), getEntitlements()).isEmpty();
    }

    /**
     * @return boolean true if user has subscribed to premier only content otherwise false
     */
    public boolean isPremier() {
        return !Sets.intersection(eCommConfig.nytPremierSkus(), getEntitlements()).isEmpty();
    }

    public void removeNYTEntitlements() {
        setNYTEntitlements(new HashSet<>());
    }

    /**
     * Set NYT entitlements
     *
     * @param newEntitlements the set of new NYT entitlements.
     */
    public void setNYTEntitlements(Set<String> newEntitlements) {
        // Works on a copy because the stored set must not be changed in place.
        final Set<String> entitlements = new HashSet<>(getEntitlements());
        // Replaces only the NYT slice: every configured NYT or premier SKU is dropped, then only
        // the configured ones found in newEntitlements are added, leaving store SKUs untouched.
        // Example: nytSkus {A}, premier {P}, stored {A, S}, new {P, X} gives stored {S, P}, while
        // ALL_NYT_ENTITLEMENTS becomes {P, X}.
        entitlements.removeAll(Sets.union(eCommConfig.nytSkus(), eCommConfig.nytPremierSkus()));
        entitlements.addAll(Sets.intersection(Sets.union(eCommConfig.nytSkus(), eCommConfig.nytPremierSkus()), newEntitlements));
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // An empty set removes the key instead of storing an empty set; getEntitlements then falls
        // back to an empty HashSet, so readers see the same result.
        if (entitlements.isEmpty()) {
            editor.remove(ENTITLEMENTS);
        } else {
            editor.putStringSet(ENTITLEMENTS, entitlements);
        }
        editor.putStringSet(ALL_NYT_ENTITLEMENTS, newEntitlements);
        editor.apply();
    }

    /**
     * Write explicitly in DAO, NYT entitlements.
     */
    public void grantNYTEntitlements() {
        // Grants only nytSkus, so premier SKUs are not added, and ALL_NYT_ENTITLEMENTS becomes the
        // config's NYT set.
        setNYTEntitlements(eCommConfig.nytSkus());
    }

    public void grantNYTFreeTrial(FreeTrialEntitlement freeTrialEntitlement) {
        // Each call passes a one-entry map keyed by a configured NYT SKU, so
        // setFreeTrialEntitlmentsFromMap finds it and stores the same entitlement each time; with
        // no NYT SKUs configured nothing is written and any stored trial is left as is.
        for (String nytSk : eCommConfig.nytSkus()) {
            setFreeTrialEntitlmentsFromMap(ImmutableMap.of(nytSk, freeTrialEntitlement));
        }
    }

    /**
     * @return polling period in milliseconds, shorter when beta polling is enabled
     */
    public long getPollingPeriod() {
        // The beta setting is read on every call, so toggling it takes effect at the next poll
        // check.
        return betaSettings.isBetaPollPeriod() ? POLL_PERIOD_BETA : POLL_PERIOD;
    }

    /**
     * Set Store entitlements
     *
     * @param newEntitlements the set of new store entitlements.
     */
    public void setStoreEntitlements(Set<String> newEntitlements) {
        // newEntitlements is added as given, without intersecting it with the store SKUs as
        // setNYTEntitlements does with its own slice.
        final Set<String> entitlements = new HashSet<>(getEntitlements());
        entitlements.removeAll(eCommConfig.getStoreSkus());
        entitlements.addAll(newEntitlements);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // As in setNYTEntitlements, an empty result removes the key rather than storing an empty
        // set.
        if (entitlements.isEmpty()) {
            editor.remove(ENTITLEMENTS);
        } else {
            editor.putStringSet(ENTITLEMENTS, entitlements);
        }
        editor.apply();

    }

    /**
     * Records the time of the last store poll.
     */
    public void setLastPollStore() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_POLL_STOREFRONT, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * @return Long when was last poll
     */
    public long getLastPollStore() {
        // 0 when never polled, so shouldPollStore is true on first use.
        return sharedPreferences.getLong(LAST_POLL_STOREFRONT, 0);
    }

    /**
     * @return Long
     */
    public long getLastPollNyt() {
        return sharedPreferences.getLong(LAST_TIME_SET_NYT_S, 0);
    }

    /**
     * @return boolean should poll store
     */
    public boolean shouldPollStore() {
        // With the 6-hour period, a last poll at time T makes this true only once the clock passes
        // T + 21,600,000 ms; the timestamp moves only when setLastPollStore is called.
        return (System.currentTimeMillis() > (getLastPollStore() + getPollingPeriod()));
    }

    /**
     * @return boolean
     */
    public boolean shouldPollNYT() {
        // Never true for an unregistered user; the timestamp compared here is moved by
        // setNytSCookie.
        return (isRegistered() && System.currentTimeMillis() > (getLastPollNyt() + getPollingPeriod()));
    }

    /**
     * getter for the ecomm configuration
     *
     * @return eCommConfig
     */
    public ECommConfig getECommConfig() {
        return eCommConfig;
    }

    public void setLinkStarted() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_STARTED, true);
        editor.apply();
    }

    public void setLinkFailed() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_FAILED, true);
        editor.apply();
    }

    /**
     * Clears only LINK_STARTED; no method in this class resets LINK_FAILED, so once setLinkFailed
     * has run isForceLink returns false from then on.
     */
    public void setLinkComplete() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_STARTED, false);
        editor.apply();
    }

    /**
     * True only while the config allows forcing, a link has been started and not completed, and no
     * link has failed.
     */
    public boolean isForceLink() {
        return eCommConfig.forceLinkEnabled()
                && sharedPreferences.getBoolean(LINK_STARTED, false)
                && !sharedPreferences.getBoolean(LINK_FAILED, false);
    }

    /**
     * @return NYT campaign code
     */
    public String getCampaignCode() {
        return sharedPreferences.getString(CAMPAIGN_CODE, null);
    }

    /**
     * @param campaignCode NYT campaign code
     */
    public void setCampaignCode(String campaignCode) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CAMPAIGN_CODE, campaignCode);
        editor.apply();
    }

    public String getRegiInterface() {
        return sharedPreferences.getString(REGI_INTERFACE, null);
    }

    public void setRegiInterface(String regiInterface) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(REGI_INTERFACE, regiInterface);
        editor.apply();
    }

    public ECommInfo getInfo() {
        // Prefers the stored subscription SKU, else the first store entitlement in iteration
        // order, else an empty string. Optional.or takes its fallback as an already computed
        // value, so the entitlement lookup runs even when a SKU is stored.
        final String sku = getSubStoreEntitlement().or(
                getStoreEntitlements().isEmpty() ? "" : getStoreEntitlements().iterator().next());
        return new ECommInfo(
                getReceipt(), sku,
                getCampaignCode(), getRegiId(), getNytSCookie(),
                getNytMPSCookie(), getEmail(), isForceLink(),
                getRegiInterface());
    }

    public void registerPrefListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterPrefListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Exposes the key so a listener added through registerPrefListener can tell which value
     * changed.
     */
    public static String getEmailPrefKey() {
        return EMAIL;
    }

    public static String getEntitlementsPrefKey() {
        return ENTITLEMENTS;
    }

    public void setCheckedSmartLock() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CHECKED_SMART_LOCK_VER, appVersion);
        editor.apply();
    }

    public boolean isCheckedSmartLock() {
        return appVersion.equals(sharedPreferences.getString(CHECKED_SMART_LOCK_VER, DEF_APP_VERSION));
    }

    public boolean isSmartlockEnabled() {
        return eCommConfig.smartlockEnabled();
    }

    public void setOAuthProvider(String provider) {
        setProvider(LoginProvider.byName(provider));
    }

    public void setProvider(LoginProvider provider) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null provider is saved as UNKNOWN; the constant's name, not its title, is stored, and
        // getProvider parses it back through byName.
        editor.putString(PROVIDER, provider == null ? LoginProvider.UNKNOWN.name() : provider.name());
        editor.apply();
    }

    public LoginProvider getProvider() {
        return LoginProvider.byName(sharedPreferences.getString(PROVIDER, LoginProvider.UNKNOWN.name()));
    }

    /**
     * Iterates over the configured NYT skus and stores the free trial entitlement of the first one
     * present in the map. If the map contains none of the configured NYT skus, the stored free trial
     * data is removed.
     */
    public void setFreeTrialEntitlmentsFromMap(Map<String, FreeTrialEntitlement> freeTrialEntitlementMap) {
        // The first match follows the iteration order of nytSkus.
        FreeTrialEntitlement freeTrialEntitlement = null;
        for (String key : eCommConfig.nytSkus()) {
            if (freeTrialEntitlementMap.containsKey(key)) {
                freeTrialEntitlement = freeTrialEntitlementMap.get(key);
                break;
            }
        }
        if (freeTrialEntitlement == null) {
            removeNYTFreeTrialEntitlement();
        } else {
            setNYTFreeTrialEntitlement(freeTrialEntitlement);
        }
    }

    /**
     * Rebuilds the entitlement from the three stored values; with nothing stored both dates are
     * the epoch (0 ms) and the queued flag is false, and isInFreeTrial tells whether values exist.
     */
    FreeTrialEntitlement getNYTFreeTrialEntitlement() {
        return ImmutableFreeTrialEntitlement.builder()
                .startDate(new Date(getFreeTrialStart()))
                .endDate(new Date(getFreeTrialEnd()))
                .hasQueuedSubscription(isFreeTrialQueued())
                .build();
    }

    void setNYTFreeTrialEntitlement(FreeTrialEntitlement freeTrialEntitlement) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // All three values go on one editor and are applied together, so isInFreeTrial, which
        // checks the queued key, never sees the flag without the dates.
        editor.putLong(NYT_FREE_TRIAL_START, freeTrialEntitlement.getStartDate().getTime())
                .putLong(NYT_FREE_TRIAL_END, freeTrialEntitlement.getEndDate().getTime())
                .putBoolean(NYT_FREE_TRIAL_QUEUED, freeTrialEntitlement.hasQueuedSubscription());
        editor.apply();
    }

    public void removeNYTFreeTrialEntitlement() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removing the queued key is what makes isInFreeTrial return false.
        editor.remove(NYT_FREE_TRIAL_START)
                .remove(NYT_FREE_TRIAL_END)
                .remove(NYT_FREE_TRIAL_QUEUED);
        editor.apply();
    }

    /**
     * Check to see if the NYT_FREE_TRIAL_QUEUED boolean value has ever been added.
     * If it has, then the user is in a free trial period.
     */
    public boolean isInFreeTrial() {
        return sharedPreferences.contains(NYT_FREE_TRIAL_QUEUED);
    }

    public boolean isFreeTrialQueued() {
        return sharedPreferences.getBoolean(NYT_FREE_TRIAL_QUEUED, false);
    }

    public long getFreeTrialStart() {
        return sharedPreferences.getLong(NYT_FREE_TRIAL_START, 0);
    }

    public long getFreeTrialEnd() {
        return sharedPreferences.getLong(NYT_FREE_TRIAL_END, 0);
    }

    /**
     * byName matches the constant name, not the title.
     */
    public enum LoginProvider {
        EMAIL("Email"),
        GOOGLE("Google"),
        FACEBOOK("Facebook"),
        UNKNOWN("Unknown");

        private final String title;

        LoginProvider(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public static LoginProvider byName(String name) {
            if (name == null) {
                return UNKNOWN;
            }
            try {
                // Upper-casing with Locale.ROOT keeps the mapping independent of the device
                // locale, so "google" and "Google" both give GOOGLE; any other name, such as
                // "phone", gives UNKNOWN instead of throwing.
                return valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }
}
