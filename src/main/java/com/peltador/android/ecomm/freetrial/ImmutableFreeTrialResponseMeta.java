/*
 * Holds an immutable code-and-message pair built through a nested Builder, falling back to the
 * superclass getters for any attribute the builder left unset. During construction a temporary
 * InitShim resolves each attribute once and marks it with a stage value. A stage of -1 catches a
 * superclass default that re-enters its own attribute's initialization, and raises
 * IllegalStateException naming the attributes involved. After both fields are copied out the shim
 * is dropped, so the overridden getters then read the final fields. Equality, hashing and the
 * string form use only code and msg.
 */
package com.peltador.android.ecomm.freetrial;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;

public final class ImmutableFreeTrialResponseMeta extends FreeTrialResponseMeta {
  /**
   * Lives only while the constructor runs; the getters check it so that a superclass default
   * calling getCode or getMsg mid-construction goes through the shim rather than reading unset
   * fields.
   */
  private transient volatile InitShim initShim = new InitShim();
  private final int code;
  private final String msg;

  private ImmutableFreeTrialResponseMeta(Builder builder) {
    // code is a primitive, so a separate bit records whether it was set; an explicit 0 still
    // counts as set.
    if (builder.codeIsSet()) {
      initShim.code(builder.code);
    }
    if (builder.msg != null) {
      initShim.msg(builder.msg);
    }
    // Unset attributes are pulled from the superclass here, and msg must resolve to non-null or
    // construction fails with NullPointerException.
    this.code = initShim.getCode();
    this.msg = initShim.getMsg();
    this.initShim = null;
  }

  private int getCodeInitialize() {
    return super.getCode();
  }

  private String getMsgInitialize() {
    return Preconditions.checkNotNull(super.getMsg(), "msg");
  }

  private final class InitShim {
    private int codeStage;
    private int code;

    int getCode() {
      // Stage 0 means unresolved, -1 in progress and 1 resolved, so reaching -1 means the default
      // getter led back into itself.
      if (codeStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (codeStage == 0) {
        codeStage = -1;
        this.code = getCodeInitialize();
        codeStage = 1;
      }
      return this.code;
    }

    void code(int code) {
      this.code = code;
      codeStage = 1;
    }

    private int msgStage;
    private String msg;

    String getMsg() {
      if (msgStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (msgStage == 0) {
        msgStage = -1;
        this.msg = Preconditions.checkNotNull(getMsgInitialize(), "msg");
        msgStage = 1;
      }
      return this.msg;
    }

    void msg(String msg) {
      this.msg = msg;
      msgStage = 1;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (codeStage == -1) attributes.add("code");
      if (msgStage == -1) attributes.add("msg");
      return "Cannot build FreeTrialResponseMeta, attribute initializers form cycle" + attributes;
    }
  }

  @Override
  public int getCode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCode()
        : this.code;
  }

  @Override
  public String getMsg() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMsg()
        : this.msg;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFreeTrialResponseMeta
        && equalTo((ImmutableFreeTrialResponseMeta) another);
  }

  private boolean equalTo(ImmutableFreeTrialResponseMeta another) {
    return code == another.code
        && msg.equals(another.msg);
  }

  @Override
  public int hashCode() {
    // For example, code 1 and a msg hash of 10 give (1 + 527) * 17 + 10 = 8986.
    return (code + 527) * 17 + msg.hashCode();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FreeTrialResponseMeta")
        .omitNullValues()
        .add("code", code)
        .add("msg", msg)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private long optBits;
    private int code;
    private String msg;

    private Builder() {
    }

    public final Builder code(int code) {
      this.code = code;
      // Bit 0 of optBits marks code as explicitly set and is read back by codeIsSet.
      optBits |= 0x1L;
      return this;
    }

    public final Builder msg(String msg) {
      // Null is rejected here, so a null builder.msg in the constructor can only mean msg was
      // never set.
      this.msg = Preconditions.checkNotNull(msg, "msg");
      return this;
    }

    public ImmutableFreeTrialResponseMeta build() {
      return new ImmutableFreeTrialResponseMeta(this);
    }

    private boolean codeIsSet() {
      return (optBits & 0x1L) != 0;
    }
  }
}
