/*
 * Mutable pair of an int code and an Intent, set by the constructor.
 */
package app.model8;

import android.content.Intent;

public final class IntentAction {
    public int code;
    public Intent intent;

    public IntentAction(int code, Intent intent) {
        this.code = code;
        this.intent = intent;
    }
}
