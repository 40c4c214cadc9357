/*
 * Index-walking iterator bound to a zzag list; its superclass reads elements through this list
 * field and keeps the size taken here.
 */
package app.iter;

import com.google.android.gms.internal.common.zzag;

public final class ListIteratorAdapter extends IndexedListIterator {
	public final zzag list;

	public ListIteratorAdapter(zzag list, int index) {
		super(list.size(), index);
		this.list = list;
	}
}
