/*
 * Abstract value type pairing a type tag with a key; subclasses inherit equality, hashing and a
 * string form built from both parts.
 */
package com.peltador.android.io.id;

import com.google.common.base.Objects;

public abstract class Identifier<TYPE, KEY> {
    protected final TYPE type;
    protected final KEY key;

    protected Identifier(TYPE type, KEY key) {
        this.type = type;
        this.key = key;
    }

    public TYPE getType() {
        return type;
    }

    public KEY getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test accepts any Identifier subclass, so instances of two different
        // subclasses with equal type and key compare equal. Objects.equal treats two nulls as
        // equal.
        if (!(o instanceof Identifier)) return false;
        Identifier<?, ?> that = (Identifier<?, ?>) o;
        return Objects.equal(type, that.type) &&
                Objects.equal(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type, key);
    }

    @Override
    public String toString() {
        return "Identifier{" +
                "type=" + type +
                ", key=" + key +
                '}';
    }
}
