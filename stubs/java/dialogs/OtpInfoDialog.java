// Stand-in for the Parsian bank SDK's OtpInfoDialog, which no registry serves: tells what the dynamic PIN (Harim) is and how to get one, with a button that closes it.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OtpInfoDialog extends Dialog {

    public OtpInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText("رمز پویا");
        title.setTextSize(18);
        layout.addView(title);
        TextView text = new TextView(getContext());
        text.setText("رمز دوم کارت برای تراکنش های اینترنتی یک بار مصرف است. با زدن دکمه «رمز پویا» و وارد کردن کد امنیتی، "
                + "بانک صادرکننده کارت رمز را با پیامک برای شما می فرستد؛ این رمز تا دو دقیقه اعتبار دارد.");
        layout.addView(text);
        Button ok = new Button(getContext());
        ok.setText("متوجه شدم");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }
}
