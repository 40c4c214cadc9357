/*
 * Posted by onResponse through runOnUiThread to show a server message via showMessage in mode 5,
 * which gives buttonMode 0.
 */
package pelrotra;

public final class DialogRunnable implements Runnable {
    public final AutoSearchManager owner;
    public final String message;

    public DialogRunnable(AutoSearchManager autoSearchManager, String str) {
        this.owner = autoSearchManager;
        this.message = str;
    }

    @Override
    public final void run() {
        this.owner.showMessage(5, this.message);
    }
}
