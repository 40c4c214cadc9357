/*
 * Wraps ArrayList so that its add, addAll, set, clear, remove, removeAll, retainAll and
 * removeRange methods first call checkMutable, letting a subclass veto a change by throwing before
 * the list is touched. Each override calls the hook, then delegates to ArrayList, and is final so
 * subclasses cannot skip the check.
 */
package app.guard;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedList<E> extends ArrayList<E> {

  /** Called before every modifying operation; implementations may throw to reject the change. */
  public abstract void checkMutable();

  /**
   * Only this capacity constructor is declared, so subclasses must pass an initial capacity.
   */
  public GuardedList(int initialCapacity) {
    super(initialCapacity);
  }

  public final boolean add(E e) {
    // Checking before delegating means a thrown exception leaves the list unchanged.
    checkMutable();
    return super.add(e);
  }

  public final boolean addAll(Collection<? extends E> c) {
    checkMutable();
    return super.addAll(c);
  }

  public final void clear() {
    checkMutable();
    super.clear();
  }

  public final E remove(int i) {
    checkMutable();
    return super.remove(i);
  }

  public final boolean removeAll(Collection<?> c) {
    checkMutable();
    return super.removeAll(c);
  }

  /**
   * Declared public here, widening ArrayList's protected removeRange, so outside callers can drop
   * elements from fromIndex inclusive to toIndex exclusive.
   */
  public final void removeRange(int fromIndex, int toIndex) {
    checkMutable();
    super.removeRange(fromIndex, toIndex);
  }

  public final boolean retainAll(Collection<?> c) {
    checkMutable();
    return super.retainAll(c);
  }

  public final E set(int i, E e) {
    checkMutable();
    return super.set(i, e);
  }

  public final void add(int i, E e) {
    checkMutable();
    super.add(i, e);
  }

  public final boolean addAll(int i, Collection<? extends E> c) {
    checkMutable();
    return super.addAll(i, c);
  }

  public final boolean remove(Object o) {
    checkMutable();
    return super.remove(o);
  }

}
