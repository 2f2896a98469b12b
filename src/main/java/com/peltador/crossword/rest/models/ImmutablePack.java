package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable value for a pack. It holds three required scalars and three Guava ImmutableLists. The
 * lists are never null and may be empty, and their elements keep their insertion order.
 */
public final class ImmutablePack implements Pack {
  private final ImmutableList<String> freePuzzleDates;
  private final ImmutableList<Integer> freePuzzleIds;
  private final ImmutableList<GameResults> puzzles;
  private final int packId;
  private final String name;
  private final String iconURL;

  /**
   * This constructor does not copy, so it must only receive lists that are already immutable.
   * Every caller passes ImmutableList instances.
   */
  private ImmutablePack(
      int packId,
      String name,
      String iconURL,
      ImmutableList<String> freePuzzleDates,
      ImmutableList<Integer> freePuzzleIds,
      ImmutableList<GameResults> puzzles) {
    this.packId = packId;
    this.name = name;
    this.iconURL = iconURL;
    this.freePuzzleDates = freePuzzleDates;
    this.freePuzzleIds = freePuzzleIds;
    this.puzzles = puzzles;
  }

  /**
   * @return The value of the {@code packId} attribute
   */
  @Override
  public int packId() {
    return packId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code iconURL} attribute
   */
  @Override
  public String iconURL() {
    return iconURL;
  }

  /**
   * @return The value of the {@code freePuzzleDates} attribute
   */
  @Override
  public ImmutableList<String> freePuzzleDates() {
    return freePuzzleDates;
  }

  /**
   * @return The value of the {@code freePuzzleIds} attribute
   */
  @Override
  public ImmutableList<Integer> freePuzzleIds() {
    return freePuzzleIds;
  }

  /**
   * @return The value of the {@code puzzles} attribute
   */
  @Override
  public ImmutableList<GameResults> puzzles() {
    return puzzles;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Pack#packId() packId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for packId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePack withPackId(int value) {
    // packId is a primitive, so == here is a comparison by value.
    if (this.packId == value) return this;
    return new ImmutablePack(value, this.name, this.iconURL, this.freePuzzleDates, this.freePuzzleIds, this.puzzles);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Pack#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePack withName(String value) {
    // The stored name is never null, so a null argument makes this test false. It is then rejected
    // on the next line.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutablePack(this.packId, newValue, this.iconURL, this.freePuzzleDates, this.freePuzzleIds, this.puzzles);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Pack#iconURL() iconURL} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconURL
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePack withIconURL(String value) {
    if (this.iconURL.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "iconURL");
    return new ImmutablePack(this.packId, this.name, newValue, this.freePuzzleDates, this.freePuzzleIds, this.puzzles);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Pack#freePuzzleDates() freePuzzleDates}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePack withFreePuzzleDates(String... elements) {
    // The varargs forms have no early return and always allocate. ImmutableList.copyOf throws on a
    // null array or a null element, so no list ever holds null.
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePack(this.packId, this.name, this.iconURL, newValue, this.freePuzzleIds, this.puzzles);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Pack#freePuzzleDates() freePuzzleDates}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of freePuzzleDates elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePack withFreePuzzleDates(Iterable<String> elements) {
    // Only passing back this instance's own list gives this; a different list with equal contents
    // is copied again. A null iterable fails inside copyOf.
    if (this.freePuzzleDates == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePack(this.packId, this.name, this.iconURL, newValue, this.freePuzzleIds, this.puzzles);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Pack#freePuzzleIds() freePuzzleIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePack withFreePuzzleIds(int... elements) {
    // Ints.asList boxes the int array, and copyOf then takes a snapshot. Changing the array
    // afterwards does not affect the new pack.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutablePack(this.packId, this.name, this.iconURL, this.freePuzzleDates, newValue, this.puzzles);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Pack#freePuzzleIds() freePuzzleIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of freePuzzleIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePack withFreePuzzleIds(Iterable<Integer> elements) {
    if (this.freePuzzleIds == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePack(this.packId, this.name, this.iconURL, this.freePuzzleDates, newValue, this.puzzles);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Pack#puzzles() puzzles}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePack withPuzzles(GameResults... elements) {
    ImmutableList<GameResults> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePack(this.packId, this.name, this.iconURL, this.freePuzzleDates, this.freePuzzleIds, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Pack#puzzles() puzzles}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of puzzles elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePack withPuzzles(Iterable<? extends GameResults> elements) {
    // The wildcard allows a list of any GameResults subtype. copyOf then stores it as
    // ImmutableList<GameResults>, which is possible because the list is read-only.
    if (this.puzzles == elements) return this;
    ImmutableList<GameResults> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePack(this.packId, this.name, this.iconURL, this.freePuzzleDates, this.freePuzzleIds, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePack} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePack
        && equalTo((ImmutablePack) another);
  }

  private boolean equalTo(ImmutablePack another) {
    // List equality depends on order, so the same elements in a different order make two packs
    // unequal.
    return packId == another.packId
        && name.equals(another.name)
        && iconURL.equals(another.iconURL)
        && freePuzzleDates.equals(another.freePuzzleDates)
        && freePuzzleIds.equals(another.freePuzzleIds)
        && puzzles.equals(another.puzzles);
  }

  /**
   * Computes a hash code from attributes: {@code packId}, {@code name}, {@code iconURL}, {@code freePuzzleDates}, {@code freePuzzleIds}, {@code puzzles}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    // The primitive packId is added directly, with no hash function applied. For example, packId 5
    // gives 31*17 + 5 = 532 before the next field is folded in.
    h = h * 17 + packId;
    h = h * 17 + name.hashCode();
    h = h * 17 + iconURL.hashCode();
    h = h * 17 + freePuzzleDates.hashCode();
    h = h * 17 + freePuzzleIds.hashCode();
    h = h * 17 + puzzles.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Pack} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Pack")
        .omitNullValues()
        .add("packId", packId)
        .add("name", name)
        .add("iconURL", iconURL)
        .add("freePuzzleDates", freePuzzleDates)
        .add("freePuzzleIds", freePuzzleIds)
        .add("puzzles", puzzles)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Pack} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Pack instance
   */
  public static ImmutablePack copyOf(Pack instance) {
    // An existing ImmutablePack is returned as-is. Any other Pack goes through the builder, which
    // copies its lists element by element.
    if (instance instanceof ImmutablePack) {
      return (ImmutablePack) instance;
    }
    return ImmutablePack.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePack ImmutablePack}.
   * <pre>
   * ImmutablePack.builder()
   *    .packId(int) // required {@link Pack#packId() packId}
   *    .name(String) // required {@link Pack#name() name}
   *    .iconURL(String) // required {@link Pack#iconURL() iconURL}
   *    .addFreePuzzleDates|addAllFreePuzzleDates(String) // {@link Pack#freePuzzleDates() freePuzzleDates} elements
   *    .addFreePuzzleIds|addAllFreePuzzleIds(int) // {@link Pack#freePuzzleIds() freePuzzleIds} elements
   *    .addPuzzles|addAllPuzzles(com.peltador.crossword.rest.models.GameResults) // {@link Pack#puzzles() puzzles} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePack builder
   */
  public static ImmutablePack.Builder builder() {
    return new ImmutablePack.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePack ImmutablePack}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bits cover only the three scalar attributes. The list attributes have no bit, so a pack
     * built with no list elements is valid and has empty lists.
     */
    private static final long INIT_BIT_PACK_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_ICON_U_R_L = 0x4L;
    private long initBits = 0x7L;

    private int packId;
    private String name;
    private String iconURL;
    /**
     * These are Guava list builders, which accumulate elements until build(). A builder rejects
     * null elements when they are added, so the failure occurs at the add call rather than at
     * build().
     */
    private ImmutableList.Builder<String> freePuzzleDates = ImmutableList.builder();
    private ImmutableList.Builder<Integer> freePuzzleIds = ImmutableList.builder();
    private ImmutableList.Builder<GameResults> puzzles = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Pack} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Pack instance) {
      Preconditions.checkNotNull(instance, "instance");
      packId(instance.packId());
      name(instance.name());
      iconURL(instance.iconURL());
      // The lists are appended to, not replaced. Calling from twice, or adding elements before
      // from, leaves duplicate elements in the result.
      addAllFreePuzzleDates(instance.freePuzzleDates());
      addAllFreePuzzleIds(instance.freePuzzleIds());
      addAllPuzzles(instance.puzzles());
      return this;
    }

    /**
     * Initializes the value for the {@link Pack#packId() packId} attribute.
     * @param packId The value for packId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder packId(int packId) {
      this.packId = packId;
      initBits &= ~INIT_BIT_PACK_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Pack#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Pack#iconURL() iconURL} attribute.
     * @param iconURL The value for iconURL 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconURL(String iconURL) {
      this.iconURL = Preconditions.checkNotNull(iconURL, "iconURL");
      initBits &= ~INIT_BIT_ICON_U_R_L;
      return this;
    }

    /**
     * Adds one element to {@link Pack#freePuzzleDates() freePuzzleDates} list.
     * @param element A freePuzzleDates element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzleDates(String element) {
      this.freePuzzleDates.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Pack#freePuzzleDates() freePuzzleDates} list.
     * @param elements An array of freePuzzleDates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzleDates(String... elements) {
      this.freePuzzleDates.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Pack#freePuzzleDates() freePuzzleDates} list.
     * @param elements An iterable of freePuzzleDates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder freePuzzleDates(Iterable<String> elements) {
      // A fresh builder is swapped in, which throws away everything added so far before the new
      // elements are appended.
      this.freePuzzleDates = ImmutableList.builder();
      return addAllFreePuzzleDates(elements);
    }

    /**
     * Adds elements to {@link Pack#freePuzzleDates() freePuzzleDates} list.
     * @param elements An iterable of freePuzzleDates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFreePuzzleDates(Iterable<String> elements) {
      this.freePuzzleDates.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Pack#freePuzzleIds() freePuzzleIds} list.
     * @param element A freePuzzleIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzleIds(int element) {
      this.freePuzzleIds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Pack#freePuzzleIds() freePuzzleIds} list.
     * @param elements An array of freePuzzleIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzleIds(int... elements) {
      // The int array is boxed through Ints.asList before being added, because
      // ImmutableList.Builder takes only objects.
      this.freePuzzleIds.addAll(Ints.asList(elements));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Pack#freePuzzleIds() freePuzzleIds} list.
     * @param elements An iterable of freePuzzleIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder freePuzzleIds(Iterable<Integer> elements) {
      this.freePuzzleIds = ImmutableList.builder();
      return addAllFreePuzzleIds(elements);
    }

    /**
     * Adds elements to {@link Pack#freePuzzleIds() freePuzzleIds} list.
     * @param elements An iterable of freePuzzleIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFreePuzzleIds(Iterable<Integer> elements) {
      this.freePuzzleIds.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Pack#puzzles() puzzles} list.
     * @param element A puzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPuzzles(GameResults element) {
      this.puzzles.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Pack#puzzles() puzzles} list.
     * @param elements An array of puzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPuzzles(GameResults... elements) {
      this.puzzles.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Pack#puzzles() puzzles} list.
     * @param elements An iterable of puzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzles(Iterable<? extends GameResults> elements) {
      this.puzzles = ImmutableList.builder();
      return addAllPuzzles(elements);
    }

    /**
     * Adds elements to {@link Pack#puzzles() puzzles} list.
     * @param elements An iterable of puzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPuzzles(Iterable<? extends GameResults> elements) {
      this.puzzles.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutablePack ImmutablePack}.
     * @return An immutable instance of Pack
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePack build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Each list builder is turned into its final immutable list at this point. Calling build()
      // again later gives an equal but separate pack, and any elements added between the two calls
      // appear only in the second pack.
      return new ImmutablePack(packId, name, iconURL, freePuzzleDates.build(), freePuzzleIds.build(), puzzles.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The missing scalars are reported in bit order. For example, initBits 0x6 yields "[name,
      // iconURL]".
      if ((initBits & INIT_BIT_PACK_ID) != 0) attributes.add("packId");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_ICON_U_R_L) != 0) attributes.add("iconURL");
      return "Cannot build Pack, some of required attributes are not set " + attributes;
    }
  }
}
