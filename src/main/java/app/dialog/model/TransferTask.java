/*
 * Pairs a URL string with a TextDrawable stored as its listener. Both fields are public and
 * mutable.
 */
package app.dialog.model;

import textui.TextDrawable;

public final class TransferTask {
    public String url;
    public TextDrawable listener;
    public TransferTask(String url, TextDrawable listener) {
        this.url = url;
        this.listener = listener;
    }
}
