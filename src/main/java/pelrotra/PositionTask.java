/*
 * Runnable that, when run, passes its index to the owner's progress dialog as the new progress.
 */
package pelrotra;

public final class PositionTask implements Runnable {
	public final AutoSearchManager owner;
	public final int value;

	public final int index;

	public PositionTask(final AutoSearchManager owner, final int index, final int value) {
		this.owner = owner;
		this.index = index;
		this.value = value;
	}

	@Override
	public final void run() {
		this.owner.progressDialog.updateProgress(this.index);
	}
}
