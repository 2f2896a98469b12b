package com.peltador.crossword.view.puzzlepack;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;

@SuppressWarnings({"all"})
public final class ImmutablePacksTitleData extends PacksTitleData {
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;

  // Holds partly computed values only while the constructor runs; it is nulled at the end, so the
  // accessors then read the final fields.
  private transient volatile InitShim initShim = new InitShim();
  private final String name;
  private final boolean showViewAll;

  private ImmutablePacksTitleData(Builder builder) {
    if (builder.name != null) {
      initShim.name(builder.name);
    }
    // Only an explicitly set flag overrides the default; otherwise the shim asks the superclass
    // for it.
    if (builder.showViewAllIsSet()) {
      initShim.showViewAll(builder.showViewAll);
    }
    // Reading through the shim fills any attribute not set by the builder, and fails if name was
    // never given and the default is null.
    this.name = initShim.name();
    this.showViewAll = initShim.showViewAll();
    this.initShim = null;
  }

  @Override
  String name() {
    // Reads the shim once into a local, because the volatile field may become null between the
    // check and the use.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.name()
        : this.name;
  }

  @Override
  boolean showViewAll() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showViewAll()
        : this.showViewAll;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePacksTitleData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePacksTitleData
        && equalTo((ImmutablePacksTitleData) another);
  }

  private boolean equalTo(ImmutablePacksTitleData another) {
    return name.equals(another.name)
        && showViewAll == another.showViewAll;
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code showViewAll}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + name.hashCode();
    h = h * 17 + Booleans.hashCode(showViewAll);
    return h;
  }

  /**
   * Prints the immutable value {@code PacksTitleData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PacksTitleData")
        .omitNullValues()
        .add("name", name)
        .add("showViewAll", showViewAll)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutablePacksTitleData ImmutablePacksTitleData}.
   * @return A new ImmutablePacksTitleData builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePacksTitleData ImmutablePacksTitleData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_SHOW_VIEW_ALL = 0x1L;
    private long optBits;

    private String name;
    private boolean showViewAll;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link PacksTitleData#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      // Rejects null at once, so a null name can never reach build() from this setter.
      this.name = Preconditions.checkNotNull(name, "name");
      return this;
    }

    /**
     * Initializes the value for the {@link PacksTitleData#showViewAll() showViewAll} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PacksTitleData#showViewAll() showViewAll}.</em> 
     * @param showViewAll The value for showViewAll 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder showViewAll(boolean showViewAll) {
      this.showViewAll = showViewAll;
      optBits |= OPT_BIT_SHOW_VIEW_ALL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePacksTitleData ImmutablePacksTitleData}.
     * @return An immutable instance of PacksTitleData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePacksTitleData build() {
      return new ImmutablePacksTitleData(this);
    }

    private boolean showViewAllIsSet() {
      return (optBits & OPT_BIT_SHOW_VIEW_ALL) != 0;
    }
  }

  private final class InitShim {
    private int nameStage;
    private String name;

    String name() {
      // Finding INITIALIZING here means a default initializer asked for this value again while
      // computing it; the cycle is reported instead of recursing forever.
      if (nameStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nameStage == STAGE_UNINITIALIZED) {
        nameStage = STAGE_INITIALIZING;
        // Falls back to the superclass value, which must not be null.
        this.name = Preconditions.checkNotNull(ImmutablePacksTitleData.super.name(), "name");
        nameStage = STAGE_INITIALIZED;
      }
      return this.name;
    }

    void name(String name) {
      this.name = name;
      nameStage = STAGE_INITIALIZED;
    }

    private int showViewAllStage;
    private boolean showViewAll;

    boolean showViewAll() {
      if (showViewAllStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showViewAllStage == STAGE_UNINITIALIZED) {
        showViewAllStage = STAGE_INITIALIZING;
        this.showViewAll = ImmutablePacksTitleData.super.showViewAll();
        showViewAllStage = STAGE_INITIALIZED;
      }
      return this.showViewAll;
    }

    void showViewAll(boolean showViewAll) {
      this.showViewAll = showViewAll;
      showViewAllStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (nameStage == STAGE_INITIALIZING) attributes.add("name");
      if (showViewAllStage == STAGE_INITIALIZING) attributes.add("showViewAll");
      return "Cannot build PacksTitleData, attribute initializers form cycle" + attributes;
    }
  }
}
