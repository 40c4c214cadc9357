/*
 * Dialog button handler that cancels the dialog, whichever button was pressed.
 */
package location;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
