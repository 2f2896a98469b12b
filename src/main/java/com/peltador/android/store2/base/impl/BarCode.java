/*
 * Immutable two-part key that RealStore uses for its memory map and SourceFileWriter turns into a
 * file path; equality and hash cover both parts.
 */
package com.peltador.android.store2.base.impl;

import java.io.Serializable;

/** The key of a store's data: its type and a key within that type. */
public final class BarCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String type;
    private final String key;

    public BarCode(String type, String key) {
        this.type = type;
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BarCode)) return false;
        BarCode other = (BarCode) o;
        return type.equals(other.type) && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        // Both parts must be non-null, since equals and hashCode call methods on them; the hash is
        // 31 times the type's hash plus the key's.
        return 31 * type.hashCode() + key.hashCode();
    }

    @Override
    public String toString() {
        return "BarCode{type=" + type + ", key=" + key + '}';
    }
}
