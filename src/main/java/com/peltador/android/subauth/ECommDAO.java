/*
 * Keeps commerce and login state in shared preferences: entitlements, the store purchase being
 * linked, the login provider, campaign code, subscription id and store poll time, while user
 * identity fields are written through UserData. Entitlement maps are stored as JSON strings with
 * Gson and parsed again on every read, so callers get a fresh map each time instead of a cached
 * one. getEntitlements merges the NYT and store sources into one set. Writes use apply, which
 * updates the in-memory preferences at once and writes to disk in the background.
 */
package com.peltador.android.subauth;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.data.response.lire.Entitlement;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.ECommConfig;
import unnamed.LoginResponse;
import unnamed.Observable;
import unnamed.UserData;

/**
 * Data access for commerce entities.
 */
public class ECommDAO {
    private static final String CAMPAIGN_CODE = "campaignCode";
    /**
     * Default for a missing entitlement key, so Gson parses it to an empty map instead of null.
     */
    private static final String EMPTY_JSON = "{}";
    private static final String LAST_POLL_STOREFRONT = "lastPollStoreFront";
    private static final String LINKING_PURCHASE = "linkingPurchase";
    private static final String LINK_FAILED = "linkFailed";
    private static final String LINK_STARTED = "linkStarted";
    private static final String NYT_ENTITLEMENTS = "ents_nyt";
    private static final String STORE_ENTITLEMENTS = "ents_store";
    /**
     * Six hours, which is 21,600,000 ms.
     */
    private static final long POLL_PERIOD = TimeUnit.HOURS.toMillis(6);
    private static final String PROVIDER = "provider";
    private static final String REGI_INTERFACE = "regiInterface";
    private static final String SUBSCRIPTION_ID = "subscriptionId";
    /**
     * Captures the full generic map type so Gson can build typed map values despite erasure.
     */
    private static final Type ENTITLEMENT_MAP = new TypeToken<Map<String, Entitlement>>() {
    }.getType();
    private static final Type PURCHASE_RESP_MAP = new TypeToken<Map<String,
            StoreFrontPurchaseResponse>>() {
    }.getType();

    /**
     * The entitlement we inject into preferences when we assume that a user has all entitlements.
     */
    public static final String TEMP_ENTITLEMENT_NAME = "_TE_";
    private static final Entitlement TEMP_ENTITLEMENT = new Entitlement(TEMP_ENTITLEMENT_NAME,
            Long.MAX_VALUE);

    private final Gson gson;
    private final SharedPreferences sharedPreferences;
    private final UserData userData;
    private ECommConfig eCommConfig;

    public ECommDAO(ECommConfig eCommConfig, Gson gson,
                    SharedPreferences sharedPreferences, UserData userData) {
        this.eCommConfig = eCommConfig;
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
        this.userData = userData;
    }

    private long getLastPollStore() {
        return sharedPreferences.getLong(LAST_POLL_STOREFRONT, 0L);
    }

    public String getCampaignCode() {
        return sharedPreferences.getString(CAMPAIGN_CODE, null);
    }

    /**
     * A name present in both sources is added once by the set builder; NYT entitlements come first
     * in iteration order.
     */
    public Set<String> getEntitlements() {
        ImmutableSet.Builder<String> entitlementBuilder = ImmutableSet.builder();

        for (final String nytEnt : getNYTEntitlements()) {
            entitlementBuilder.add(nytEnt);
        }

        for (final String storeEnt : getStoreEntitlements()) {
            entitlementBuilder.add(storeEnt);
        }

        return entitlementBuilder.build();
    }

    /**
     * Absent until setLinkStarted has stored a purchase; the JSON is parsed again on each call.
     */
    public Optional<StoreFrontPurchaseResponse> getLinkingPurchase() {
        String linkingPurchase = sharedPreferences.getString(LINKING_PURCHASE, null);
        if (linkingPurchase != null) {
            StoreFrontPurchaseResponse purchaseResponse = gson.fromJson(linkingPurchase,
                    StoreFrontPurchaseResponse.class);
            return Optional.of(purchaseResponse);
        }
        return Optional.absent();
    }

    Set<String> getNYTEntitlements() {
        return getNYTEntitlementsMap().keySet();
    }

    /**
     * With nothing stored, "{}" parses to an empty map.
     */
    Map<String, Entitlement> getNYTEntitlementsMap() {
        String nytEntitlementsJson = sharedPreferences.getString(NYT_ENTITLEMENTS, EMPTY_JSON);
        return gson.fromJson(nytEntitlementsJson, ENTITLEMENT_MAP);
    }

    /**
     * Falls back to UNKNOWN's name when unset, and fromName also maps any unrecognized stored
     * string to UNKNOWN.
     */
    public LoginProvider getProvider() {
        return LoginProvider.fromName(
                sharedPreferences.getString(PROVIDER, LoginProvider.UNKNOWN.name()));
    }

    public String getRegiInterface() {
        return sharedPreferences.getString(REGI_INTERFACE, null);
    }

    Set<String> getStoreEntitlements() {
        return getStoreEntitlementsMap().keySet();
    }

    Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
        final String storeEntitlementJson = sharedPreferences.getString(STORE_ENTITLEMENTS, EMPTY_JSON);
        return gson.fromJson(storeEntitlementJson, PURCHASE_RESP_MAP);
    }

    /**
     * Filters the stored purchases by item type and keys the result by SKU; blockingGet makes the
     * caller wait on its own thread for the finished map.
     */
    Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMapByType(int itemType) {
        Observable<StoreFrontPurchaseResponse> entitlementValues = Observable.fromIterable(
                getStoreEntitlementsMap().values());
        Observable<StoreFrontPurchaseResponse> filtered = entitlementValues.filter(
                ent -> ent.getItemType() == itemType);

        return filtered.toMap(StoreFrontPurchaseResponse::getSku, ent -> ent).blockingGet();
    }

    public String getSubscriptionId() {
        return sharedPreferences.getString(SUBSCRIPTION_ID, null);
    }

    /**
     * Replaces the stored NYT entitlements rather than merging, so afterwards the NYT set holds
     * only the temporary entitlement.
     */
    public void grantNYTEntitlements() {
        setNYTEntitlements(ImmutableMap.of(TEMP_ENTITLEMENT_NAME, TEMP_ENTITLEMENT));
    }

    /**
     * True only when the feature is enabled, a link was started and no failure was recorded;
     * within this class LINK_FAILED is only ever written as true.
     */
    boolean isForceLink() {
        return eCommConfig.isForceLinkEnabled()
                && sharedPreferences.getBoolean(LINK_STARTED, false)
                && !sharedPreferences.getBoolean(LINK_FAILED, false);
    }

    /**
     * The login response's entitlement map replaces any earlier NYT entitlements as a whole.
     */
    public void login(LoginResponse loginResponse) {
        userData.setUserId(loginResponse.getUserId());
        userData.setSessionToken(loginResponse.getSessionToken());
        setNYTEntitlements(loginResponse.getEntitlements());
        userData.setExpiry(loginResponse.getExpiry());
        userData.setRegiToken(loginResponse.getRegiToken());
    }

    /**
     * The provider becomes UNKNOWN because setProvider maps null; store entitlements, campaign
     * code and link state are kept.
     */
    public void logout() {
        userData.setExpiry(null);
        userData.setRegiToken(null);
        setProvider(null);
        userData.setUserId(null);
        userData.setSessionToken(null);
        setSubscriptionId(null);
        removeNYTEntitlements();
    }

    void removeNYTEntitlements() {
        // Stores "{}", so later reads give an empty map, just as if nothing had been stored.
        setNYTEntitlements(ImmutableMap.of());
    }

    public void setCampaignCode(String campaignCode) {
        Editor editor = sharedPreferences.edit();
        editor.putString(CAMPAIGN_CODE, campaignCode);
        editor.apply();
    }

    void setLastPollStore() {
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_POLL_STOREFRONT, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Clears only the started flag, leaving LINK_FAILED and the saved linking purchase in place.
     */
    public void setLinkComplete() {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_STARTED, false);
        editor.apply();
    }

    public void setLinkFailed() {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_FAILED, true);
        editor.apply();
    }

    /**
     * Both keys go through one editor, so they are applied together.
     */
    void setLinkStarted(StoreFrontPurchaseResponse purchase) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_STARTED, true);
        editor.putString(LINKING_PURCHASE,
                gson.toJson(purchase, StoreFrontPurchaseResponse.class));
        editor.apply();
    }

    public void setNYTEntitlements(Map<String, Entitlement> nytEntitlements) {
        Editor editor = sharedPreferences.edit();
        editor.putString(NYT_ENTITLEMENTS, gson.toJson(nytEntitlements, ENTITLEMENT_MAP));
        editor.apply();
    }

    public void setOAuthProvider(String provider) {
        setProvider(LoginProvider.fromName(provider));
    }

    public void setProvider(LoginProvider loginProvider) {
        Editor editor = sharedPreferences.edit();
        editor.putString(PROVIDER,
                (loginProvider == null ? LoginProvider.UNKNOWN : loginProvider).name());
        editor.apply();
    }

    public void setRegiInterface(String regiInterface) {
        Editor editor = sharedPreferences.edit();
        editor.putString(REGI_INTERFACE, regiInterface);
        editor.apply();
    }

    public void setStoreEntitlements(final Map<String, StoreFrontPurchaseResponse> storeFrontPurchaseResponses) {
        final Editor editor = sharedPreferences.edit();
        editor.putString(STORE_ENTITLEMENTS, gson.toJson(storeFrontPurchaseResponses, PURCHASE_RESP_MAP));
        editor.apply();
    }

    /**
     * Putting a null string removes the key, so getSubscriptionId then returns its null default.
     */
    public void setSubscriptionId(String subscriptionId) {
        Editor editor = sharedPreferences.edit();
        editor.putString(SUBSCRIPTION_ID, subscriptionId);
        editor.apply();
    }

    /**
     * Example: with the last NYT poll at time T, a poll is due only once the current time exceeds
     * T + 21,600,000 ms; exactly at that boundary it is not yet due.
     */
    boolean shouldPollNYT() {
        return userData.isNytLoggedIn()
                && System.currentTimeMillis() > userData.getLastNytPollTime() + getPollingPeriod();
    }

    /**
     * With no stored time the default of 0 makes this true, so the first check always asks for a
     * poll.
     */
    boolean shouldPollStore() {
        return System.currentTimeMillis() > getLastPollStore() + getPollingPeriod();
    }

    private long getPollingPeriod() {
        return POLL_PERIOD;
    }

    public enum LoginProvider {
        EMAIL("Email"), GOOGLE("Google"), FACEBOOK("Facebook"), UNKNOWN("Unknown");

        private final String title;

        LoginProvider(String title) {
            this.title = title;
        }

        /**
         * Matching ignores case through the root locale; null or an unknown name gives UNKNOWN.
         */
        public static LoginProvider fromName(String oauthProvider) {
            if (oauthProvider == null) {
                return UNKNOWN;
            }

            try {
                // Example: "google" becomes GOOGLE, while "twitter" makes valueOf throw and yields
                // UNKNOWN.
                return valueOf(oauthProvider.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException ignore) {
                return UNKNOWN;
            }
        }

        public String getTitle() {
            return title;
        }
    }
}
