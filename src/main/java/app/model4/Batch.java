/*
 * Mutable batch with a name, code and count, plus Header entries.
 */
package app.model4;

import java.util.ArrayList;

public final class Batch {

    public String name;

    public String code;

    public int count;

    public ArrayList<Header> entries = new ArrayList<Header>();
}
