package app.iter;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

import org.jspecify.annotations.NullMarked;

/**
 * Base list iterator that walks the indices from 0 to a fixed size.
 */
@NullMarked
public abstract class IndexedListIterator extends zzak {

	public final int size;
	public int index;

	/**
	 * Constructor for use by subclasses.
	 *
	 * @param size the number of elements the iterator will iterate through
	 * @param index the starting position
	 * @throws IndexOutOfBoundsException if {@code index} is negative or is
	 *     greater than {@code size}
	 */
	public IndexedListIterator(int size, int index) {
		// An index equal to size is allowed and places the cursor after the last element.
		if(index<0 || index>size) {
			zzs.zzb(index, size, "index");
		}
		this.size = size;
		this.index = index;
	}

	@Override
	public final Object next() {
		if(!hasNext()) {
			throw new NoSuchElementException();
		}
		// Only works on ListIteratorAdapter instances; any other subclass throws
		// ClassCastException here.
		return ((ListIteratorAdapter) this).list.get(index++);
	}

	@Override
	public final Object previous() {
		if(!hasPrevious()) {
			throw new NoSuchElementException();
		}
		// The index is decremented before the read, so previous() followed by next() returns the
		// same element.
		return ((ListIteratorAdapter) this).list.get(--index);
	}

	@Override
	public final boolean hasNext() {
		return index<size;
	}

	@Override
	public final boolean hasPrevious() {
		return index>0;
	}

	@Override
	public final int nextIndex() {
		return index;
	}

	@Override
	public final int previousIndex() {
		return index - 1;
	}

}
