package com.peltador.android.ecomm.freetrial;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Immutable FreeTrialResponseData; either attribute may be left off the builder, and it then takes
 * the value from the superclass getter.
 */
@SuppressWarnings({"all"})
public final class ImmutableFreeTrialResponseData
        extends FreeTrialResponseData {
    private static final int STAGE_INITIALIZING = -1;
    private static final int STAGE_UNINITIALIZED = 0;
    private static final int STAGE_INITIALIZED = 1;

    // The shim only lives during construction, so the getters can be reached from superclass
    // default methods before the fields are assigned; it is set to null once the fields are final.
    private transient volatile InitShim initShim = new InitShim();
    private final String endDateAsString;
    private final String startDateAsString;

    private ImmutableFreeTrialResponseData(Builder builder) {
        // Values that were set explicitly go into the shim first, so a default that reads the
        // other attribute sees the explicit value.
        if (builder.endDateAsString != null) {
            initShim.endDateAsString(builder.endDateAsString);
        }
        if (builder.startDateAsString != null) {
            initShim.startDateAsString(builder.startDateAsString);
        }
        // Any attribute still unset is resolved here through the superclass getter, which throws
        // if that getter returns null.
        this.endDateAsString = initShim.getEndDateAsString();
        this.startDateAsString = initShim.getStartDateAsString();
        // From here on the getters read the final fields; volatile makes the null visible to
        // threads that later read the shim.
        this.initShim = null;
    }

    /**
     * @return The value of the {@code endDateAsString} attribute
     */
    @Override
    public String getEndDateAsString() {
        // One volatile read into a local, so the check and the use see the same shim.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getEndDateAsString()
                : this.endDateAsString;
    }

    /**
     * @return The value of the {@code startDateAsString} attribute
     */
    @Override
    public String getStartDateAsString() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getStartDateAsString()
                : this.startDateAsString;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFreeTrialResponseData} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFreeTrialResponseData
                && equalTo((ImmutableFreeTrialResponseData) another);
    }

    private boolean equalTo(ImmutableFreeTrialResponseData another) {
        // Both fields are non-null after construction, so equals can be called directly.
        return endDateAsString.equals(another.endDateAsString)
                && startDateAsString.equals(another.startDateAsString);
    }

    /**
     * Computes a hash code from attributes: {@code endDateAsString}, {@code startDateAsString}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = endDateAsString.hashCode() + 527;
        h = h * 17 + startDateAsString.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code FreeTrialResponseData} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FreeTrialResponseData")
                .omitNullValues()
                .add("endDateAsString", endDateAsString)
                .add("startDateAsString", startDateAsString)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutableFreeTrialResponseData ImmutableFreeTrialResponseData}.
     * <pre>
     * ImmutableFreeTrialResponseData.builder()
     *    .endDateAsString(String) // {@link FreeTrialResponseData#getEndDateAsString() endDateAsString}
     *    .startDateAsString(String) // {@link FreeTrialResponseData#getStartDateAsString() startDateAsString}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableFreeTrialResponseData builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFreeTrialResponseData ImmutableFreeTrialResponseData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String endDateAsString;
        private String startDateAsString;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link FreeTrialResponseData#getEndDateAsString() endDateAsString} attribute.
         *
         * @param endDateAsString The value for endDateAsString
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder endDateAsString(String endDateAsString) {
            // Null is rejected at once; leaving the setter uncalled is how the superclass default
            // is chosen instead.
            this.endDateAsString = Preconditions.checkNotNull(endDateAsString, "endDateAsString");
            return this;
        }

        /**
         * Initializes the value for the {@link FreeTrialResponseData#getStartDateAsString() startDateAsString} attribute.
         *
         * @param startDateAsString The value for startDateAsString
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder startDateAsString(String startDateAsString) {
            this.startDateAsString = Preconditions.checkNotNull(startDateAsString, "startDateAsString");
            return this;
        }

        /**
         * Builds a new {@link ImmutableFreeTrialResponseData ImmutableFreeTrialResponseData}.
         *
         * @return An immutable instance of FreeTrialResponseData
         */
        public ImmutableFreeTrialResponseData build() {
            // There is no initBits check; missing values are resolved, or rejected, in the
            // constructor.
            return new ImmutableFreeTrialResponseData(this);
        }
    }

    // Resolves attribute values, falling back to the superclass defaults and detecting initialization cycles.
    private final class InitShim {
        private int endDateAsStringStage = 0;
        private String endDateAsString;

        String getEndDateAsString() {
            // Getting back here while still INITIALIZING means one superclass default depends,
            // directly or through the other, on itself; this throws instead of recursing without
            // end.
            if (endDateAsStringStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (endDateAsStringStage == STAGE_UNINITIALIZED) {
                endDateAsStringStage = STAGE_INITIALIZING;
                // It calls the superclass getter on purpose, because the override would come back
                // to the shim.
                this.endDateAsString = Preconditions.checkNotNull(ImmutableFreeTrialResponseData.super.getEndDateAsString(), "endDateAsString");
                endDateAsStringStage = STAGE_INITIALIZED;
            }
            return this.endDateAsString;
        }

        void endDateAsString(String endDateAsString) {
            this.endDateAsString = endDateAsString;
            // An explicit value goes straight to INITIALIZED, so the superclass default is never
            // run for it.
            endDateAsStringStage = STAGE_INITIALIZED;
        }

        private int startDateAsStringStage = 0;
        private String startDateAsString;

        String getStartDateAsString() {
            if (startDateAsStringStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (startDateAsStringStage == STAGE_UNINITIALIZED) {
                startDateAsStringStage = STAGE_INITIALIZING;
                this.startDateAsString = Preconditions.checkNotNull(ImmutableFreeTrialResponseData.super.getStartDateAsString(), "startDateAsString");
                startDateAsStringStage = STAGE_INITIALIZED;
            }
            return this.startDateAsString;
        }

        void startDateAsString(String startDateAsString) {
            this.startDateAsString = startDateAsString;
            startDateAsStringStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            ArrayList<String> attributes = Lists.newArrayList();
            if (endDateAsStringStage == STAGE_INITIALIZING) attributes.add("endDateAsString");
            if (startDateAsStringStage == STAGE_INITIALIZING) attributes.add("startDateAsString");
            // This lists every attribute caught in the cycle, for example [endDateAsString,
            // startDateAsString] when the two defaults read each other.
            return "Cannot build FreeTrialResponseData, attribute initializers form cycle" + attributes;
        }
    }
}
