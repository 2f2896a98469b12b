package com.peltador.crossword.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable value for one puzzle tile in the browser. Required attributes are enforced by the
 * Builder; the three Optional attributes default to absent, so no field is ever null after
 * build().
 */
@SuppressWarnings({"all"})
public final class ImmutablePuzzleBrowserItem implements PuzzleBrowserItem {
    // Never null: the builder rejects null and build() fails if it was not set, so equalTo and
    // hashCode dereference it without a check.
    private final String iapPuzzlePackId;
    // Absent unless the builder's puzzleId(int) was called; equality and hashing compare the
    // Optional itself, so absent and present differ.
    private final Optional<Integer> puzzleId;
    private final int imageAlpha;
    private final int displayOrder;
    private final int drawableResource;
    private final boolean purchaseToUnlock;
    private final boolean tryForFree;
    private final Optional<String> completedTime;
    private final Optional<Boolean> isFreePack;
    private final boolean solved;

    private ImmutablePuzzleBrowserItem(
            String iapPuzzlePackId,
            Optional<Integer> puzzleId,
            int imageAlpha,
            int displayOrder,
            int drawableResource,
            boolean purchaseToUnlock,
            boolean tryForFree,
            Optional<String> completedTime,
            Optional<Boolean> isFreePack,
            boolean solved) {
        this.iapPuzzlePackId = iapPuzzlePackId;
        this.puzzleId = puzzleId;
        this.imageAlpha = imageAlpha;
        this.displayOrder = displayOrder;
        this.drawableResource = drawableResource;
        this.purchaseToUnlock = purchaseToUnlock;
        this.tryForFree = tryForFree;
        this.completedTime = completedTime;
        this.isFreePack = isFreePack;
        this.solved = solved;
    }

    /**
     * @return The value of the {@code iapPuzzlePackId} attribute
     */
    @Override
    public String iapPuzzlePackId() {
        return iapPuzzlePackId;
    }

    /**
     * @return The value of the {@code puzzleId} attribute
     */
    @Override
    public Optional<Integer> puzzleId() {
        return puzzleId;
    }

    /**
     * @return The value of the {@code imageAlpha} attribute
     */
    @Override
    public int imageAlpha() {
        return imageAlpha;
    }

    /**
     * @return The value of the {@code displayOrder} attribute
     */
    @Override
    public int displayOrder() {
        return displayOrder;
    }

    /**
     * @return The value of the {@code drawableResource} attribute
     */
    @Override
    public int drawableResource() {
        return drawableResource;
    }

    /**
     * @return The value of the {@code purchaseToUnlock} attribute
     */
    @Override
    public boolean purchaseToUnlock() {
        return purchaseToUnlock;
    }

    /**
     * @return The value of the {@code tryForFree} attribute
     */
    @Override
    public boolean tryForFree() {
        return tryForFree;
    }

    /**
     * @return The value of the {@code completedTime} attribute
     */
    @Override
    public Optional<String> completedTime() {
        return completedTime;
    }

    /**
     * @return The value of the {@code isFreePack} attribute
     */
    @Override
    public Optional<Boolean> isFreePack() {
        return isFreePack;
    }

    /**
     * @return The value of the {@code solved} attribute
     */
    @Override
    public boolean solved() {
        return solved;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleBrowserItem} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        return this == another
                || another instanceof ImmutablePuzzleBrowserItem && equalTo((ImmutablePuzzleBrowserItem) another);
    }

    private boolean equalTo(ImmutablePuzzleBrowserItem another) {
        // Compares every attribute. The reference fields may be dereferenced directly because
        // build() guarantees none of them is null.
        return iapPuzzlePackId.equals(another.iapPuzzlePackId)
                && puzzleId.equals(another.puzzleId)
                && imageAlpha == another.imageAlpha
                && displayOrder == another.displayOrder
                && drawableResource == another.drawableResource
                && purchaseToUnlock == another.purchaseToUnlock
                && tryForFree == another.tryForFree
                && completedTime.equals(another.completedTime)
                && isFreePack.equals(another.isFreePack)
                && solved == another.solved;
    }

    /**
     * Computes a hash code from attributes: {@code iapPuzzlePackId}, {@code puzzleId}, {@code imageAlpha}, {@code displayOrder}, {@code drawableResource}, {@code purchaseToUnlock}, {@code tryForFree}, {@code completedTime}, {@code isFreePack}, {@code solved}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seed 31 and multiplier 17, one step per attribute in declaration order. Reordering the
        // steps changes every hash, though equality stays consistent. Overflow just wraps, which
        // is harmless for a hash.
        int h = 31;
        h = h * 17 + iapPuzzlePackId.hashCode();
        h = h * 17 + puzzleId.hashCode();
        h = h * 17 + imageAlpha;
        h = h * 17 + displayOrder;
        h = h * 17 + drawableResource;
        // Booleans.hashCode gives a fixed distinct int for true and for false, keeping the result
        // independent of Boolean boxing.
        h = h * 17 + Booleans.hashCode(purchaseToUnlock);
        h = h * 17 + Booleans.hashCode(tryForFree);
        h = h * 17 + completedTime.hashCode();
        h = h * 17 + isFreePack.hashCode();
        h = h * 17 + Booleans.hashCode(solved);
        return h;
    }

    /**
     * Prints the immutable value {@code PuzzleBrowserItem} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The name shown is the interface name, not the Immutable class. Absent optionals become
        // null through orNull() and are then dropped by omitNullValues, so an unset puzzleId
        // simply does not appear.
        return MoreObjects.toStringHelper("PuzzleBrowserItem")
                .omitNullValues()
                .add("iapPuzzlePackId", iapPuzzlePackId)
                .add("puzzleId", puzzleId.orNull())
                .add("imageAlpha", imageAlpha)
                .add("displayOrder", displayOrder)
                .add("drawableResource", drawableResource)
                .add("purchaseToUnlock", purchaseToUnlock)
                .add("tryForFree", tryForFree)
                .add("completedTime", completedTime.orNull())
                .add("isFreePack", isFreePack.orNull())
                .add("solved", solved)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutablePuzzleBrowserItem ImmutablePuzzleBrowserItem}.
     * @return A new ImmutablePuzzleBrowserItem builder
     */
    public static ImmutablePuzzleBrowserItem.Builder builder() {
        return new ImmutablePuzzleBrowserItem.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePuzzleBrowserItem ImmutablePuzzleBrowserItem}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute. The optional attributes have no bit because they default
         * to absent and are never checked.
         */
        private static final long INIT_BIT_IAP_PUZZLE_PACK_ID = 0x1L;
        private static final long INIT_BIT_IMAGE_ALPHA = 0x2L;
        private static final long INIT_BIT_DISPLAY_ORDER = 0x4L;
        private static final long INIT_BIT_DRAWABLE_RESOURCE = 0x8L;
        private static final long INIT_BIT_PURCHASE_TO_UNLOCK = 0x10L;
        private static final long INIT_BIT_TRY_FOR_FREE = 0x20L;
        private static final long INIT_BIT_SOLVED = 0x40L;
        /**
         * 0x7f sets all seven required bits (0x1 through 0x40). Each required setter clears its
         * bit, and build() succeeds only once the mask reaches zero. Adding a required attribute
         * means adding a new bit and widening this mask.
         */
        private long initBits = 0x7f;

        private String iapPuzzlePackId;
        private Optional<Integer> puzzleId = Optional.absent();
        private int imageAlpha;
        private int displayOrder;
        private int drawableResource;
        private boolean purchaseToUnlock;
        private boolean tryForFree;
        private Optional<String> completedTime = Optional.absent();
        private Optional<Boolean> isFreePack = Optional.absent();
        private boolean solved;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#iapPuzzlePackId() iapPuzzlePackId} attribute.
         * @param iapPuzzlePackId The value for iapPuzzlePackId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder iapPuzzlePackId(String iapPuzzlePackId) {
            // A null value throws NullPointerException here, so the bit stays set and a later
            // build() still reports the attribute as missing.
            this.iapPuzzlePackId = Preconditions.checkNotNull(iapPuzzlePackId, "iapPuzzlePackId");
            initBits &= ~INIT_BIT_IAP_PUZZLE_PACK_ID;
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleBrowserItem#puzzleId() puzzleId} to puzzleId.
         * @param puzzleId The value for puzzleId
         * @return {@code this} builder for chained invocation
         */
        public final Builder puzzleId(int puzzleId) {
            // The int is autoboxed, so the Optional can never hold null. Calling this setter again
            // simply replaces the value.
            this.puzzleId = Optional.of(puzzleId);
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#imageAlpha() imageAlpha} attribute.
         * @param imageAlpha The value for imageAlpha 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder imageAlpha(int imageAlpha) {
            this.imageAlpha = imageAlpha;
            initBits &= ~INIT_BIT_IMAGE_ALPHA;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#displayOrder() displayOrder} attribute.
         * @param displayOrder The value for displayOrder 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder displayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
            initBits &= ~INIT_BIT_DISPLAY_ORDER;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#drawableResource() drawableResource} attribute.
         * @param drawableResource The value for drawableResource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder drawableResource(int drawableResource) {
            this.drawableResource = drawableResource;
            initBits &= ~INIT_BIT_DRAWABLE_RESOURCE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#purchaseToUnlock() purchaseToUnlock} attribute.
         * @param purchaseToUnlock The value for purchaseToUnlock 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder purchaseToUnlock(boolean purchaseToUnlock) {
            this.purchaseToUnlock = purchaseToUnlock;
            initBits &= ~INIT_BIT_PURCHASE_TO_UNLOCK;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#tryForFree() tryForFree} attribute.
         * @param tryForFree The value for tryForFree 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder tryForFree(boolean tryForFree) {
            this.tryForFree = tryForFree;
            initBits &= ~INIT_BIT_TRY_FOR_FREE;
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleBrowserItem#completedTime() completedTime} to completedTime.
         * @param completedTime The value for completedTime
         * @return {@code this} builder for chained invocation
         */
        public final Builder completedTime(String completedTime) {
            // Optional.of rejects null, so passing null throws here rather than producing an
            // absent value. Leave the setter uncalled to keep the value absent.
            this.completedTime = Optional.of(completedTime);
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleBrowserItem#isFreePack() isFreePack} to isFreePack.
         * @param isFreePack The value for isFreePack
         * @return {@code this} builder for chained invocation
         */
        public final Builder isFreePack(boolean isFreePack) {
            this.isFreePack = Optional.of(isFreePack);
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItem#solved() solved} attribute.
         * @param solved The value for solved 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder solved(boolean solved) {
            this.solved = solved;
            initBits &= ~INIT_BIT_SOLVED;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleBrowserItem ImmutablePuzzleBrowserItem}.
         * @return An immutable instance of PuzzleBrowserItem
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleBrowserItem build() {
            // Any bit still set means a required setter was never called. Setters can be called
            // repeatedly; the last value wins and the bit stays cleared.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleBrowserItem(
                    iapPuzzlePackId,
                    puzzleId,
                    imageAlpha,
                    displayOrder,
                    drawableResource,
                    purchaseToUnlock,
                    tryForFree,
                    completedTime,
                    isFreePack,
                    solved);
        }

        /**
         * Lists only the attributes whose bit is still set, in bit order. For example, a remaining
         * mask of 0x41 yields [iapPuzzlePackId, solved].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_IAP_PUZZLE_PACK_ID) != 0) attributes.add("iapPuzzlePackId");
            if ((initBits & INIT_BIT_IMAGE_ALPHA) != 0) attributes.add("imageAlpha");
            if ((initBits & INIT_BIT_DISPLAY_ORDER) != 0) attributes.add("displayOrder");
            if ((initBits & INIT_BIT_DRAWABLE_RESOURCE) != 0) attributes.add("drawableResource");
            if ((initBits & INIT_BIT_PURCHASE_TO_UNLOCK) != 0) attributes.add("purchaseToUnlock");
            if ((initBits & INIT_BIT_TRY_FOR_FREE) != 0) attributes.add("tryForFree");
            if ((initBits & INIT_BIT_SOLVED) != 0) attributes.add("solved");
            return "Cannot build PuzzleBrowserItem, some of required attributes are not set " + attributes;
        }
    }
}
