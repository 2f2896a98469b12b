package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable pair of data and puzzleid. Both fields are required and never null.
 */
public final class ImmutableTrialStoreRequestValidation
        implements TrialStoreRequestValidation {
    private final String data;
    private final String puzzleid;

    private ImmutableTrialStoreRequestValidation(
            String data,
            String puzzleid) {
        this.data = data;
        this.puzzleid = puzzleid;
    }

    /**
     * Returns a builder for {@code ImmutableTrialStoreRequestValidation}.
     * <pre>
     * ImmutableTrialStoreRequestValidation.builder()
     *    .data(String) // required {@link TrialStoreRequestValidation#data() data}
     *    .puzzleid(String) // required {@link TrialStoreRequestValidation#puzzleid() puzzleid}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableTrialStoreRequestValidation builder
     */
    public static ImmutableTrialStoreRequestValidation.Builder builder() {
        return new ImmutableTrialStoreRequestValidation.Builder();
    }

    /**
     * Creates an immutable copy of a {@link TrialStoreRequestValidation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable TrialStoreRequestValidation instance
     */
    public static ImmutableTrialStoreRequestValidation copyOf(TrialStoreRequestValidation instance) {
        if (instance instanceof ImmutableTrialStoreRequestValidation) {
            return (ImmutableTrialStoreRequestValidation) instance;
        }
        return ImmutableTrialStoreRequestValidation.builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableTrialStoreRequestValidation another) {
        // Both fields must be equal. Neither can be null because the builder and withers reject
        // null.
        return data.equals(another.data)
                && puzzleid.equals(another.puzzleid);
    }

    /**
     * @return The value of the {@code data} attribute
     */
    @Override
    public String data() {
        return data;
    }

    /**
     * Compares this instance with another object.
     * This ImmutableTrialStoreRequestValidation is considered equal to another if and only if all the corresponding fields are
     * equal.
     *
     * @param another The other object to compare
     * @return true if this ImmutableTrialStoreRequestValidation is equal to other, false otherwise
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTrialStoreRequestValidation
                && equalTo((ImmutableTrialStoreRequestValidation) another);
    }

    /**
     * Computes a hash code from attributes: {@code data}, {@code puzzleid}.
     *
     * @return A hash code value
     */
    @Override
    public int hashCode() {
        // The hash combines the fields in order. With hash(data)=1 and hash(puzzleid)=2, the
        // result is (527+1)*17+2 = 8978.
        int h = 527;
        h += data.hashCode();
        h = h * 17 + puzzleid.hashCode();
        return h;
    }

    /**
     * @return The value of the {@code puzzleid} attribute
     */
    @Override
    public String puzzleid() {
        return puzzleid;
    }

    /**
     * Prints the immutable value {@code TrialStoreRequestValidation} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TrialStoreRequestValidation")
                .omitNullValues()
                .add("data", data)
                .add("puzzleid", puzzleid)
                .toString();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TrialStoreRequestValidation#data() data} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for data
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTrialStoreRequestValidation withData(String value) {
        // Only data is replaced while puzzleid is carried over. A value equal to the current data
        // returns this.
        if (this.data.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "data");
        return new ImmutableTrialStoreRequestValidation(newValue, this.puzzleid);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TrialStoreRequestValidation#puzzleid() puzzleid} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for puzzleid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTrialStoreRequestValidation withPuzzleid(String value) {
        // Only puzzleid is replaced while data is carried over. A null value fails the check on
        // the next line.
        if (this.puzzleid.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "puzzleid");
        return new ImmutableTrialStoreRequestValidation(this.data, newValue);
    }

    /**
     * Builds instances of type {@link ImmutableTrialStoreRequestValidation ImmutableTrialStoreRequestValidation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * data uses bit 0x1 and puzzleid uses bit 0x2. The starting mask 0x3 means both are
         * missing.
         */
        private static final long INIT_BIT_DATA = 0x1L;
        private static final long INIT_BIT_PUZZLEID = 0x2L;
        private long initBits = 0x3L;

        private String data;
        private String puzzleid;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TrialStoreRequestValidation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TrialStoreRequestValidation instance) {
            Preconditions.checkNotNull(instance, "instance");
            // from() sets both fields through the setters, so a null accessor result throws and
            // the bits are cleared the same way as with direct calls.
            data(instance.data());
            puzzleid(instance.puzzleid());
            return this;
        }

        /**
         * Initializes the value for the {@link TrialStoreRequestValidation#data() data} attribute.
         *
         * @param data The value for data
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder data(String data) {
            this.data = Preconditions.checkNotNull(data, "data");
            initBits &= ~INIT_BIT_DATA;
            return this;
        }

        /**
         * Initializes the value for the {@link TrialStoreRequestValidation#puzzleid() puzzleid} attribute.
         *
         * @param puzzleid The value for puzzleid
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder puzzleid(String puzzleid) {
            this.puzzleid = Preconditions.checkNotNull(puzzleid, "puzzleid");
            initBits &= ~INIT_BIT_PUZZLEID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTrialStoreRequestValidation ImmutableTrialStoreRequestValidation}.
         *
         * @return An immutable instance of TrialStoreRequestValidation
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTrialStoreRequestValidation build() {
            // Any remaining bit blocks the build. For example, a mask of 0x2 reports only puzzleid
            // as missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTrialStoreRequestValidation(data, puzzleid);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // Missing names are listed in bit order, data first, then puzzleid.
            if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
            if ((initBits & INIT_BIT_PUZZLEID) != 0) attributes.add("puzzleid");
            return "Cannot build TrialStoreRequestValidation, some of required attributes are not set " + attributes;
        }
    }
}
