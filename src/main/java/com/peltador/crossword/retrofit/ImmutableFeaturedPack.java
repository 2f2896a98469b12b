/*
 * Describes one featured pack as an immutable value. It holds product identifiers, platform and
 * type, timestamps, a display name and status, live window dates, an icon URL, a puzzle count, a
 * premium flag and two lists of free puzzles. Instances come only from the nested Builder, which
 * records each of the thirteen scalar fields in a bitmask as it is set. build throws, naming every
 * missing field, until all thirteen are present. The two free-puzzle lists may stay empty. Because
 * build demands every scalar, equals, hashCode and toString use each field without null checks.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutableFeaturedPack implements FeaturedPack {
  private final String iapProductId;
  private final String platform;
  private final String productType;
  /**
   * The boxed Integer and Boolean fields are never null in a built instance, because the builder
   * setters reject null and build requires them.
   */
  private final Integer productId;
  private final String created;
  private final String lastModified;
  private final String name;
  private final String status;
  private final String liveStartDate;
  private final String liveEndDate;
  private final String iconUrl;
  /**
   * Both lists hold whatever was appended through addFreePuzzleIds and addFreePuzzleDates, in call
   * order, and are empty when nothing was added. Nothing here ties their lengths to each other or
   * to numberOfPuzzles.
   */
  private final ImmutableList<Integer> freePuzzleIds;
  private final ImmutableList<String> freePuzzleDates;
  private final Integer numberOfPuzzles;
  private final Boolean premium;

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
      String liveEndDate,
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
    this.liveEndDate = liveEndDate;
    this.iconUrl = iconUrl;
    this.freePuzzleIds = freePuzzleIds;
    this.freePuzzleDates = freePuzzleDates;
    this.numberOfPuzzles = numberOfPuzzles;
    this.premium = premium;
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
  public String getLiveEndDate() {
    return liveEndDate;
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

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPack
        && equalTo((ImmutableFeaturedPack) another);
  }

  private boolean equalTo(ImmutableFeaturedPack another) {
    // Compares field by field in declaration order and stops at the first mismatch. Integer and
    // Boolean compare by value through equals, and the lists compare element by element in order.
    return iapProductId.equals(another.iapProductId)
        && platform.equals(another.platform)
        && productType.equals(another.productType)
        && productId.equals(another.productId)
        && created.equals(another.created)
        && lastModified.equals(another.lastModified)
        && name.equals(another.name)
        && status.equals(another.status)
        && liveStartDate.equals(another.liveStartDate)
        && liveEndDate.equals(another.liveEndDate)
        && iconUrl.equals(another.iconUrl)
        && freePuzzleIds.equals(another.freePuzzleIds)
        && freePuzzleDates.equals(another.freePuzzleDates)
        && numberOfPuzzles.equals(another.numberOfPuzzles)
        && premium.equals(another.premium);
  }

  @Override
  public int hashCode() {
    int h = 31;
    // Each of the fifteen fields is folded in as h = h*17 + hash, so the int wraps around with
    // this many steps. The result still agrees with equalTo, because both use exactly the same
    // fields.
    h = h * 17 + iapProductId.hashCode();
    h = h * 17 + platform.hashCode();
    h = h * 17 + productType.hashCode();
    h = h * 17 + productId.hashCode();
    h = h * 17 + created.hashCode();
    h = h * 17 + lastModified.hashCode();
    h = h * 17 + name.hashCode();
    h = h * 17 + status.hashCode();
    h = h * 17 + liveStartDate.hashCode();
    h = h * 17 + liveEndDate.hashCode();
    h = h * 17 + iconUrl.hashCode();
    h = h * 17 + freePuzzleIds.hashCode();
    h = h * 17 + freePuzzleDates.hashCode();
    h = h * 17 + numberOfPuzzles.hashCode();
    h = h * 17 + premium.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Every field is set by the time an instance exists, so omitNullValues drops nothing here and
    // the text lists all fifteen fields.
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
        .add("liveEndDate", liveEndDate)
        .add("iconUrl", iconUrl)
        .add("freePuzzleIds", freePuzzleIds)
        .add("freePuzzleDates", freePuzzleDates)
        .add("numberOfPuzzles", numberOfPuzzles)
        .add("premium", premium)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String iapProductId;
    private String platform;
    private String productType;
    private Integer productId;
    private String created;
    private String lastModified;
    private String name;
    private String status;
    private String liveStartDate;
    private String liveEndDate;
    private String iconUrl;
    private Integer numberOfPuzzles;
    private Boolean premium;
    private ImmutableList.Builder<Integer> freePuzzleIds = ImmutableList.builder();
    private ImmutableList.Builder<String> freePuzzleDates = ImmutableList.builder();
    /**
     * 0x1fff has the low thirteen bits set, one per required scalar, from iapProductId (bit 0,
     * 0x1) to premium (bit 12, 0x1000). The free-puzzle lists have no bit because they may stay
     * empty.
     */
    private long initBits = 0x1fffL;

    private Builder() {
    }

    public final Builder iapProductId(String iapProductId) {
      this.iapProductId = Preconditions.checkNotNull(iapProductId, "iapProductId");
      // Clearing the bit is idempotent, so calling a setter again just replaces the value.
      // checkNotNull throws before the bit is cleared, so a null argument leaves the field counted
      // as missing.
      initBits &= ~0x1L;
      return this;
    }

    public final Builder platform(String platform) {
      this.platform = Preconditions.checkNotNull(platform, "platform");
      initBits &= ~0x2L;
      return this;
    }

    public final Builder productType(String productType) {
      this.productType = Preconditions.checkNotNull(productType, "productType");
      initBits &= ~0x4L;
      return this;
    }

    public final Builder productId(Integer productId) {
      this.productId = Preconditions.checkNotNull(productId, "productId");
      initBits &= ~0x8L;
      return this;
    }

    public final Builder created(String created) {
      this.created = Preconditions.checkNotNull(created, "created");
      initBits &= ~0x10L;
      return this;
    }

    public final Builder lastModified(String lastModified) {
      this.lastModified = Preconditions.checkNotNull(lastModified, "lastModified");
      initBits &= ~0x20L;
      return this;
    }

    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~0x40L;
      return this;
    }

    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~0x80L;
      return this;
    }

    public final Builder liveStartDate(String liveStartDate) {
      this.liveStartDate = Preconditions.checkNotNull(liveStartDate, "liveStartDate");
      initBits &= ~0x100L;
      return this;
    }

    public final Builder liveEndDate(String liveEndDate) {
      this.liveEndDate = Preconditions.checkNotNull(liveEndDate, "liveEndDate");
      initBits &= ~0x200L;
      return this;
    }

    public final Builder iconUrl(String iconUrl) {
      this.iconUrl = Preconditions.checkNotNull(iconUrl, "iconUrl");
      initBits &= ~0x400L;
      return this;
    }

    /**
     * The int is boxed to Integer as it is appended. Repeated ids are kept, because the list
     * builder does not deduplicate.
     */
    public final Builder addFreePuzzleIds(int element) {
      this.freePuzzleIds.add(element);
      return this;
    }

    /**
     * The Guava list builder throws a NullPointerException on a null date.
     */
    public final Builder addFreePuzzleDates(String element) {
      this.freePuzzleDates.add(element);
      return this;
    }

    public final Builder numberOfPuzzles(Integer numberOfPuzzles) {
      this.numberOfPuzzles = Preconditions.checkNotNull(numberOfPuzzles, "numberOfPuzzles");
      initBits &= ~0x800L;
      return this;
    }

    public final Builder premium(Boolean premium) {
      this.premium = Preconditions.checkNotNull(premium, "premium");
      initBits &= ~0x1000L;
      return this;
    }

    public ImmutableFeaturedPack build() {
      // Any bit still set means a required scalar was never supplied. The exception message lists
      // each missing one instead of building a partly empty pack.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Each list builder is turned into an immutable list here, so later adds on this builder do
      // not change an instance already returned.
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
          liveEndDate,
          iconUrl,
          freePuzzleIds.build(),
          freePuzzleDates.build(),
          numberOfPuzzles,
          premium);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Example: if only iapProductId and premium were set, initBits is 0x1fff with bits 0x1 and
      // 0x1000 cleared, which is 0x0ffe. The message then lists the eleven names from platform
      // through numberOfPuzzles, in bit order.
      if ((initBits & 0x1L) != 0) attributes.add("iapProductId");
      if ((initBits & 0x2L) != 0) attributes.add("platform");
      if ((initBits & 0x4L) != 0) attributes.add("productType");
      if ((initBits & 0x8L) != 0) attributes.add("productId");
      if ((initBits & 0x10L) != 0) attributes.add("created");
      if ((initBits & 0x20L) != 0) attributes.add("lastModified");
      if ((initBits & 0x40L) != 0) attributes.add("name");
      if ((initBits & 0x80L) != 0) attributes.add("status");
      if ((initBits & 0x100L) != 0) attributes.add("liveStartDate");
      if ((initBits & 0x200L) != 0) attributes.add("liveEndDate");
      if ((initBits & 0x400L) != 0) attributes.add("iconUrl");
      if ((initBits & 0x800L) != 0) attributes.add("numberOfPuzzles");
      if ((initBits & 0x1000L) != 0) attributes.add("premium");
      return "Cannot build FeaturedPack, some of required attributes are not set " + attributes;
    }
  }
}
