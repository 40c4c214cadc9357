/*
 * Serializable pair of two mutable strings, both null until a caller assigns them.
 */
package app.model.core;

import java.io.Serializable;

public final class TextPair implements Serializable {
    public String key;
    public String value;
}
