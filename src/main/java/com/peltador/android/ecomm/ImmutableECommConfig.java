/*
 * Builds immutable commerce and login configuration values through a nested Builder. The Builder
 * gathers SKU collections in Guava immutable builders and records in a bit mask which optional
 * scalar attributes were given; the constructor copies given values into an InitShim and then
 * reads every scalar through it, so any attribute not given falls back to the superclass default.
 * While the shim is live, each accessor delegates to it, so a default that calls another accessor
 * gets that attribute resolved on demand. A default that ends up needing itself throws
 * IllegalStateException. Once construction ends the shim is dropped, and accessors, equals,
 * hashCode and toString read only the final fields.
 */
package com.peltador.android.ecomm;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;

public final class ImmutableECommConfig extends ECommConfig {

    /**
     * Non-null only while the constructor runs; each scalar accessor checks it to choose between
     * the shim and the final field, and the constructor's last statement clears it.
     */
    private transient volatile InitShim initShim = new InitShim();
    private final ImmutableMap<String, ECommStoreOverride> currentSkus;
    private final ImmutableSet<String> previousSkus;
    private final ImmutableSet<String> nytSkus;
    private final ImmutableSet<String> nytPremierSkus;
    private final boolean smartlockEnabled;
    private final boolean ssoLoginEnabled;
    private final boolean forceLinkEnabled;
    private final String deviceId;
    private final String forwardingDeepLink;
    private final int loginTextId;
    private final int createIdTextId;
    private final int trialLoginTextId;
    private final int trialCreateIdTextId;

    /**
     * Order matters here: values given on the builder must reach the shim before the first shim
     * read, because reading an unresolved attribute immediately runs the superclass default
     * instead.
     */
    private ImmutableECommConfig(Builder builder) {

        this.currentSkus = builder.currentSkus.build();
        this.previousSkus = builder.previousSkus.build();
        this.nytSkus = builder.nytSkus.build();
        this.nytPremierSkus = builder.nytPremierSkus.build();
        // The bit test, not the value, decides whether the builder's value wins, so an explicit
        // false or 0 still overrides the superclass default while an untouched attribute does not.
        if (builder.smartlockEnabledIsSet()) {
            initShim.smartlockEnabled(builder.smartlockEnabled);
        }
        if (builder.ssoLoginEnabledIsSet()) {
            initShim.ssoLoginEnabled(builder.ssoLoginEnabled);
        }
        if (builder.forceLinkEnabledIsSet()) {
            initShim.forceLinkEnabled(builder.forceLinkEnabled);
        }
        // A null builder string counts as not given, so the superclass default is used, and the
        // shim rejects a null default with a NullPointerException naming the attribute.
        if (builder.deviceId != null) {
            initShim.deviceId(builder.deviceId);
        }
        if (builder.forwardingDeepLink != null) {
            initShim.forwardingDeepLink(builder.forwardingDeepLink);
        }
        if (builder.loginTextIdIsSet()) {
            initShim.loginTextId(builder.loginTextId);
        }
        if (builder.createIdTextIdIsSet()) {
            initShim.createIdTextId(builder.createIdTextId);
        }
        if (builder.trialLoginTextIdIsSet()) {
            initShim.trialLoginTextId(builder.trialLoginTextId);
        }
        if (builder.trialCreateIdTextIdIsSet()) {
            initShim.trialCreateIdTextId(builder.trialCreateIdTextId);
        }
        // Each read either returns the value stored above or computes the superclass default once
        // and caches it, so a default that reads an attribute resolved earlier gets the same
        // value.
        this.smartlockEnabled = initShim.smartlockEnabled();
        this.ssoLoginEnabled = initShim.ssoLoginEnabled();
        this.forceLinkEnabled = initShim.forceLinkEnabled();
        this.deviceId = initShim.deviceId();
        this.forwardingDeepLink = initShim.forwardingDeepLink();
        this.loginTextId = initShim.getLoginTextId();
        this.createIdTextId = initShim.getCreateIdTextId();
        this.trialLoginTextId = initShim.getTrialLoginTextId();
        this.trialCreateIdTextId = initShim.getTrialCreateIdTextId();
        // After this, accessors return the final fields, and the shim with its stage counters can
        // be collected.
        this.initShim = null;
    }

    /**
     * The map of SKU -> store override mapping
     */
    @Override
    public ImmutableMap<String, ECommStoreOverride> currentSkus() {
        return currentSkus;
    }

    @Override
    public ImmutableSet<String> previousSkus() {
        return previousSkus;
    }

    @Override
    public ImmutableSet<String> nytSkus() {
        return nytSkus;
    }

    @Override
    public ImmutableSet<String> nytPremierSkus() {
        return nytPremierSkus;
    }

    /**
     * Enables/Disables the smart lock feature
     */
    @Override
    public boolean smartlockEnabled() {
        // The volatile field is copied to a local so the null test and the delegation see the same
        // reference.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.smartlockEnabled()
                : this.smartlockEnabled;
    }

    /**
     * Enables/Disables the SSO login flows
     */
    @Override
    public boolean ssoLoginEnabled() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.ssoLoginEnabled()
                : this.ssoLoginEnabled;
    }

    /**
     * Forces turns on/off the "SSO Link only" feature.
     */
    @Override
    public boolean forceLinkEnabled() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.forceLinkEnabled()
                : this.forceLinkEnabled;
    }

    @Override
    public String deviceId() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.deviceId()
                : this.deviceId;
    }

    @Override
    public String forwardingDeepLink() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.forwardingDeepLink()
                : this.forwardingDeepLink;
    }

    @Override
    public int getLoginTextId() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getLoginTextId()
                : this.loginTextId;
    }

    @Override
    public int getCreateIdTextId() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getCreateIdTextId()
                : this.createIdTextId;
    }

    @Override
    public int getTrialLoginTextId() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getTrialLoginTextId()
                : this.trialLoginTextId;
    }

    @Override
    public int getTrialCreateIdTextId() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getTrialCreateIdTextId()
                : this.trialCreateIdTextId;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableECommConfig} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only another ImmutableECommConfig can compare equal; other ECommConfig implementations
        // with the same values do not.
        if (this == another) return true;
        return another instanceof ImmutableECommConfig
                && equalTo((ImmutableECommConfig) another);
    }

    /**
     * Calling equals directly on deviceId and forwardingDeepLink relies on the constructor
     * guarantee that both are non-null, since each comes from a non-null builder value or a
     * null-checked default.
     */
    private boolean equalTo(ImmutableECommConfig another) {
        return currentSkus.equals(another.currentSkus)
                && previousSkus.equals(another.previousSkus)
                && nytSkus.equals(another.nytSkus)
                && nytPremierSkus.equals(another.nytPremierSkus)
                && smartlockEnabled == another.smartlockEnabled
                && ssoLoginEnabled == another.ssoLoginEnabled
                && forceLinkEnabled == another.forceLinkEnabled
                && deviceId.equals(another.deviceId)
                && forwardingDeepLink.equals(another.forwardingDeepLink)
                && loginTextId == another.loginTextId
                && createIdTextId == another.createIdTextId
                && trialLoginTextId == another.trialLoginTextId
                && trialCreateIdTextId == another.trialCreateIdTextId;
    }

    /**
     * Computes a hash code from attributes: {@code currentSkus}, {@code previousSkus}, {@code nytSkus}, {@code nytPremierSkus}, {@code smartlockEnabled}, {@code ssoLoginEnabled}, {@code forceLinkEnabled}, {@code deviceId}, {@code forwardingDeepLink}, {@code loginTextId}, {@code createIdTextId}, {@code trialLoginTextId}, {@code trialCreateIdTextId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 527 and folds in each attribute as h * 17 + hash, with int overflow wrapping
        // silently; for example, with all four collections empty (hash 0) h is 527 * 17^3 =
        // 2,589,151 before the boolean terms.
        int h = 527 + currentSkus.hashCode();
        h = h * 17 + previousSkus.hashCode();
        h = h * 17 + nytSkus.hashCode();
        h = h * 17 + nytPremierSkus.hashCode();
        h = h * 17 + Booleans.hashCode(smartlockEnabled);
        h = h * 17 + Booleans.hashCode(ssoLoginEnabled);
        h = h * 17 + Booleans.hashCode(forceLinkEnabled);
        h = h * 17 + deviceId.hashCode();
        h = h * 17 + forwardingDeepLink.hashCode();
        h = h * 17 + loginTextId;
        h = h * 17 + createIdTextId;
        h = h * 17 + trialLoginTextId;
        h = h * 17 + trialCreateIdTextId;
        return h;
    }

    /**
     * Prints the immutable value {@code ECommConfig} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints under the label ECommConfig rather than the class name; every field is non-null
        // after construction, so each attribute appears.
        return MoreObjects.toStringHelper("ECommConfig")
                .omitNullValues()
                .add("currentSkus", currentSkus)
                .add("previousSkus", previousSkus)
                .add("nytSkus", nytSkus)
                .add("nytPremierSkus", nytPremierSkus)
                .add("smartlockEnabled", smartlockEnabled)
                .add("ssoLoginEnabled", ssoLoginEnabled)
                .add("forceLinkEnabled", forceLinkEnabled)
                .add("deviceId", deviceId)
                .add("forwardingDeepLink", forwardingDeepLink)
                .add("loginTextId", loginTextId)
                .add("createIdTextId", createIdTextId)
                .add("trialLoginTextId", trialLoginTextId)
                .add("trialCreateIdTextId", trialCreateIdTextId)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutableECommConfig ImmutableECommConfig}.
     * <pre>
     * ImmutableECommConfig.builder()
     *    .previousSkus(Iterable&lt;String&gt;) // {@link ECommConfig#previousSkus() previousSkus} elements
     *    .nytSkus(Iterable&lt;String&gt;) // {@link ECommConfig#nytSkus() nytSkus} elements
     *    .ssoLoginEnabled(boolean) // optional {@link ECommConfig#ssoLoginEnabled() ssoLoginEnabled}
     *    .forceLinkEnabled(boolean) // optional {@link ECommConfig#forceLinkEnabled() forceLinkEnabled}
     *    .loginTextId(int) // optional {@link ECommConfig#getLoginTextId() loginTextId}
     *    .createIdTextId(int) // optional {@link ECommConfig#getCreateIdTextId() createIdTextId}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableECommConfig builder
     */
    public static Builder builder() {
        // A fresh builder starts with empty collections and no optional bits set, so building it
        // straight away yields empty SKU collections and superclass defaults for every scalar.
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableECommConfig ImmutableECommConfig}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each constant holds one distinct bit, one per optional scalar attribute, so they can be
         * OR-ed together into optBits without clashing.
         */
        private static final long SMARTLOCK_ENABLED_BIT = 0x1L;
        private static final long SSOLOGIN_ENABLED_BIT = 0x2L;
        private static final long FORCELINK_ENABLED_BIT = 0x4L;
        private static final long LOGINTEXTID_BIT = 0x8L;
        private static final long CREATEIDTEXTID_BIT = 0x10L;
        private static final long TRIALLOGINTEXTID_BIT = 0x20L;
        private static final long TRIALCREATEIDTEXTID_BIT = 0x40L;

        /**
         * Zero means no optional attribute was given; for example, ssoLoginEnabled(true) followed
         * by loginTextId(5) leaves 0x2 | 0x8 = 0xA.
         */
        private long optBits;

        /**
         * ImmutableMap.Builder.build throws IllegalArgumentException on duplicate keys, while the
         * set builders keep only the first of equal elements in insertion order.
         */
        private ImmutableMap.Builder<String, ECommStoreOverride> currentSkus = ImmutableMap.builder();
        private ImmutableSet.Builder<String> previousSkus = ImmutableSet.builder();
        private ImmutableSet.Builder<String> nytSkus = ImmutableSet.builder();
        private ImmutableSet.Builder<String> nytPremierSkus = ImmutableSet.builder();
        private boolean smartlockEnabled;
        private boolean ssoLoginEnabled;
        private boolean forceLinkEnabled;
        private String deviceId;
        private String forwardingDeepLink;
        private int loginTextId;
        private int createIdTextId;
        private int trialLoginTextId;
        private int trialCreateIdTextId;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link ECommConfig#previousSkus() previousSkus} set.
         *
         * @param elements The elements for previousSkus
         * @return {@code this} builder for chained invocation
         */
        public final Builder previousSkus(Iterable<String> elements) {
            // A fresh set builder discards earlier additions, so addAllPreviousSkus([a]) followed
            // by previousSkus([b]) leaves only b.
            this.previousSkus = ImmutableSet.builder();
            return addAllPreviousSkus(elements);
        }

        /**
         * Adds elements to the {@link ECommConfig#previousSkus() previousSkus} set.
         *
         * @param elements The elements to add
         * @return {@code this} builder for chained invocation
         */
        public final Builder addAllPreviousSkus(Iterable<String> elements) {
            // Appends to what is already collected; ImmutableSet.Builder throws
            // NullPointerException on a null element or a null iterable.
            previousSkus.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link ECommConfig#nytSkus() nytSkus} set.
         *
         * @param elements The elements for nytSkus
         * @return {@code this} builder for chained invocation
         */
        public final Builder nytSkus(Iterable<String> elements) {
            // Same replace-then-add pattern as previousSkus: earlier nytSkus elements are dropped.
            this.nytSkus = ImmutableSet.builder();
            return addAllNytSkus(elements);
        }

        /**
         * Adds elements to the {@link ECommConfig#nytSkus() nytSkus} set.
         *
         * @param elements The elements to add
         * @return {@code this} builder for chained invocation
         */
        public final Builder addAllNytSkus(Iterable<String> elements) {
            nytSkus.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link ECommConfig#ssoLoginEnabled() ssoLoginEnabled} attribute.
         *
         * @param ssoLoginEnabled The value for ssoLoginEnabled
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ssoLoginEnabled(boolean ssoLoginEnabled) {
            // The bit is set even for false, so the constructor takes this value and never
            // consults the superclass default.
            this.ssoLoginEnabled = ssoLoginEnabled;
            optBits |= SSOLOGIN_ENABLED_BIT;
            return this;
        }

        /**
         * Initializes the value for the {@link ECommConfig#forceLinkEnabled() forceLinkEnabled} attribute.
         *
         * @param forceLinkEnabled The value for forceLinkEnabled
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder forceLinkEnabled(boolean forceLinkEnabled) {
            this.forceLinkEnabled = forceLinkEnabled;
            optBits |= FORCELINK_ENABLED_BIT;
            return this;
        }

        /**
         * Initializes the value for the {@link ECommConfig#getLoginTextId() loginTextId} attribute.
         *
         * @param loginTextId The value for loginTextId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder loginTextId(int loginTextId) {
            // Any int is accepted, including 0, which still counts as given because the bit is
            // set.
            this.loginTextId = loginTextId;
            optBits |= LOGINTEXTID_BIT;
            return this;
        }

        /**
         * Initializes the value for the {@link ECommConfig#getCreateIdTextId() createIdTextId} attribute.
         *
         * @param createIdTextId The value for createIdTextId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder createIdTextId(int createIdTextId) {
            this.createIdTextId = createIdTextId;
            optBits |= CREATEIDTEXTID_BIT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableECommConfig ImmutableECommConfig}.
         *
         * @return An immutable instance of ECommConfig
         */
        public ImmutableECommConfig build() {
            // The builder is not reset, so further setter calls and another build produce a
            // separate instance reflecting the updated state.
            return new ImmutableECommConfig(this);
        }

        /**
         * These bit tests are read only by the constructor to decide which builder values to push
         * into the shim.
         */
        private boolean smartlockEnabledIsSet() {
            return (optBits & SMARTLOCK_ENABLED_BIT) != 0;
        }

        private boolean ssoLoginEnabledIsSet() {
            return (optBits & SSOLOGIN_ENABLED_BIT) != 0;
        }

        private boolean forceLinkEnabledIsSet() {
            return (optBits & FORCELINK_ENABLED_BIT) != 0;
        }

        private boolean loginTextIdIsSet() {
            return (optBits & LOGINTEXTID_BIT) != 0;
        }

        private boolean createIdTextIdIsSet() {
            return (optBits & CREATEIDTEXTID_BIT) != 0;
        }

        private boolean trialLoginTextIdIsSet() {
            return (optBits & TRIALLOGINTEXTID_BIT) != 0;
        }

        private boolean trialCreateIdTextIdIsSet() {
            return (optBits & TRIALCREATEIDTEXTID_BIT) != 0;
        }
    }

    /**
     * Declared as an inner class so it can call the superclass defaults of the instance being
     * built. Each attribute has a stage: 0 unresolved, -1 default being computed, 1 resolved.
     */
    private final class InitShim {
        private int smartlockEnabledStage = 0;
        private boolean smartlockEnabled;

        /**
         * Cycle trace: if the superclass smartlockEnabled default calls ssoLoginEnabled(), which
         * is routed here while the shim is live, and that default calls smartlockEnabled() again,
         * the stage is still -1 and this throws with a message naming both attributes.
         */
        boolean smartlockEnabled() {
            if (smartlockEnabledStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (smartlockEnabledStage == 0) {
                // Marking -1 before calling the default is what lets a re-entrant call detect the
                // cycle; if the default throws, the stage stays -1 and construction fails with
                // that exception.
                this.smartlockEnabledStage = -1;
                this.smartlockEnabled = ImmutableECommConfig.super.smartlockEnabled();
                this.smartlockEnabledStage = 1;
            }
            return smartlockEnabled;
        }

        /**
         * Marking the stage resolved means the superclass default for this attribute never runs.
         */
        void smartlockEnabled(boolean smartlockEnabled) {
            this.smartlockEnabled = smartlockEnabled;
            smartlockEnabledStage = 1;
        }

        private int ssoLoginEnabledStage = 0;
        private boolean ssoLoginEnabled;

        boolean ssoLoginEnabled() {
            if (ssoLoginEnabledStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (ssoLoginEnabledStage == 0) {
                this.ssoLoginEnabledStage = -1;
                this.ssoLoginEnabled = ImmutableECommConfig.super.ssoLoginEnabled();
                this.ssoLoginEnabledStage = 1;
            }
            return ssoLoginEnabled;
        }

        void ssoLoginEnabled(boolean ssoLoginEnabled) {
            this.ssoLoginEnabled = ssoLoginEnabled;
            ssoLoginEnabledStage = 1;
        }

        private int forceLinkEnabledStage = 0;
        private boolean forceLinkEnabled;

        boolean forceLinkEnabled() {
            if (forceLinkEnabledStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (forceLinkEnabledStage == 0) {
                this.forceLinkEnabledStage = -1;
                this.forceLinkEnabled = ImmutableECommConfig.super.forceLinkEnabled();
                this.forceLinkEnabledStage = 1;
            }
            return forceLinkEnabled;
        }

        void forceLinkEnabled(boolean forceLinkEnabled) {
            this.forceLinkEnabled = forceLinkEnabled;
            forceLinkEnabledStage = 1;
        }

        private int deviceIdStage = 0;
        private String deviceId;

        String deviceId() {
            if (deviceIdStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (deviceIdStage == 0) {
                this.deviceIdStage = -1;
                // A null default fails here with a NullPointerException whose message is deviceId,
                // so the final field is never null.
                this.deviceId = Preconditions.checkNotNull(ImmutableECommConfig.super.deviceId(), "deviceId");
                this.deviceIdStage = 1;
            }
            return deviceId;
        }

        void deviceId(String deviceId) {
            this.deviceId = deviceId;
            deviceIdStage = 1;
        }

        private int forwardingDeepLinkStage = 0;
        private String forwardingDeepLink;

        String forwardingDeepLink() {
            if (forwardingDeepLinkStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (forwardingDeepLinkStage == 0) {
                this.forwardingDeepLinkStage = -1;
                // Same rule as deviceId: a null superclass default is rejected here, so
                // forwardingDeepLink is non-null after construction.
                this.forwardingDeepLink = Preconditions.checkNotNull(ImmutableECommConfig.super.forwardingDeepLink(), "forwardingDeepLink");
                this.forwardingDeepLinkStage = 1;
            }
            return forwardingDeepLink;
        }

        void forwardingDeepLink(String forwardingDeepLink) {
            this.forwardingDeepLink = forwardingDeepLink;
            forwardingDeepLinkStage = 1;
        }

        private int loginTextIdStage = 0;
        private int loginTextId;

        int getLoginTextId() {
            if (loginTextIdStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (loginTextIdStage == 0) {
                this.loginTextIdStage = -1;
                // Int attributes need no null check; whatever the default returns, including 0, is
                // cached.
                this.loginTextId = ImmutableECommConfig.super.getLoginTextId();
                this.loginTextIdStage = 1;
            }
            return loginTextId;
        }

        void loginTextId(int loginTextId) {
            this.loginTextId = loginTextId;
            loginTextIdStage = 1;
        }

        private int createIdTextIdStage = 0;
        private int createIdTextId;

        int getCreateIdTextId() {
            if (createIdTextIdStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (createIdTextIdStage == 0) {
                this.createIdTextIdStage = -1;
                this.createIdTextId = ImmutableECommConfig.super.getCreateIdTextId();
                this.createIdTextIdStage = 1;
            }
            return createIdTextId;
        }

        void createIdTextId(int createIdTextId) {
            this.createIdTextId = createIdTextId;
            createIdTextIdStage = 1;
        }

        private int trialLoginTextIdStage = 0;
        private int trialLoginTextId;

        int getTrialLoginTextId() {
            if (trialLoginTextIdStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (trialLoginTextIdStage == 0) {
                this.trialLoginTextIdStage = -1;
                this.trialLoginTextId = ImmutableECommConfig.super.getTrialLoginTextId();
                this.trialLoginTextIdStage = 1;
            }
            return trialLoginTextId;
        }

        void trialLoginTextId(int trialLoginTextId) {
            this.trialLoginTextId = trialLoginTextId;
            trialLoginTextIdStage = 1;
        }

        private int trialCreateIdTextIdStage = 0;
        private int trialCreateIdTextId;

        int getTrialCreateIdTextId() {
            if (trialCreateIdTextIdStage == -1)
                throw new IllegalStateException(formatInitCycleMessage());
            if (trialCreateIdTextIdStage == 0) {
                this.trialCreateIdTextIdStage = -1;
                this.trialCreateIdTextId = ImmutableECommConfig.super.getTrialCreateIdTextId();
                this.trialCreateIdTextIdStage = 1;
            }
            return trialCreateIdTextId;
        }

        void trialCreateIdTextId(int trialCreateIdTextId) {
            this.trialCreateIdTextId = trialCreateIdTextId;
            trialCreateIdTextIdStage = 1;
        }

        /**
         * Collects every attribute whose stage is -1, which is the chain of defaults currently in
         * progress, listed in declaration order rather than call order.
         */
        private String formatInitCycleMessage() {
            ArrayList<String> attributes = Lists.newArrayList();
            if (smartlockEnabledStage == -1) attributes.add("smartlockEnabled");
            if (ssoLoginEnabledStage == -1) attributes.add("ssoLoginEnabled");
            if (forceLinkEnabledStage == -1) attributes.add("forceLinkEnabled");
            if (deviceIdStage == -1) attributes.add("deviceId");
            if (forwardingDeepLinkStage == -1) attributes.add("forwardingDeepLink");
            if (loginTextIdStage == -1) attributes.add("loginTextId");
            if (createIdTextIdStage == -1) attributes.add("createIdTextId");
            if (trialLoginTextIdStage == -1) attributes.add("trialLoginTextId");
            if (trialCreateIdTextIdStage == -1) attributes.add("trialCreateIdTextId");
            // ArrayList.toString supplies the brackets with no separating space, for example
            // attribute initializers form cycle[smartlockEnabled, ssoLoginEnabled].
            return "Cannot build ECommConfig, attribute initializers form cycle" + attributes;
        }
    }
}
