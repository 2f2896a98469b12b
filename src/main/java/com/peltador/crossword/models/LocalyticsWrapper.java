/*
 * Reports app analytics to Localytics. The three event methods each build a new attribute map
 * holding the caller's location under whereItHappened plus any extra details, then tag it under a
 * fixed event name. updateSessionValues turns the AppEntitlements state into a registration status
 * and a trial flag, stores them as custom dimensions, and records the regi ID as a profile
 * attribute. The class keeps no state between calls.
 */
package com.peltador.crossword.models;

import com.google.common.base.Strings;
import com.localytics.android.Localytics;
import com.peltador.android.ecomm.user.ECommUser;
import com.peltador.android.ecomm.user.ECommEntitlements;
import com.peltador.crossword.ecomm.AppEntitlements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LocalyticsWrapper {

    /**
     * Sends a load event with whereItHappened as its only attribute.
     */
    public void loadEvent(String whereItHappened) {
        loadEvent(whereItHappened, (Map<String, String>) Collections.EMPTY_MAP);
    }

    public void loadEvent(String whereItHappened, Map<String, String> otherDetails) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("whereItHappened", whereItHappened);
        // Extra details are copied in after whereItHappened, so a whereItHappened key in
        // otherDetails replaces the caller's location.
        attributes.putAll(otherDetails);
        Localytics.tagEvent("load", attributes);
    }

    public void clickEvent(String whereItHappened, Map<String, String> otherDetails) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("whereItHappened", whereItHappened);
        attributes.putAll(otherDetails);
        Localytics.tagEvent("click", attributes);
    }

    public void purchaseEvent(String whereItHappened, Map<String, String> otherDetails) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("whereItHappened", whereItHappened);
        attributes.putAll(otherDetails);
        // The event name differs from the method name: purchases are tagged as xwdpurchase.
        Localytics.tagEvent("xwdpurchase", attributes);
    }

    public void updateSessionValues(AppEntitlements entitlements) {
        ECommUser user = entitlements.getCurrentUser();
        String registrationStatus = "UNKNOWN";
        boolean hasXWDEntitlement = hasXWDEntitlement(user);
        String nytRegiId = entitlements.getRegiID();
        // A null or empty regi ID counts as not logged in.
        boolean notLoggedInUser = Strings.isNullOrEmpty(nytRegiId);
        boolean loggedInButNotSubscribedUser = !notLoggedInUser && !hasXWDEntitlement;
        boolean hasSubscription = entitlements.isSubscribedStore();

        // The checks run in priority order. An XWD entitlement wins over a store subscription,
        // which wins over the logged-in state. For example, a logged-in user with a store
        // subscription but no XWD entitlement gets Anonymously Subscribed User.
        if (hasXWDEntitlement) {
            registrationStatus = "Subscribed User";
        } else if (hasSubscription) {
            registrationStatus = "Anonymously Subscribed User";
        } else if (loggedInButNotSubscribedUser) {
            registrationStatus = "Logged In but Not Subscribed";
        } else if (notLoggedInUser) {
            registrationStatus = "Not Logged In";
        }
        Localytics.setCustomDimension(0, registrationStatus);
        // Dimension 0 holds the status string and dimension 1 holds the trial flag as "1" or "0".
        Localytics.setCustomDimension(1, entitlements.isInTrial() ? "1" : "0");
        Localytics.setProfileAttribute("nytRegiId", nytRegiId);
    }

    /**
     * Returns false when the user or the user's entitlements are null. Otherwise it scans the
     * entitlement IDs for XWD, ignoring case, and stops at the first match.
     */
    private boolean hasXWDEntitlement(ECommUser appUser) {
        boolean hasEntitlement = false;
        if (appUser != null) {
            ECommEntitlements entitlements = (ECommEntitlements)appUser.entitlements();
            if (entitlements != null) {
                Set<String> allNYTEntitlements = entitlements.allNYTEntitlements();
                for (String id : allNYTEntitlements) {
                    if ("XWD".equalsIgnoreCase(id)) {
                        hasEntitlement = true;
                        break;
                    }
                }
            }
        }
        return hasEntitlement;
    }
}
