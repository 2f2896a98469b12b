package com.peltador.android.ecomm.freetrial;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.Date;
import java.util.List;

/**
 * Immutable FreeTrialEntitlement; all three attributes are required and the dates are never null.
 */
@SuppressWarnings({"all"})
public final class ImmutableFreeTrialEntitlement
        implements FreeTrialEntitlement {
    private final Date startDate;
    private final Date endDate;
    private final boolean hasQueuedSubscription;

    private ImmutableFreeTrialEntitlement(Date startDate, Date endDate, boolean hasQueuedSubscription) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.hasQueuedSubscription = hasQueuedSubscription;
    }

    /**
     * @return The value of the {@code startDate} attribute
     */
    @Override
    public Date getStartDate() {
        // The Date is handed out as it is, so the caller shares this instance's mutable Date.
        return startDate;
    }

    /**
     * @return The value of the {@code endDate} attribute
     */
    @Override
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @return The value of the {@code hasQueuedSubscription} attribute
     */
    @Override
    public boolean hasQueuedSubscription() {
        return hasQueuedSubscription;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFreeTrialEntitlement} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFreeTrialEntitlement
                && equalTo((ImmutableFreeTrialEntitlement) another);
    }

    private boolean equalTo(ImmutableFreeTrialEntitlement another) {
        // Calling equals directly cannot throw here, because build() guarantees both dates are
        // non-null.
        return startDate.equals(another.startDate)
                && endDate.equals(another.endDate)
                && hasQueuedSubscription == another.hasQueuedSubscription;
    }

    /**
     * Computes a hash code from attributes: {@code startDate}, {@code endDate}, {@code hasQueuedSubscription}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Fold with seed 527 (31 * 17) and multiplier 17; int overflow just wraps around.
        int h = startDate.hashCode() + 527;
        h = h * 17 + endDate.hashCode();
        h = h * 17 + Booleans.hashCode(hasQueuedSubscription);
        return h;
    }

    /**
     * Prints the immutable value {@code FreeTrialEntitlement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FreeTrialEntitlement")
                .omitNullValues()
                .add("startDate", startDate)
                .add("endDate", endDate)
                .add("hasQueuedSubscription", hasQueuedSubscription)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutableFreeTrialEntitlement ImmutableFreeTrialEntitlement}.
     * <pre>
     * ImmutableFreeTrialEntitlement.builder()
     *    .startDate(java.util.Date) // required {@link FreeTrialEntitlement#getStartDate() startDate}
     *    .endDate(java.util.Date) // required {@link FreeTrialEntitlement#getEndDate() endDate}
     *    .hasQueuedSubscription(boolean) // required {@link FreeTrialEntitlement#hasQueuedSubscription() hasQueuedSubscription}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableFreeTrialEntitlement builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFreeTrialEntitlement ImmutableFreeTrialEntitlement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute has one bit in initBits; a setter clears its bit, and build()
         * needs all bits to be clear.
         */
        private static final long INIT_BIT_START_DATE = 0x1L;
        private static final long INIT_BIT_END_DATE = 0x2L;
        private static final long INIT_BIT_HAS_QUEUED_SUBSCRIPTION = 0x4L;
        /**
         * 0x7 means all three bits are set, so nothing has been initialized yet.
         */
        private long initBits = 0x7L;

        private Date startDate;
        private Date endDate;
        private boolean hasQueuedSubscription;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link FreeTrialEntitlement#getStartDate() startDate} attribute.
         *
         * @param startDate The value for startDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder startDate(Date startDate) {
            // A Date that is not null is required; a null throws NullPointerException and leaves
            // the bit set.
            this.startDate = Preconditions.checkNotNull(startDate, "startDate");
            initBits &= ~INIT_BIT_START_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link FreeTrialEntitlement#getEndDate() endDate} attribute.
         *
         * @param endDate The value for endDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder endDate(Date endDate) {
            this.endDate = Preconditions.checkNotNull(endDate, "endDate");
            initBits &= ~INIT_BIT_END_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link FreeTrialEntitlement#hasQueuedSubscription() hasQueuedSubscription} attribute.
         *
         * @param hasQueuedSubscription The value for hasQueuedSubscription
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hasQueuedSubscription(boolean hasQueuedSubscription) {
            this.hasQueuedSubscription = hasQueuedSubscription;
            // A boolean has no null to signal "unset", so the bit alone records whether it was
            // given; false is a valid value.
            initBits &= ~INIT_BIT_HAS_QUEUED_SUBSCRIPTION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFreeTrialEntitlement ImmutableFreeTrialEntitlement}.
         *
         * @return An immutable instance of FreeTrialEntitlement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableFreeTrialEntitlement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFreeTrialEntitlement(startDate, endDate, hasQueuedSubscription);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // The missing names are listed in declaration order, for example ["endDate"] when only
            // endDate was never set.
            if ((initBits & INIT_BIT_START_DATE) != 0) attributes.add("startDate");
            if ((initBits & INIT_BIT_END_DATE) != 0) attributes.add("endDate");
            if ((initBits & INIT_BIT_HAS_QUEUED_SUBSCRIPTION) != 0) attributes.add("hasQueuedSubscription");
            return "Cannot build FreeTrialEntitlement, some of required attributes are not set " + attributes;
        }
    }
}
