/*
 * Holds an index, count and time; the constructor takes time as int.
 */
package calendar.model;

public final class TimeSlot {
   public int index;
   public long time;
   public int count;

   public TimeSlot(int index, int time, int count) {
      this.index = index;
      this.time = time;
      this.count = count;
   }
}
