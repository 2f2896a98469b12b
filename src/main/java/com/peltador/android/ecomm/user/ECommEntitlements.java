/*
 * Turns a user's entitlement codes into one display label. getEntitlementSet maps known codes from
 * allNYTEntitlements onto up to three labels. When none of them match but the store entitlements
 * set is non-empty, it falls back to SKU substring patterns and then to the device's form factor.
 * displayString then picks a label from which of those labels are present. The abstract accessors
 * are filled by the generated immutable class through the builder.
 */
package com.peltador.android.ecomm.user;

import com.google.common.collect.Sets;
import com.peltador.android.common.Device;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(overshadowImplementation = true)
public abstract class ECommEntitlements {

    /**
     * Patterns are matched as substrings of store entitlements in hasAllDigitalPackage; the second
     * entry is in both arrays, so the merged set built from them holds three patterns.
     */
    private final static String[] GOOGLE_ALL = { ".bundle.d.", ".bundle.f." };
    private final static String[] AMAZON_ALL = { ".bundleD.", ".bundle.f." };

    /**
     * The final else branch is reached only when the set holds just the TPR label, giving the
     * bracketed array form followed by the same add-on suffix.
     */
    public String displayString() {
        final Set<String> entSet = getEntitlementSet();

        String outStr;
        if (entSet.isEmpty()) {
            outStr = "Non-Subscriber";
        } else if (entSet.contains("Smartphone") && entSet.contains("Tablet")) {
            if (entSet.contains("Times Insider")) {
                outStr = String.format("%s + Times Insider", "All Digital Access");
            } else {
                outStr = "All Digital Access";
            }
        } else if (entSet.contains("Smartphone")) {
            if (entSet.contains("Times Insider")) {
                outStr = String.format("%s + Times Insider", "Smartphone");
            } else {
                outStr = String.format("NYTimes.com + %s Apps", "Smartphone");
            }
        } else if (entSet.contains("Tablet")) {
            if (entSet.contains("Times Insider")) {
                outStr = String.format("%s + Times Insider", "Tablet");
            } else {
                outStr = String.format("NYTimes.com + %s Apps", "Tablet");
            }
        } else {
            outStr = "(" + Arrays.toString(entSet.toArray()) + ")";
            if (entSet.contains("Times Insider")) {
                outStr = outStr + " + Times Insider";
            }
        }

        return outStr;
    }

    /**
     * Unknown codes are ignored; for example, codes {MSD, TPR} give the Smartphone and TPR labels
     * and skip the fallback.
     */
    private Set<String> getEntitlementSet() {
        final Set<String> entSet = new HashSet<>();
        for (String ent : allNYTEntitlements()) {
            if (ent.equals("MSD")) {
                entSet.add("Smartphone");
            } else if (ent.equals("MTD")) {
                entSet.add("Tablet");
            } else if (ent.equals("TPR")) {
                entSet.add("Times Insider");
            }
        }
        // The fallback runs only when no code matched, so a TPR code on its own blocks it.
        if (entSet.isEmpty() && !entitlements().isEmpty()) {
            final Set<String> allDigitalPatterns = Sets.newHashSet(GOOGLE_ALL);
            allDigitalPatterns.addAll(Sets.newHashSet(AMAZON_ALL));

            if (hasAllDigitalPackage(allDigitalPatterns)) {
                entSet.add("Smartphone");
                entSet.add("Tablet");
            } else if (device().isTablet()) {
                entSet.add("Tablet");
            } else {
                entSet.add("Smartphone");
            }
        }

        return entSet;
    }

    private boolean hasAllDigitalPackage(final Set<String> allDigitalPatterns) {
        for (String ent : entitlements()) {
            for (String allDigitalPattern : allDigitalPatterns) {
                if (ent.contains(allDigitalPattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected abstract Device device();

    public abstract Set<String> entitlements();

    public abstract Set<String> allNYTEntitlements();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ImmutableECommEntitlements.Builder {

    }

}
