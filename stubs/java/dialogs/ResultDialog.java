// Stand-in for the Parsian bank SDK's ResultDialog, which no registry serves: shows the message the bank answered (e.g. to a dynamic PIN request) with a button that closes it.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

public class ResultDialog extends Dialog {

    public String message;

    public ResultDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogRows.column(this);
        DialogRows.text(layout, message);
        DialogRows.close(layout, "تایید", this);
    }
}
