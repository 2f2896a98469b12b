/*
 * Holds the attributes of one featured puzzle pack as an immutable value implementing
 * FeaturedPack. The constructor is private, so instances are made only by the nested Builder or by
 * the with methods. The Builder records which of the twelve scalar attributes are set in a bitmask
 * and gathers the two list attributes in Guava list builders. build() refuses to create an
 * instance until every scalar is set. Each with method returns a copy that differs in one
 * attribute, and equals, hashCode and toString cover all fourteen attributes.
 */
package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Every instance has non-null fields. The constructor is reached only from build(), after all
 * required bits are cleared, and from the with methods, which null-check the new value. equalTo
 * and hashCode rely on this and call methods on each field without null checks.
 */
public final class ImmutableFeaturedPack implements FeaturedPack {
  private final String iapProductId;
  private final String platform;
  private final String productType;
  private final Integer productId;
  private final String created;
  private final String lastModified;
  private final String name;
  private final String status;
  private final String liveStartDate;
  private final String iconUrl;
  /**
   * Optional in the builder: if no ids were ever added, this is an empty list rather than null.
   */
  private final ImmutableList<Integer> freePuzzleIds;
  private final ImmutableList<String> freePuzzleDates;
  private final Integer numberOfPuzzles;
  private final Boolean premium;

  /**
   * Stores the references as given, with no checks. Callers must pass non-null values and lists
   * that are already immutable.
   */
  private ImmutableFeaturedPack(
      String iapProductId,
      String platform,
      String productType,
      Integer productId,
      String created,
      String lastModified,
      String name,
      String status,
      String liveStartDate,
      String iconUrl,
      ImmutableList<Integer> freePuzzleIds,
      ImmutableList<String> freePuzzleDates,
      Integer numberOfPuzzles,
      Boolean premium) {
    this.iapProductId = iapProductId;
    this.platform = platform;
    this.productType = productType;
    this.productId = productId;
    this.created = created;
    this.lastModified = lastModified;
    this.name = name;
    this.status = status;
    this.liveStartDate = liveStartDate;
    this.iconUrl = iconUrl;
    this.freePuzzleIds = freePuzzleIds;
    this.freePuzzleDates = freePuzzleDates;
    this.numberOfPuzzles = numberOfPuzzles;
    this.premium = premium;
  }

  /**
   * Each call gives a fresh builder with all twelve required bits set and both lists empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the argument itself when it already is an ImmutableFeaturedPack, so no copy is made.
   * Any other implementation is read attribute by attribute. A null argument reaches Builder.from,
   * which throws NullPointerException naming "instance", and a null scalar getter fails in the
   * matching setter.
   */
  public static ImmutableFeaturedPack copyOf(FeaturedPack instance) {
    if (instance instanceof ImmutableFeaturedPack) {
      return (ImmutableFeaturedPack) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  @Override
  public String getIapProductId() {
    return iapProductId;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String productType() {
    return productType;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public String created() {
    return created;
  }

  @Override
  public String lastModified() {
    return lastModified;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String getLiveStartDate() {
    return liveStartDate;
  }

  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @Override
  public ImmutableList<Integer> freePuzzleIds() {
    return freePuzzleIds;
  }

  @Override
  public ImmutableList<String> freePuzzleDates() {
    return freePuzzleDates;
  }

  @Override
  public Integer numberOfPuzzles() {
    return numberOfPuzzles;
  }

  @Override
  public Boolean premium() {
    return premium;
  }

  /**
   * Returns this unchanged when the value equals the current one, which saves an allocation.
   * Otherwise it copies every other field into a new instance. A null value fails the equals test
   * and then throws NullPointerException from checkNotNull, so the non-null rule holds. The other
   * scalar with methods follow the same pattern, and Integer and Boolean values compare by value.
   */
  public final ImmutableFeaturedPack withIapProductId(String value) {
    if (this.iapProductId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "iapProductId");
    return new ImmutableFeaturedPack(newValue, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withPlatform(String value) {
    if (this.platform.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "platform");
    return new ImmutableFeaturedPack(this.iapProductId, newValue, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withProductType(String value) {
    if (this.productType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "productType");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, newValue, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withProductId(Integer value) {
    if (this.productId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "productId");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, newValue, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withCreated(String value) {
    if (this.created.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "created");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, newValue, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withLastModified(String value) {
    if (this.lastModified.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "lastModified");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, newValue, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withName(String value) {
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, newValue, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withStatus(String value) {
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, newValue, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withLiveStartDate(String value) {
    if (this.liveStartDate.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "liveStartDate");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, newValue, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withIconUrl(String value) {
    if (this.iconUrl.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "iconUrl");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, newValue, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  /**
   * Unlike the Iterable overload there is no shortcut: a new instance is created even when the ids
   * are unchanged. Ints.asList boxes the array, and copyOf takes a snapshot, so later changes to
   * the caller's array do not reach this pack. A call with no arguments gives an empty list.
   */
  public final ImmutableFeaturedPack withFreePuzzleIds(int... elements) {
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, newValue, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withFreePuzzleIds(Iterable<Integer> elements) {
    // Compares identity only. Passing the very list this instance holds returns this, while an
    // equal but distinct list still yields a new instance. ImmutableList.copyOf rejects null
    // elements with NullPointerException.
    if (this.freePuzzleIds == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, newValue, this.freePuzzleDates, this.numberOfPuzzles, this.premium);
  }

  /**
   * Always builds a new instance. The varargs array is copied, so the caller may reuse it
   * afterwards.
   */
  public final ImmutableFeaturedPack withFreePuzzleDates(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, newValue, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withFreePuzzleDates(Iterable<String> elements) {
    if (this.freePuzzleDates == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, newValue, this.numberOfPuzzles, this.premium);
  }

  public final ImmutableFeaturedPack withNumberOfPuzzles(Integer value) {
    if (this.numberOfPuzzles.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "numberOfPuzzles");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, newValue, this.premium);
  }

  public final ImmutableFeaturedPack withPremium(Boolean value) {
    if (this.premium.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "premium");
    return new ImmutableFeaturedPack(this.iapProductId, this.platform, this.productType, this.productId, this.created, this.lastModified, this.name, this.status, this.liveStartDate, this.iconUrl, this.freePuzzleIds, this.freePuzzleDates, this.numberOfPuzzles, newValue);
  }

  /**
   * Only another ImmutableFeaturedPack can be equal. A different FeaturedPack implementation with
   * the same values compares unequal, and null fails the instanceof test.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPack
        && equalTo((ImmutableFeaturedPack) another);
  }

  /**
   * Compares all fourteen attributes with equals. Lists compare element by element in order, so
   * the same ids in another order make two packs unequal.
   */
  private boolean equalTo(ImmutableFeaturedPack another) {
    return iapProductId.equals(another.iapProductId)
        && platform.equals(another.platform)
        && productType.equals(another.productType)
        && productId.equals(another.productId)
        && created.equals(another.created)
        && lastModified.equals(another.lastModified)
        && name.equals(another.name)
        && status.equals(another.status)
        && liveStartDate.equals(another.liveStartDate)
        && iconUrl.equals(another.iconUrl)
        && freePuzzleIds.equals(another.freePuzzleIds)
        && freePuzzleDates.equals(another.freePuzzleDates)
        && numberOfPuzzles.equals(another.numberOfPuzzles)
        && premium.equals(another.premium);
  }

  /**
   * Folds every attribute into one int by multiplying the running value by 17 before adding each
   * field's hash, and int overflow simply wraps. For example, if iapProductId hashed to 3, h
   * becomes 530, and the next step gives 530 * 17 = 9010 plus the platform hash. The fields and
   * their order match equalTo, so equal packs get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 527;
    h += iapProductId.hashCode();
    h = h * 17 + platform.hashCode();
    h = h * 17 + productType.hashCode();
    h = h * 17 + productId.hashCode();
    h = h * 17 + created.hashCode();
    h = h * 17 + lastModified.hashCode();
    h = h * 17 + name.hashCode();
    h = h * 17 + status.hashCode();
    h = h * 17 + liveStartDate.hashCode();
    h = h * 17 + iconUrl.hashCode();
    h = h * 17 + freePuzzleIds.hashCode();
    h = h * 17 + freePuzzleDates.hashCode();
    h = h * 17 + numberOfPuzzles.hashCode();
    h = h * 17 + premium.hashCode();
    return h;
  }

  /**
   * Labels the output FeaturedPack. omitNullValues drops nothing here, since no field of an
   * instance is null.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FeaturedPack")
        .omitNullValues()
        .add("iapProductId", iapProductId)
        .add("platform", platform)
        .add("productType", productType)
        .add("productId", productId)
        .add("created", created)
        .add("lastModified", lastModified)
        .add("name", name)
        .add("status", status)
        .add("liveStartDate", liveStartDate)
        .add("iconUrl", iconUrl)
        .add("freePuzzleIds", freePuzzleIds)
        .add("freePuzzleDates", freePuzzleDates)
        .add("numberOfPuzzles", numberOfPuzzles)
        .add("premium", premium)
        .toString();
  }

  /**
   * Collects attributes through chained setters and is obtained only through builder(). Scalar
   * setters may be called repeatedly: the last value wins and the bit stays cleared. List
   * attributes are optional and are not tracked in initBits.
   */
  public static final class Builder {
    /**
     * Gives one bit to each required scalar attribute, twelve in all, so the initial mask 0xfff
     * has all of them set. A new required attribute needs a distinct new bit, a wider initial mask
     * and a matching line in formatRequiredAttributesMessage.
     */
    private static final long INIT_BIT_IAP_PRODUCT_ID = 0x1L;
    private static final long INIT_BIT_PLATFORM = 0x2L;
    private static final long INIT_BIT_PRODUCT_TYPE = 0x4L;
    private static final long INIT_BIT_PRODUCT_ID = 0x8L;
    private static final long INIT_BIT_CREATED = 0x10L;
    private static final long INIT_BIT_LAST_MODIFIED = 0x20L;
    private static final long INIT_BIT_NAME = 0x40L;
    private static final long INIT_BIT_STATUS = 0x80L;
    private static final long INIT_BIT_LIVE_START_DATE = 0x100L;
    private static final long INIT_BIT_ICON_URL = 0x200L;
    private static final long INIT_BIT_NUMBER_OF_PUZZLES = 0x400L;
    private static final long INIT_BIT_PREMIUM = 0x800L;
    // Each set bit marks a required attribute that has not been set yet.
    private long initBits = 0xfffL;

    private String iapProductId;
    private String platform;
    private String productType;
    private Integer productId;
    private String created;
    private String lastModified;
    private String name;
    private String status;
    private String liveStartDate;
    private String iconUrl;
    /**
     * Holds builders rather than lists, so values can be appended one at a time; build() turns
     * each into an ImmutableList.
     */
    private ImmutableList.Builder<Integer> freePuzzleIds = ImmutableList.builder();
    private ImmutableList.Builder<String> freePuzzleDates = ImmutableList.builder();
    private Integer numberOfPuzzles;
    private Boolean premium;

    private Builder() {
    }

    /**
     * Copies every attribute of the given pack through the public setters, so the same null checks
     * apply. List attributes are appended, not replaced. Calling from on a builder that already
     * holds ids, or calling it twice, leaves duplicates: source ids [1, 2] copied twice give [1,
     * 2, 1, 2].
     */
    public final Builder from(FeaturedPack instance) {
      Preconditions.checkNotNull(instance, "instance");
      iapProductId(instance.getIapProductId());
      platform(instance.platform());
      productType(instance.productType());
      productId(instance.getProductId());
      created(instance.created());
      lastModified(instance.lastModified());
      name(instance.name());
      status(instance.status());
      liveStartDate(instance.getLiveStartDate());
      iconUrl(instance.getIconUrl());
      addAllFreePuzzleIds(instance.freePuzzleIds());
      addAllFreePuzzleDates(instance.freePuzzleDates());
      numberOfPuzzles(instance.numberOfPuzzles());
      premium(instance.premium());
      return this;
    }

    public final Builder iapProductId(String iapProductId) {
      this.iapProductId = Preconditions.checkNotNull(iapProductId, "iapProductId");
      // Clears only this attribute's bit, so 0xfff becomes 0xffe. The other scalar setters clear
      // their own bits the same way.
      initBits &= ~INIT_BIT_IAP_PRODUCT_ID;
      return this;
    }

    public final Builder platform(String platform) {
      this.platform = Preconditions.checkNotNull(platform, "platform");
      initBits &= ~INIT_BIT_PLATFORM;
      return this;
    }

    public final Builder productType(String productType) {
      this.productType = Preconditions.checkNotNull(productType, "productType");
      initBits &= ~INIT_BIT_PRODUCT_TYPE;
      return this;
    }

    public final Builder productId(Integer productId) {
      this.productId = Preconditions.checkNotNull(productId, "productId");
      initBits &= ~INIT_BIT_PRODUCT_ID;
      return this;
    }

    public final Builder created(String created) {
      this.created = Preconditions.checkNotNull(created, "created");
      initBits &= ~INIT_BIT_CREATED;
      return this;
    }

    public final Builder lastModified(String lastModified) {
      this.lastModified = Preconditions.checkNotNull(lastModified, "lastModified");
      initBits &= ~INIT_BIT_LAST_MODIFIED;
      return this;
    }

    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    public final Builder liveStartDate(String liveStartDate) {
      this.liveStartDate = Preconditions.checkNotNull(liveStartDate, "liveStartDate");
      initBits &= ~INIT_BIT_LIVE_START_DATE;
      return this;
    }

    public final Builder iconUrl(String iconUrl) {
      this.iconUrl = Preconditions.checkNotNull(iconUrl, "iconUrl");
      initBits &= ~INIT_BIT_ICON_URL;
      return this;
    }

    /**
     * Boxes the int to Integer. The Guava builder keeps duplicates and insertion order.
     */
    public final Builder addFreePuzzleIds(int element) {
      freePuzzleIds.add(element);
      return this;
    }

    /**
     * Discards anything added before by starting a fresh builder, then appends the given elements.
     * addAllFreePuzzleIds, by contrast, keeps earlier elements.
     */
    public final Builder freePuzzleIds(Iterable<Integer> elements) {
      this.freePuzzleIds = ImmutableList.builder();
      return addAllFreePuzzleIds(elements);
    }

    public final Builder addAllFreePuzzleIds(Iterable<Integer> elements) {
      this.freePuzzleIds.addAll(elements);
      return this;
    }

    public final Builder addFreePuzzleDates(String element) {
      freePuzzleDates.add(element);
      return this;
    }

    /**
     * Appends the array elements in order. Guava's builder throws NullPointerException on a null
     * element.
     */
    public final Builder addFreePuzzleDates(String... elements) {
      freePuzzleDates.add(elements);
      return this;
    }

    /**
     * Follows the same replace-then-append behaviour as freePuzzleIds, dropping any dates added
     * earlier.
     */
    public final Builder freePuzzleDates(Iterable<String> elements) {
      this.freePuzzleDates = ImmutableList.builder();
      return addAllFreePuzzleDates(elements);
    }

    public final Builder addAllFreePuzzleDates(Iterable<String> elements) {
      this.freePuzzleDates.addAll(elements);
      return this;
    }

    /**
     * Ints.asList wraps the array as boxed Integers, and addAll copies those values into the
     * builder.
     */
    public final Builder addFreePuzzleIds(int... elements) {
      freePuzzleIds.addAll(Ints.asList(elements));
      return this;
    }

    public final Builder numberOfPuzzles(Integer numberOfPuzzles) {
      this.numberOfPuzzles = Preconditions.checkNotNull(numberOfPuzzles, "numberOfPuzzles");
      initBits &= ~INIT_BIT_NUMBER_OF_PUZZLES;
      return this;
    }

    public final Builder premium(Boolean premium) {
      this.premium = Preconditions.checkNotNull(premium, "premium");
      initBits &= ~INIT_BIT_PREMIUM;
      return this;
    }

    /**
     * Any remaining bit means a required attribute is missing, so this throws
     * IllegalStateException instead of building a pack with null fields. The list builders are not
     * reset, so a later build on the same builder includes every element added so far.
     */
    public ImmutableFeaturedPack build() {
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedPack(
          iapProductId,
          platform,
          productType,
          productId,
          created,
          lastModified,
          name,
          status,
          liveStartDate,
          iconUrl,
          freePuzzleIds.build(),
          freePuzzleDates.build(),
          numberOfPuzzles,
          premium);
    }

    /**
     * Tests each bit in declaration order and names the attributes still unset. For example,
     * initBits 0x900 is 0x800 plus 0x100, so the message ends with [liveStartDate, premium].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_IAP_PRODUCT_ID) != 0L) attributes.add("iapProductId");
      if ((initBits & INIT_BIT_PLATFORM) != 0L) attributes.add("platform");
      if ((initBits & INIT_BIT_PRODUCT_TYPE) != 0L) attributes.add("productType");
      if ((initBits & INIT_BIT_PRODUCT_ID) != 0L) attributes.add("productId");
      if ((initBits & INIT_BIT_CREATED) != 0L) attributes.add("created");
      if ((initBits & INIT_BIT_LAST_MODIFIED) != 0L) attributes.add("lastModified");
      if ((initBits & INIT_BIT_NAME) != 0L) attributes.add("name");
      if ((initBits & INIT_BIT_STATUS) != 0L) attributes.add("status");
      if ((initBits & INIT_BIT_LIVE_START_DATE) != 0L) attributes.add("liveStartDate");
      if ((initBits & INIT_BIT_ICON_URL) != 0L) attributes.add("iconUrl");
      if ((initBits & INIT_BIT_NUMBER_OF_PUZZLES) != 0L) attributes.add("numberOfPuzzles");
      if ((initBits & INIT_BIT_PREMIUM) != 0L) attributes.add("premium");
      return "Cannot build FeaturedPack, some of required attributes are not set " + attributes;
    }
  }
}
