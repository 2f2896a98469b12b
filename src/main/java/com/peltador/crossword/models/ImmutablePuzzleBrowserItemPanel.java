package com.peltador.crossword.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable value for a pack's panel. Its four String attributes are required and non-null, while
 * cost, sku and free are optional and default to absent.
 */
@SuppressWarnings({"all"})
public final class ImmutablePuzzleBrowserItemPanel implements PuzzleBrowserItemPanel {
    // Never null after build(): the setter rejects null and build() requires it to be set. The
    // same holds for panelSummary, productId and packIconUrl.
    private final String panelTitle;
    private final String panelSummary;
    private final int puzzleCount;
    private final int completedPuzzleCount;
    private final Optional<String> cost;
    private final Optional<String> sku;
    private final Optional<Boolean> free;
    private final String productId;
    private final String packIconUrl;

    private ImmutablePuzzleBrowserItemPanel(
            String panelTitle,
            String panelSummary,
            int puzzleCount,
            int completedPuzzleCount,
            Optional<String> cost,
            Optional<String> sku,
            Optional<Boolean> free,
            String productId,
            String packIconUrl) {
        this.panelTitle = panelTitle;
        this.panelSummary = panelSummary;
        this.puzzleCount = puzzleCount;
        this.completedPuzzleCount = completedPuzzleCount;
        this.cost = cost;
        this.sku = sku;
        this.free = free;
        this.productId = productId;
        this.packIconUrl = packIconUrl;
    }

    /**
     * @return The value of the {@code panelTitle} attribute
     */
    @Override
    public String panelTitle() {
        return panelTitle;
    }

    /**
     * @return The value of the {@code panelSummary} attribute
     */
    @Override
    public String panelSummary() {
        return panelSummary;
    }

    /**
     * @return The value of the {@code puzzleCount} attribute
     */
    @Override
    public int puzzleCount() {
        return puzzleCount;
    }

    /**
     * @return The value of the {@code completedPuzzleCount} attribute
     */
    @Override
    public int completedPuzzleCount() {
        return completedPuzzleCount;
    }

    /**
     * @return The value of the {@code cost} attribute
     */
    @Override
    public Optional<String> cost() {
        return cost;
    }

    /**
     * @return The value of the {@code sku} attribute
     */
    @Override
    public Optional<String> sku() {
        return sku;
    }

    /**
     * @return The value of the {@code free} attribute
     */
    @Override
    public Optional<Boolean> free() {
        return free;
    }

    /**
     * @return The value of the {@code productId} attribute
     */
    @Override
    public String productId() {
        return productId;
    }

    /**
     * @return The value of the {@code packIconUrl} attribute
     */
    @Override
    public String packIconUrl() {
        return packIconUrl;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleBrowserItemPanel} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        return this == another
                || another instanceof ImmutablePuzzleBrowserItemPanel && equalTo((ImmutablePuzzleBrowserItemPanel) another);
    }

    private boolean equalTo(ImmutablePuzzleBrowserItemPanel another) {
        // Dereferences all four required strings and the optionals directly; this relies on
        // build() having ensured none of them is null.
        return panelTitle.equals(another.panelTitle)
                && panelSummary.equals(another.panelSummary)
                && puzzleCount == another.puzzleCount
                && completedPuzzleCount == another.completedPuzzleCount
                && cost.equals(another.cost)
                && sku.equals(another.sku)
                && free.equals(another.free)
                && productId.equals(another.productId)
                && packIconUrl.equals(another.packIconUrl);
    }

    /**
     * Computes a hash code from attributes: {@code panelTitle}, {@code panelSummary}, {@code puzzleCount}, {@code completedPuzzleCount}, {@code cost}, {@code sku}, {@code free}, {@code productId}, {@code packIconUrl}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same scheme as the item class: seed 31, multiplier 17, attributes in declaration order,
        // with int overflow wrapping.
        int h = 31;
        h = h * 17 + panelTitle.hashCode();
        h = h * 17 + panelSummary.hashCode();
        h = h * 17 + puzzleCount;
        h = h * 17 + completedPuzzleCount;
        h = h * 17 + cost.hashCode();
        h = h * 17 + sku.hashCode();
        h = h * 17 + free.hashCode();
        h = h * 17 + productId.hashCode();
        h = h * 17 + packIconUrl.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PuzzleBrowserItemPanel} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Absent cost, sku and free turn into null through orNull() and are left out of the output
        // by omitNullValues.
        return MoreObjects.toStringHelper("PuzzleBrowserItemPanel")
                .omitNullValues()
                .add("panelTitle", panelTitle)
                .add("panelSummary", panelSummary)
                .add("puzzleCount", puzzleCount)
                .add("completedPuzzleCount", completedPuzzleCount)
                .add("cost", cost.orNull())
                .add("sku", sku.orNull())
                .add("free", free.orNull())
                .add("productId", productId)
                .add("packIconUrl", packIconUrl)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutablePuzzleBrowserItemPanel ImmutablePuzzleBrowserItemPanel}.
     * @return A new ImmutablePuzzleBrowserItemPanel builder
     */
    public static ImmutablePuzzleBrowserItemPanel.Builder builder() {
        return new ImmutablePuzzleBrowserItemPanel.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePuzzleBrowserItemPanel ImmutablePuzzleBrowserItemPanel}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Six required attributes, six bits. The optionals cost, sku and free are not tracked.
         */
        private static final long INIT_BIT_PANEL_TITLE = 0x1L;
        private static final long INIT_BIT_PANEL_SUMMARY = 0x2L;
        private static final long INIT_BIT_PUZZLE_COUNT = 0x4L;
        private static final long INIT_BIT_COMPLETED_PUZZLE_COUNT = 0x8L;
        private static final long INIT_BIT_PRODUCT_ID = 0x10L;
        private static final long INIT_BIT_PACK_ICON_URL = 0x20L;
        /**
         * 0x3f is the six bits 0x1 through 0x20 set together, and build() requires all of them
         * cleared. A new required attribute needs its own bit here as well.
         */
        private long initBits = 0x3f;

        private String panelTitle;
        private String panelSummary;
        private int puzzleCount;
        private int completedPuzzleCount;
        private Optional<String> cost = Optional.absent();
        private Optional<String> sku = Optional.absent();
        private Optional<Boolean> free = Optional.absent();
        private String productId;
        private String packIconUrl;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItemPanel#panelTitle() panelTitle} attribute.
         * @param panelTitle The value for panelTitle 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder panelTitle(String panelTitle) {
            // A null value throws NullPointerException before the bit is cleared, so the attribute
            // still counts as unset.
            this.panelTitle = Preconditions.checkNotNull(panelTitle, "panelTitle");
            initBits &= ~INIT_BIT_PANEL_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItemPanel#panelSummary() panelSummary} attribute.
         * @param panelSummary The value for panelSummary 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder panelSummary(String panelSummary) {
            this.panelSummary = Preconditions.checkNotNull(panelSummary, "panelSummary");
            initBits &= ~INIT_BIT_PANEL_SUMMARY;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItemPanel#puzzleCount() puzzleCount} attribute.
         * @param puzzleCount The value for puzzleCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder puzzleCount(int puzzleCount) {
            this.puzzleCount = puzzleCount;
            initBits &= ~INIT_BIT_PUZZLE_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItemPanel#completedPuzzleCount() completedPuzzleCount} attribute.
         * @param completedPuzzleCount The value for completedPuzzleCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder completedPuzzleCount(int completedPuzzleCount) {
            this.completedPuzzleCount = completedPuzzleCount;
            initBits &= ~INIT_BIT_COMPLETED_PUZZLE_COUNT;
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleBrowserItemPanel#cost() cost} to cost.
         * @param cost The value for cost
         * @return {@code this} builder for chained invocation
         */
        public final Builder cost(String cost) {
            // Optional.of throws on null, so an absent cost can come only from never calling this
            // setter.
            this.cost = Optional.of(cost);
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleBrowserItemPanel#sku() sku} to sku.
         * @param sku The value for sku
         * @return {@code this} builder for chained invocation
         */
        public final Builder sku(String sku) {
            this.sku = Optional.of(sku);
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleBrowserItemPanel#free() free} to free.
         * @param free The value for free
         * @return {@code this} builder for chained invocation
         */
        public final Builder free(boolean free) {
            this.free = Optional.of(free);
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItemPanel#productId() productId} attribute.
         * @param productId The value for productId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder productId(String productId) {
            this.productId = Preconditions.checkNotNull(productId, "productId");
            initBits &= ~INIT_BIT_PRODUCT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleBrowserItemPanel#packIconUrl() packIconUrl} attribute.
         * @param packIconUrl The value for packIconUrl 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder packIconUrl(String packIconUrl) {
            this.packIconUrl = Preconditions.checkNotNull(packIconUrl, "packIconUrl");
            initBits &= ~INIT_BIT_PACK_ICON_URL;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleBrowserItemPanel ImmutablePuzzleBrowserItemPanel}.
         * @return An immutable instance of PuzzleBrowserItemPanel
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleBrowserItemPanel build() {
            // A nonzero mask means at least one required setter was skipped. The exception message
            // names every one of them.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleBrowserItemPanel(
                    panelTitle,
                    panelSummary,
                    puzzleCount,
                    completedPuzzleCount,
                    cost,
                    sku,
                    free,
                    productId,
                    packIconUrl);
        }

        /**
         * For example, a remaining mask of 0x30 yields [productId, packIconUrl].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_PANEL_TITLE) != 0) attributes.add("panelTitle");
            if ((initBits & INIT_BIT_PANEL_SUMMARY) != 0) attributes.add("panelSummary");
            if ((initBits & INIT_BIT_PUZZLE_COUNT) != 0) attributes.add("puzzleCount");
            if ((initBits & INIT_BIT_COMPLETED_PUZZLE_COUNT) != 0) attributes.add("completedPuzzleCount");
            if ((initBits & INIT_BIT_PRODUCT_ID) != 0) attributes.add("productId");
            if ((initBits & INIT_BIT_PACK_ICON_URL) != 0) attributes.add("packIconUrl");
            return "Cannot build PuzzleBrowserItemPanel, some of required attributes are not set " + attributes;
        }
    }
}
