package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link Clue}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClue.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableClue extends Clue {
    private final String formatted;
    private final RelatedClueData related;
    private final ImmutableList<Integer> squares;
    private final ClueNumType clueNum;
    private final int clueStart;
    private final String clueText;
    private final int clueEnd;
    private final String type;
    private final int index;

    // Used only by build(), which has already checked that every required attribute was set.
    private ImmutableClue(Builder builder) {
        this.formatted = builder.formatted;
        this.related = builder.related;
        // Builds the squares list once, so the stored list cannot be changed afterwards.
        this.squares = builder.squares.build();
        this.clueNum = builder.clueNum;
        this.clueStart = builder.clueStart;
        this.clueText = builder.clueText;
        this.clueEnd = builder.clueEnd;
        this.type = builder.type;
        // falls back to the default declared in Clue when the builder did not set an index
        this.index = builder.indexIsSet() ? builder.index : super.getIndex();
    }

    // Used by the with* methods, which pass fields that are already set up and so skip the builder
    // checks.
    private ImmutableClue(
            String formatted,
            RelatedClueData related,
            ImmutableList<Integer> squares,
            ClueNumType clueNum,
            int clueStart,
            String clueText,
            int clueEnd,
            int index,
            String type) {
        this.formatted = formatted;
        this.related = related;
        this.squares = squares;
        this.clueNum = clueNum;
        this.clueStart = clueStart;
        this.clueText = clueText;
        this.clueEnd = clueEnd;
        this.index = index;
        this.type = type;
    }

    /**
     * @return The value of the {@code formatted} attribute
     */
    @Override
    public String formatted() {
        return formatted;
    }

    /**
     * @return The value of the {@code related} attribute
     */
    @Override
    public RelatedClueData getRelated() {
        return related;
    }

    /**
     * @return The value of the {@code squares} attribute
     */
    @Override
    public ImmutableList<Integer> getSquares() {
        return squares;
    }

    /**
     * @return The value of the {@code clueNum} attribute
     */
    @Override
    public ClueNumType getClueNum() {
        return clueNum;
    }

    /**
     * @return The value of the {@code clueStart} attribute
     */
    @Override
    public int getClueStart() {
        return clueStart;
    }

    /**
     * @return The value of the {@code clueText} attribute
     */
    @Override
    public String getClueText() {
        return clueText;
    }

    /**
     * @return The value of the {@code clueEnd} attribute
     */
    @Override
    public int getClueEnd() {
        return clueEnd;
    }

    /**
     * @return The value of the {@code index} attribute
     */
    @Override
    public int getIndex() {
        return index;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * Copy the current immutable object with a new value for the {@code formatted} attribute.
     *
     * @param value A new value for formatted
     * @return A modified copy, or {@code this} if the value is equal to the current one
     */
    public final ImmutableClue withFormatted(String value) {
        // formatted may be null, so a null-safe comparison is used.
        if (Objects.equal(this.formatted, value)) return this;
        return new ImmutableClue(value, this.related, this.squares, this.clueNum, this.clueStart, this.clueText, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code related} attribute.
     *
     * @param value A new value for related
     * @return A modified copy, or {@code this} if the same reference is given
     */
    public final ImmutableClue withRelated(RelatedClueData value) {
        // Only a reference check: an equal but distinct RelatedClueData still produces a copy.
        if (this.related == value) return this;
        return new ImmutableClue(this.formatted, value, this.squares, this.clueNum, this.clueStart, this.clueText, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with new elements for the {@code squares} attribute.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableClue withSquares(int... elements) {
        // The varargs overload has no identity check and always returns a new instance.
        ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
        return new ImmutableClue(this.formatted, this.related, newValue, this.clueNum, this.clueStart, this.clueText, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with new elements for the {@code squares} attribute.
     *
     * @param elements An iterable of squares elements to set
     * @return A modified copy, or {@code this} if the same reference is given
     */
    public final ImmutableClue withSquares(Iterable<Integer> elements) {
        // Returning this works only when the very same list object is passed back in.
        if (this.squares == elements) return this;
        ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
        return new ImmutableClue(this.formatted, this.related, newValue, this.clueNum, this.clueStart, this.clueText, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code clueNum} attribute.
     *
     * @param value A new value for clueNum
     * @return A modified copy, or {@code this} if the same reference is given
     */
    public final ImmutableClue withClueNum(ClueNumType value) {
        // The same-reference case returns before the null check, so null is rejected only when it
        // would become the new value.
        if (this.clueNum == value) return this;
        ClueNumType newValue = Preconditions.checkNotNull(value, "clueNum");
        return new ImmutableClue(this.formatted, this.related, this.squares, newValue, this.clueStart, this.clueText, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code clueStart} attribute.
     *
     * @param value A new value for clueStart
     * @return A modified copy, or {@code this} if the value is unchanged
     */
    public final ImmutableClue withClueStart(int value) {
        if (this.clueStart == value) return this;
        return new ImmutableClue(this.formatted, this.related, this.squares, this.clueNum, value, this.clueText, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code clueText} attribute.
     *
     * @param value A new value for clueText
     * @return A modified copy, or {@code this} if the value is equal to the current one
     */
    public final ImmutableClue withClueText(String value) {
        // clueText is never null here, so comparing on it cannot throw; a null argument is then
        // rejected by requireNonNull.
        if (this.clueText.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "clueText");
        return new ImmutableClue(this.formatted, this.related, this.squares, this.clueNum, this.clueStart, newValue, this.clueEnd, this.index, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code clueEnd} attribute.
     *
     * @param value A new value for clueEnd
     * @return A modified copy, or {@code this} if the value is unchanged
     */
    public final ImmutableClue withClueEnd(int value) {
        if (this.clueEnd == value) return this;
        return new ImmutableClue(this.formatted, this.related, this.squares, this.clueNum, this.clueStart, this.clueText, value, this.index, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code index} attribute.
     *
     * @param value A new value for index
     * @return A modified copy, or {@code this} if the value is unchanged
     */
    public final ImmutableClue withIndex(int value) {
        if (this.index == value) return this;
        return new ImmutableClue(this.formatted, this.related, this.squares, this.clueNum, this.clueStart, this.clueText, this.clueEnd, value, this.type);
    }

    /**
     * Copy the current immutable object with a new value for the {@code type} attribute.
     *
     * @param value A new value for type
     * @return A modified copy, or {@code this} if the value is equal to the current one
     */
    public final ImmutableClue withType(String value) {
        if (Objects.equal(this.type, value)) return this;
        return new ImmutableClue(this.formatted, this.related, this.squares, this.clueNum, this.clueStart, this.clueText, this.clueEnd, this.index, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableClue} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableClue
                && equalTo((ImmutableClue) another);
    }

    private boolean equalTo(ImmutableClue another) {
        // formatted, related and type may be null and are compared null-safely; the other fields
        // are always set.
        return Objects.equal(formatted, another.formatted)
                && Objects.equal(related, another.related)
                && squares.equals(another.squares)
                && clueNum.equals(another.clueNum)
                && clueStart == another.clueStart
                && clueText.equals(another.clueText)
                && clueEnd == another.clueEnd
                && index == another.index
                && Objects.equal(type, another.type);
    }

    /**
     * Computes a hash code from attributes: {@code formatted}, {@code related}, {@code squares}, {@code clueNum}, {@code clueStart}, {@code clueText}, {@code clueEnd}, {@code index}, {@code type}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash starts at 527 (31 * 17) and folds in every attribute with multiplier 17, in the
        // same order as equalTo.
        int h = 527 + Objects.hashCode(formatted);
        h = h * 17 + Objects.hashCode(related);
        h = h * 17 + squares.hashCode();
        h = h * 17 + clueNum.hashCode();
        h = h * 17 + clueStart;
        h = h * 17 + clueText.hashCode();
        h = h * 17 + clueEnd;
        h = h * 17 + index;
        h = h * 17 + Objects.hashCode(type);
        return h;
    }

    /**
     * Prints the immutable value {@code Clue} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Null optional fields are left out of the output.
        return MoreObjects.toStringHelper("Clue")
                .omitNullValues()
                .add("formatted", formatted)
                .add("related", related)
                .add("squares", squares)
                .add("clueNum", clueNum)
                .add("clueStart", clueStart)
                .add("clueText", clueText)
                .add("clueEnd", clueEnd)
                .add("index", index)
                .add("type", type)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link Clue} value.
     * If the instance is already an {@code ImmutableClue}, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable Clue instance
     */
    public static ImmutableClue copyOf(Clue instance) {
        // Already immutable, so the same instance is returned without copying.
        if (instance instanceof ImmutableClue) {
            return (ImmutableClue) instance;
        }
        return ImmutableClue.builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link ImmutableClue ImmutableClue}.
     * <pre>
     * ImmutableClue.builder()
     *    .formatted(String) // optional {@link Clue#formatted() formatted}
     *    .related(com.peltador.crossword.rest.models.RelatedClueData) // optional {@link Clue#getRelated() related}
     *    .addSquares|addAllSquares(int) // {@link Clue#getSquares() squares} elements
     *    .clueNum(com.peltador.crossword.rest.models.ClueNumType) // required {@link Clue#getClueNum() clueNum}
     *    .clueStart(int) // required {@link Clue#getClueStart() clueStart}
     *    .clueText(String) // required {@link Clue#getClueText() clueText}
     *    .clueEnd(int) // required {@link Clue#getClueEnd() clueEnd}
     *    .index(int) // optional {@link Clue#getIndex() index}
     *    .type(String) // optional {@link Clue#getType() type}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableClue builder
     */
    public static ImmutableClue.Builder builder() {
        return new ImmutableClue.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableClue ImmutableClue}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute has one bit; the starting value 0x0f means all four are still
         * missing.
         */
        private static final long INIT_BIT_CLUE_NUM = 0x1L;
        private static final long INIT_BIT_CLUE_START = 0x2L;
        private static final long INIT_BIT_CLUE_TEXT = 0x4L;
        private static final long INIT_BIT_CLUE_END = 0x8L;
        /**
         * Tracks whether index was set explicitly, so that build() can apply the default from
         * Clue.
         */
        private static final long OPT_BIT_INDEX = 0x1L;
        private long initBits = 0x0f;
        private long optBits;

        private String formatted;
        private RelatedClueData related;
        private ImmutableList.Builder<Integer> squares = ImmutableList.builder();
        private ClueNumType clueNum;
        private int clueStart;
        private String clueText;
        private int clueEnd;
        private int index;
        private String type;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Clue} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Clue instance) {
            // A null value from formatted(), getRelated() or getType() leaves any value already in
            // the builder unchanged.
            Preconditions.checkNotNull(instance, "instance");
            String formattedValue = instance.formatted();
            if (formattedValue != null) {
                formatted(formattedValue);
            }
            RelatedClueData relatedValue = instance.getRelated();
            if (relatedValue != null) {
                related(relatedValue);
            }
            // Squares are appended, not replaced, so calling from() twice doubles the list.
            addAllSquares(instance.getSquares());
            clueNum(instance.getClueNum());
            clueStart(instance.getClueStart());
            clueText(instance.getClueText());
            clueEnd(instance.getClueEnd());
            // index is always copied, so it counts as set even when the source held only the
            // default.
            index(instance.getIndex());
            String typeValue = instance.getType();
            if (typeValue != null) {
                type(typeValue);
            }
            return (Builder) this;
        }

        public final Builder formatted(String formatted) {
            this.formatted = formatted;
            return (Builder) this;
        }

        public final Builder related(RelatedClueData related) {
            this.related = related;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link Clue#getSquares() squares} list.
         *
         * @param element A squares element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addSquares(int element) {
            squares.add(element);
            return (Builder) this;
        }


        /**
         * Adds elements to {@link Clue#getSquares() squares} list.
         *
         * @param elements An array of squares elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addSquares(int... elements) {
            squares.addAll(Ints.asList(elements));
            return (Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link Clue#getSquares() squares} list.
         *
         * @param elements An iterable of squares elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder squares(Iterable<Integer> elements) {
            // Swaps in a new list builder so that earlier additions are discarded.
            this.squares = ImmutableList.builder();
            return addAllSquares(elements);
        }

        /**
         * Adds elements to {@link Clue#getSquares() squares} list.
         *
         * @param elements An iterable of squares elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllSquares(Iterable<Integer> elements) {
            this.squares.addAll(elements);
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Clue#getClueNum() clueNum} attribute.
         *
         * @param clueNum The value for clueNum
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder clueNum(ClueNumType clueNum) {
            this.clueNum = Preconditions.checkNotNull(clueNum, "clueNum");
            // Clears this attribute's bit; build() succeeds only when every bit is cleared.
            initBits &= ~INIT_BIT_CLUE_NUM;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Clue#getClueStart() clueStart} attribute.
         *
         * @param clueStart The value for clueStart
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder clueStart(int clueStart) {
            this.clueStart = clueStart;
            initBits &= ~INIT_BIT_CLUE_START;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Clue#getClueText() clueText} attribute.
         *
         * @param clueText The value for clueText
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder clueText(String clueText) {
            this.clueText = Preconditions.checkNotNull(clueText, "clueText");
            initBits &= ~INIT_BIT_CLUE_TEXT;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Clue#getClueEnd() clueEnd} attribute.
         *
         * @param clueEnd The value for clueEnd
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder clueEnd(int clueEnd) {
            this.clueEnd = clueEnd;
            initBits &= ~INIT_BIT_CLUE_END;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Clue#getIndex() index} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link Clue#getIndex() index}.
         *
         * @param index The value for index
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder index(int index) {
            this.index = index;
            // Marks index as set, so that a value of 0 set on purpose is kept rather than replaced
            // by the default.
            optBits |= OPT_BIT_INDEX;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link Clue#getType() type} attribute.
         *
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(String type) {
            this.type = type;
            return (Builder) this;
        }

        /**
         * Builds a new {@link ImmutableClue ImmutableClue}.
         *
         * @return An immutable instance of Clue
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableClue build() {
            // Any bit left over names a required attribute that was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableClue(this);
        }

        private boolean indexIsSet() {
            return (optBits & OPT_BIT_INDEX) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // Lists the missing names in a fixed order, such as [clueNum, clueEnd].
            if ((initBits & INIT_BIT_CLUE_NUM) != 0) attributes.add("clueNum");
            if ((initBits & INIT_BIT_CLUE_START) != 0) attributes.add("clueStart");
            if ((initBits & INIT_BIT_CLUE_TEXT) != 0) attributes.add("clueText");
            if ((initBits & INIT_BIT_CLUE_END) != 0) attributes.add("clueEnd");
            return "Cannot build Clue, some of required attributes are not set " + attributes;
        }
    }
}
