// Stand-in for the Parsian bank SDK's OtpInfoDialog, which no registry serves: tells what the dynamic PIN (Harim) is and how to get one, with a button that closes it.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

public class OtpInfoDialog extends Dialog {

    public OtpInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogRows.column(this);
        DialogRows.text(layout, "رمز پویا").setTextSize(18);
        DialogRows.text(layout, "رمز دوم کارت برای تراکنش های اینترنتی یک بار مصرف است. با زدن دکمه «رمز پویا» و وارد کردن کد امنیتی، "
                + "بانک صادرکننده کارت رمز را با پیامک برای شما می فرستد؛ این رمز تا دو دقیقه اعتبار دارد.");
        DialogRows.close(layout, "متوجه شدم", this);
    }
}
