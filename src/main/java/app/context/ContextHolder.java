/*
 * Wraps an Android Context in a public field that callers can reassign.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {

    public Context mContext;

    public ContextHolder(Context mContext) {
        this.mContext = mContext;
    }


}
