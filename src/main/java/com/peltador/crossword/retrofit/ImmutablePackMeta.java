package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@link PackMeta}.
 *
 * @see PackMeta
 */
public final class ImmutablePackMeta extends PackMeta {
  private final Optional<Boolean> forPurchase;
  private final String productId;
  private final String iconURL;
  private final ImmutableList<String> freePuzzleDates;
  private final ImmutableList<Integer> freePuzzleIds;
  private final String name;
  private final int numPuzzles;
  private final boolean premium;
  private final boolean isAvailableForPurchase;

  /**
   * The shim exists only while construction runs; it lets the defaults for premium and
   * isAvailableForPurchase be computed from the superclass, which may read other attributes, and
   * it catches a default that ends up depending on itself.
   */
  private transient volatile ImmutablePackMeta.InitShim initShim = new ImmutablePackMeta.InitShim();

  private ImmutablePackMeta(Builder builder) {
    this.forPurchase = builder.forPurchase;
    this.productId = builder.productId;
    this.iconURL = builder.iconURL;
    this.freePuzzleDates = builder.freePuzzleDates.build();
    this.freePuzzleIds = builder.freePuzzleIds.build();
    this.name = builder.name;
    this.numPuzzles = builder.numPuzzles;
    // Values set explicitly on the builder are stored before any default is computed, so a default
    // that reads them sees the set value instead of re-entering its own initializer.
    if (builder.premiumIsSet()) {
      initShim.premium(builder.premium);
    }
    if (builder.isAvailableForPurchaseIsSet()) {
      initShim.isAvailableForPurchase(builder.isAvailableForPurchase);
    }
    // Reading through the shim computes any missing default; this must come after both explicit
    // values are stored and before the shim is cleared.
    this.premium = initShim.premium();
    this.isAvailableForPurchase = initShim.isAvailableForPurchase();
    // From this point the accessors read the final fields directly instead of going through the
    // shim.
    initShim = null;
  }

  private ImmutablePackMeta(
      Optional<Boolean> forPurchase,
      String productId,
      String iconURL,
      ImmutableList<String> freePuzzleDates,
      ImmutableList<Integer> freePuzzleIds,
      String name,
      int numPuzzles,
      boolean premium,
      boolean isAvailableForPurchase) {
    this.forPurchase = forPurchase;
    this.productId = productId;
    this.iconURL = iconURL;
    this.freePuzzleDates = freePuzzleDates;
    this.freePuzzleIds = freePuzzleIds;
    this.name = name;
    this.numPuzzles = numPuzzles;
    this.premium = premium;
    this.isAvailableForPurchase = isAvailableForPurchase;
    // This constructor copies already-resolved values from an existing instance, so no defaults
    // need computing and the shim is dropped at once.
    this.initShim = null;
  }

  /**
   * Resolves default attribute values during construction, detecting initializer cycles.
   */
  private final class InitShim {
    private int premiumStage;
    private boolean premium;
    private int isAvailableForPurchaseStage;
    private boolean isAvailableForPurchase;

    boolean premium() {
      // Stage -1 means this default is being computed and has asked for itself again; that is a
      // cycle, so construction fails.
      if (premiumStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      // Stage 0 means neither set nor computed; it is marked in progress before calling the
      // superclass so that re-entry is detected.
      if (premiumStage == 0) {
        premiumStage = -1;
        this.premium = ImmutablePackMeta.super.premium();
        // Stage 1 caches the result, so the superclass default runs at most once per instance.
        premiumStage = 1;
      }
      return premium;
    }

    void premium(boolean premium) {
      this.premium = premium;
      // An explicit value skips the superclass default entirely.
      premiumStage = 1;
    }

    boolean isAvailableForPurchase() {
      // Same staging as premium: -1 is in progress, 0 is untouched, 1 is resolved.
      if (isAvailableForPurchaseStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isAvailableForPurchaseStage == 0) {
        isAvailableForPurchaseStage = -1;
        this.isAvailableForPurchase = ImmutablePackMeta.super.isAvailableForPurchase();
        isAvailableForPurchaseStage = 1;
      }
      return isAvailableForPurchase;
    }

    void isAvailableForPurchase(boolean isAvailableForPurchase) {
      this.isAvailableForPurchase = isAvailableForPurchase;
      isAvailableForPurchaseStage = 1;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (premiumStage == -1) attributes.add("premium");
      if (isAvailableForPurchaseStage == -1) attributes.add("isAvailableForPurchase");
      // Only attributes still in progress (stage -1) are named, which points to the attributes in
      // the cycle.
      return "Cannot build PackMeta, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * Returns whether the pack is for purchase, if known.
   */
  @Override
  public Optional<Boolean> forPurchase() {
    return forPurchase;
  }

  /**
   * Returns the product id.
   */
  @Override
  public String productId() {
    return productId;
  }

  /**
   * Returns the URL of the pack icon.
   */
  @Override
  public String iconURL() {
    return iconURL;
  }

  /**
   * Returns the dates of the free puzzles in the pack.
   */
  @Override
  public ImmutableList<String> freePuzzleDates() {
    return freePuzzleDates;
  }

  /**
   * Returns the ids of the free puzzles in the pack.
   */
  @Override
  public ImmutableList<Integer> freePuzzleIds() {
    return freePuzzleIds;
  }

  /**
   * Returns the name of the pack.
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Returns the number of puzzles in the pack.
   */
  @Override
  public int numPuzzles() {
    return numPuzzles;
  }

  /**
   * Returns whether this pack is premium.
   */
  @Override
  public boolean premium() {
    // The field is read once into a local because it is volatile and is set to null at the end of
    // construction; reading it twice could see the shim and then null.
    InitShim initShim = this.initShim;
    // While the shim is non-null, the final fields may not be assigned yet, so calls made during
    // construction go through the shim.
    return initShim != null
        ? initShim.premium()
        : this.premium;
  }

  /**
   * Returns whether the pack is currently available for purchase.
   */
  @Override
  public boolean isAvailableForPurchase() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isAvailableForPurchase()
        : this.isAvailableForPurchase;
  }

  /**
   * Returns a copy of this {@code PackMeta} with the given forPurchase.
   */
  public final ImmutablePackMeta withForPurchase(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    // Returns this instance unchanged when the value already matches; Optional.of(true) equals
    // only another present true.
    return this.forPurchase.equals(newValue)
        ? this
        : new ImmutablePackMeta(
            newValue,
            this.productId,
            this.iconURL,
            this.freePuzzleDates,
            this.freePuzzleIds,
            this.name,
            this.numPuzzles,
            this.premium,
            this.isAvailableForPurchase);
  }

  /**
   * Returns a copy of this {@code PackMeta} with the given isAvailableForPurchase.
   */
  public final ImmutablePackMeta withIsAvailableForPurchase(boolean value) {
    // The copy keeps the resolved premium value and skips default resolution, so the superclass
    // defaults are not run again.
    return this.isAvailableForPurchase == value
        ? this
        : new ImmutablePackMeta(
            this.forPurchase,
            this.productId,
            this.iconURL,
            this.freePuzzleDates,
            this.freePuzzleIds,
            this.name,
            this.numPuzzles,
            this.premium,
            value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePackMeta} that have equal attribute
   * values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    return this == another
        || another instanceof ImmutablePackMeta
            && equalTo((ImmutablePackMeta) another);
  }

  private boolean equalTo(ImmutablePackMeta another) {
    return forPurchase.equals(another.forPurchase)
        && productId.equals(another.productId)
        && iconURL.equals(another.iconURL)
        && freePuzzleDates.equals(another.freePuzzleDates)
        && freePuzzleIds.equals(another.freePuzzleIds)
        && name.equals(another.name)
        && numPuzzles == another.numPuzzles
        && premium == another.premium
        && isAvailableForPurchase == another.isAvailableForPurchase;
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    // forPurchase hashes absent and present values differently, so a pack that was never given
    // forPurchase differs from one set to false.
    int h = forPurchase.hashCode() + 527;
    h = h * 17 + productId.hashCode();
    h = h * 17 + iconURL.hashCode();
    h = h * 17 + freePuzzleDates.hashCode();
    h = h * 17 + freePuzzleIds.hashCode();
    h = h * 17 + name.hashCode();
    h = h * 17 + numPuzzles;
    h = h * 17 + Booleans.hashCode(premium);
    h = h * 17 + Booleans.hashCode(isAvailableForPurchase);
    return h;
  }

  /**
   * Prints the immutable value {@code PackMeta} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PackMeta")
        .omitNullValues()
        .add("forPurchase", forPurchase.orNull())
        .add("productId", productId)
        .add("iconURL", iconURL)
        .add("freePuzzleDates", freePuzzleDates)
        .add("freePuzzleIds", freePuzzleIds)
        .add("name", name)
        .add("numPuzzles", numPuzzles)
        .add("premium", premium)
        .add("isAvailableForPurchase", isAvailableForPurchase)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePackMeta ImmutablePackMeta}.
   * <pre>
   * ImmutablePackMeta.builder()
   *    .forPurchase(boolean) // optional {@link PackMeta#forPurchase() forPurchase}
   *    .productId(String) // required {@link PackMeta#productId() productId}
   *    .iconURL(String) // required {@link PackMeta#iconURL() iconURL}
   *    .addFreePuzzleDates(String) // {@link PackMeta#freePuzzleDates() freePuzzleDates} elements
   *    .addFreePuzzleIds(int) // {@link PackMeta#freePuzzleIds() freePuzzleIds} elements
   *    .name(String) // required {@link PackMeta#name() name}
   *    .numPuzzles(int) // required {@link PackMeta#numPuzzles() numPuzzles}
   *    .premium(boolean) // optional {@link PackMeta#premium() premium}
   *    .isAvailableForPurchase(boolean) // optional {@link PackMeta#isAvailableForPurchase() isAvailableForPurchase}
   *    .build();
   * </pre>
   * @return A new ImmutablePackMeta builder
   */
  public static ImmutablePackMeta.Builder builder() {
    return new ImmutablePackMeta.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePackMeta ImmutablePackMeta}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    /**
     * Absent by default; unlike premium, no bit is used because Optional itself records whether
     * forPurchase was set.
     */
    private Optional<Boolean> forPurchase = Optional.absent();
    private String productId;
    private String iconURL;
    private ImmutableList.Builder<String> freePuzzleDates = ImmutableList.builder();
    private ImmutableList.Builder<Integer> freePuzzleIds = ImmutableList.builder();
    private String name;
    private int numPuzzles;
    private boolean premium;
    private boolean isAvailableForPurchase;
    private long optBits;
    /**
     * 0xf covers four required attributes: 0x1 productId, 0x2 iconURL, 0x4 name, 0x8 numPuzzles.
     */
    private long initBits = 0xfL;

    private Builder() {
    }

    /**
     * Sets the optional value for {@link PackMeta#forPurchase() forPurchase}.
     * @param forPurchase whether the pack is for purchase
     * @return This builder for chaining
     */
    public final Builder forPurchase(boolean forPurchase) {
      this.forPurchase = Optional.of(forPurchase);
      return this;
    }

    /**
     * Sets the value for {@link PackMeta#productId() productId}.
     * @param productId the product id
     * @return This builder for chaining
     */
    public final Builder productId(String productId) {
      this.productId = Preconditions.checkNotNull(productId, "productId");
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Sets the value for {@link PackMeta#iconURL() iconURL}.
     * @param iconURL the URL of the pack icon
     * @return This builder for chaining
     */
    public final Builder iconURL(String iconURL) {
      this.iconURL = Preconditions.checkNotNull(iconURL, "iconURL");
      initBits &= ~0x2L;
      return this;
    }

    /**
     * Adds an element to {@link PackMeta#freePuzzleDates() freePuzzleDates} list.
     * @param element A freePuzzleDates element
     * @return This builder for chaining
     */
    public final Builder addFreePuzzleDates(String element) {
      freePuzzleDates.add(element);
      return this;
    }

    /**
     * Adds an element to {@link PackMeta#freePuzzleIds() freePuzzleIds} list.
     * @param element A freePuzzleIds element
     * @return This builder for chaining
     */
    public final Builder addFreePuzzleIds(int element) {
      freePuzzleIds.add(element);
      return this;
    }

    /**
     * Sets the value for {@link PackMeta#name() name}.
     * @param name the name of the pack
     * @return This builder for chaining
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~0x4L;
      return this;
    }

    /**
     * Sets the value for {@link PackMeta#numPuzzles() numPuzzles}.
     * @param numPuzzles the number of puzzles in the pack
     * @return This builder for chaining
     */
    public final Builder numPuzzles(int numPuzzles) {
      this.numPuzzles = numPuzzles;
      // numPuzzles is primitive; 0 and negative values are accepted, and only the bit proves it
      // was set.
      initBits &= ~0x8L;
      return this;
    }

    /**
     * Initializes the value for the {@link PackMeta#premium() premium} attribute.
     * @param premium whether this pack is premium
     * @return This builder for chaining
     */
    public final Builder premium(boolean premium) {
      this.premium = premium;
      optBits |= 0x1L;
      return this;
    }

    /**
     * Initializes the value for the {@link PackMeta#isAvailableForPurchase() isAvailableForPurchase} attribute.
     * @param isAvailableForPurchase whether the pack is currently available for purchase
     * @return This builder for chaining
     */
    public final Builder isAvailableForPurchase(boolean isAvailableForPurchase) {
      this.isAvailableForPurchase = isAvailableForPurchase;
      // Bit 0x2 in optBits is isAvailableForPurchase and bit 0x1 is premium; these must match the
      // IsSet checks below.
      optBits |= 0x2L;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePackMeta ImmutablePackMeta}.
     * @return An immutable instance of PackMeta
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePackMeta build() {
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The Builder itself is passed so that the constructor can ask which optional values were
      // set.
      return new ImmutablePackMeta(this);
    }

    private boolean premiumIsSet() {
      return (optBits & 0x1L) != 0;
    }

    private boolean isAvailableForPurchaseIsSet() {
      return (optBits & 0x2L) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("productId");
      if ((initBits & 0x2L) != 0) attributes.add("iconURL");
      if ((initBits & 0x4L) != 0) attributes.add("name");
      if ((initBits & 0x8L) != 0) attributes.add("numPuzzles");
      return "Cannot build PackMeta, some of required attributes are not set " + attributes;
    }
  }
}
