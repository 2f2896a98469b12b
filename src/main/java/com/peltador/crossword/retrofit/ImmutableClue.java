package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable Clue built only through Builder; clueNum and index fall back to the defaults from Clue
 * when the builder leaves them unset.
 */
public final class ImmutableClue extends Clue {
  /**
   * Stage markers used by InitShim to detect a default initializer that re-enters itself or
   * another one while running.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;

  /**
   * Exists only while the constructor runs so Clue's default getters can call back into this
   * object; it is set to null once both values are fixed.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final String formatted;
  private final RelatedClueData related;
  private final ImmutableList<Integer> squares;
  private final int clueStart;
  private final String clueText;
  private final int clueEnd;
  private final int clueNum;
  private final int index;
  private final String type;

  private ImmutableClue(Builder builder) {
    this.formatted = builder.formatted;
    this.related = builder.related;
    this.squares = builder.squares.build();
    this.clueStart = builder.clueStart;
    this.clueText = builder.clueText;
    this.clueEnd = builder.clueEnd;
    this.type = builder.type;
    // Explicit values must reach the shim before either default is computed, so a default that
    // reads the other attribute sees the set value.
    if (builder.clueNumIsSet()) {
      initShim.clueNum(builder.clueNum);
    }
    if (builder.indexIsSet()) {
      initShim.index(builder.index);
    }
    // Reading through the shim runs Clue's default only for attributes the builder left unset.
    this.clueNum = initShim.getClueNum();
    this.index = initShim.getIndex();
    // From here on the getters read the final fields; clearing it also drops the shim's state.
    this.initShim = null;
  }

  @Override
  public String formatted() {
    return formatted;
  }

  @Override
  public RelatedClueData getRelated() {
    return related;
  }

  @Override
  public ImmutableList<Integer> getSquares() {
    return squares;
  }

  /**
   * During construction the shim is still present, so a default initializer that calls this getter
   * gets the shim's value instead of the not yet assigned field.
   */
  @Override
  public int getClueNum() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClueNum()
        : this.clueNum;
  }

  @Override
  public int getClueStart() {
    return clueStart;
  }

  @Override
  public String getClueText() {
    return clueText;
  }

  @Override
  public int getClueEnd() {
    return clueEnd;
  }

  @Override
  public int getIndex() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getIndex()
        : this.index;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClue
        && equalTo((ImmutableClue) another);
  }

  private boolean equalTo(ImmutableClue another) {
    // clueText is never null because the builder rejects null; formatted, related and type may be
    // null and are compared null-safely.
    return Objects.equal(formatted, another.formatted)
        && Objects.equal(related, another.related)
        && squares.equals(another.squares)
        && clueNum == another.clueNum
        && clueStart == another.clueStart
        && clueText.equals(another.clueText)
        && clueEnd == another.clueEnd
        && index == another.index
        && Objects.equal(type, another.type);
  }

  @Override
  public int hashCode() {
    // Must use the same fields as equalTo so equal instances hash alike; int overflow just wraps.
    int h = 31;
    h = h * 17 + Objects.hashCode(formatted);
    h = h * 17 + Objects.hashCode(related);
    h = h * 17 + squares.hashCode();
    h = h * 17 + clueNum;
    h = h * 17 + clueStart;
    h = h * 17 + clueText.hashCode();
    h = h * 17 + clueEnd;
    h = h * 17 + index;
    h = h * 17 + Objects.hashCode(type);
    return h;
  }

  @Override
  public String toString() {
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
   * Creates a builder for {@code ImmutableClue}.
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
     * INIT bits mark required attributes not yet set; OPT bits record which defaulted attributes
     * were set explicitly.
     */
    private static final long INIT_BIT_CLUE_START = 0x1L;
    private static final long INIT_BIT_CLUE_TEXT = 0x2L;
    private static final long INIT_BIT_CLUE_END = 0x4L;
    private static final long OPT_BIT_CLUE_NUM = 0x1L;
    private static final long OPT_BIT_INDEX = 0x2L;

    /**
     * Starts with all three required bits set; each required setter clears its bit and build needs
     * all cleared.
     */
    private long initBits = 0x7L;
    private long optBits;

    private String formatted;
    private RelatedClueData related;
    private ImmutableList.Builder<Integer> squares = ImmutableList.builder();
    private int clueNum;
    private int clueStart;
    private String clueText;
    private int clueEnd;
    private int index;
    private String type;

    private Builder() {
    }

    public final Builder formatted(String formatted) {
      this.formatted =  formatted;
      return this;
    }

    public final Builder related(RelatedClueData related) {
      this.related =  related;
      return this;
    }

    /**
     * Squares accumulate in call order; there is no way to remove or replace an added element.
     */
    public final Builder addSquares(int element) {
      squares.add(element);
      return this;
    }

    /**
     * Initializes the value for the {@link Clue#getClueNum() clueNum} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Clue#getClueNum() clueNum}.</em>
     * @param clueNum The value for clueNum 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clueNum(int clueNum) {
      // Setting optBits makes the constructor use this value instead of Clue's default, even when
      // the value is 0.
      this.clueNum = clueNum;
      optBits |= OPT_BIT_CLUE_NUM;
      return this;
    }

    /**
     * Initializes the value for the {@link Clue#getClueStart() clueStart} attribute.
     * @param clueStart The value for clueStart 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clueStart(int clueStart) {
      this.clueStart = clueStart;
      initBits &= ~INIT_BIT_CLUE_START;
      return this;
    }

    /**
     * Initializes the value for the {@link Clue#getClueText() clueText} attribute.
     * @param clueText The value for clueText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clueText(String clueText) {
      // Rejects null here so equalTo and hashCode can call clueText without a null check.
      this.clueText = Preconditions.checkNotNull(clueText, "clueText");
      initBits &= ~INIT_BIT_CLUE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link Clue#getClueEnd() clueEnd} attribute.
     * @param clueEnd The value for clueEnd 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder clueEnd(int clueEnd) {
      this.clueEnd = clueEnd;
      initBits &= ~INIT_BIT_CLUE_END;
      return this;
    }

    /**
     * Initializes the value for the {@link Clue#getIndex() index} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Clue#getIndex() index}.</em>
     * @param index The value for index 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder index(int index) {
      this.index = index;
      optBits |= OPT_BIT_INDEX;
      return this;
    }

    public final Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * Builds a new {@link ImmutableClue ImmutableClue}.
     * @return An immutable instance of Clue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClue build() {
      // Any remaining bit is a required attribute never set; the message lists each one, e.g. bits
      // 0x5 name clueStart and clueEnd.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClue(this);
    }

    private boolean clueNumIsSet() {
      return (optBits & OPT_BIT_CLUE_NUM) != 0;
    }

    private boolean indexIsSet() {
      return (optBits & OPT_BIT_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CLUE_START) != 0) attributes.add("clueStart");
      if ((initBits & INIT_BIT_CLUE_TEXT) != 0) attributes.add("clueText");
      if ((initBits & INIT_BIT_CLUE_END) != 0) attributes.add("clueEnd");
      return "Cannot build Clue, some of required attributes are not set " + attributes;
    }
  }

  private final class InitShim {
    private int clueNumStage = STAGE_UNINITIALIZED;
    private int clueNum;

    int getClueNum() {
      // Re-entering while the default initializer is still running means the defaults depend on
      // each other in a cycle.
      if (clueNumStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clueNumStage == STAGE_UNINITIALIZED) {
        clueNumStage = STAGE_INITIALIZING;
        // Calls Clue's own implementation, not the override above, which would route back into
        // this shim.
        this.clueNum = ImmutableClue.super.getClueNum();
        clueNumStage = STAGE_INITIALIZED;
      }
      return this.clueNum;
    }

    /**
     * An explicit value marks the stage initialized so the default is never computed.
     */
    void clueNum(int clueNum) {
      this.clueNum = clueNum;
      clueNumStage = STAGE_INITIALIZED;
    }

    private int indexStage = STAGE_UNINITIALIZED;
    private int index;

    int getIndex() {
      if (indexStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (indexStage == STAGE_UNINITIALIZED) {
        indexStage = STAGE_INITIALIZING;
        this.index = ImmutableClue.super.getIndex();
        indexStage = STAGE_INITIALIZED;
      }
      return this.index;
    }

    void index(int index) {
      this.index = index;
      indexStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (clueNumStage == STAGE_INITIALIZING) attributes.add("clueNum");
      if (indexStage == STAGE_INITIALIZING) attributes.add("index");
      // Lists every attribute caught mid-initialization when the cycle was detected.
      return "Cannot build Clue, attribute initializers form cycle" + attributes;
    }
  }
}
