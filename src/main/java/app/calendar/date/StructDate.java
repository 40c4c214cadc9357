/*
 * Mutable year, month and day date value that can be ordered, compared for equality, hashed,
 * cloned and serialized. compareTo orders by year, then month, then day, and agrees with equals on
 * the same three fields.
 */
package app.calendar.date;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public class StructDate implements Cloneable, Serializable, Comparable {

    public int year;
    public int month;
    public int day;

    public StructDate() {
    }

    public StructDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @NonNull
    @Override
    public final String toString() {
        return "StructDate{" +
                "month=" + month +
                ", day=" + day +
                ", year=" + year +
                '}';
    }

    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException for an argument that is not a StructDate. Example: 1402/5/10
        // against 1402/7/1 returns -1 at the month step without reaching the day.
        StructDate mDate1 = (StructDate) o;
        if (this.year > mDate1.year)
            return 1;
        else if (this.year < mDate1.year)
            return -1;
        else // year are equals
        if (this.month > mDate1.month)
            return 1;
        else if (this.month < mDate1.month)
            return -1;
        else // month are equals
            return Integer.compare(this.day, mDate1.day);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // StructDate.
        if (o == null || getClass() != o.getClass())
            return false;
        StructDate that = (StructDate) o;
        return month == that.month && day == that.day && year == that.year;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(month, day, year);
    }

    @NonNull
    @Override
    public StructDate clone() {

        StructDate structDate = null;
        try {
            // A shallow copy is enough because all fields are ints. The fallback builds an equal
            // copy if cloning fails.
            structDate = (StructDate) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            structDate = new StructDate(year, month, day);
        }

        return structDate;
    }
}
