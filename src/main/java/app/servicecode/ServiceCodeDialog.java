/*
 * The caller sets mode, serviceName, explain, smsNumber and dialCode before show2, which fills the
 * views from these fields. Mode 1 shows dialCode in a read-only field and opens the phone dialer
 * with it on confirm. Mode 2 lets the user type a message and opens the messaging app addressed to
 * smsNumber with that text. Cancel dismisses the dialog.
 */
package app.servicecode;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import app.ui.common.BaseDialog;

//handle sending a service code by sms or dialing it
public final class ServiceCodeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * 1 means dial and 2 means SMS; any other value skips the mode-specific setup, and confirm
     * then does nothing.
     */
    public int mode;
    public EditText smsText;
    public String smsNumber;
    public String serviceName;
    public String explain;
    public String dialCode;

    public ServiceCodeDialog(Context context) {
        super(context, R.layout.dialog_service_code);
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
    }

    @Override
    public final void show2() {
        super.show2();
        int[] vId = {
                R.id.confirm_btn,
                R.id.cancel_btn};

        for (int id : vId) {
            Button btn = contentView.findViewById(id);
            btn.setTypeface(AppSettings.typeface);
            btn.setOnClickListener(this);
        }

        Button confirm = contentView.findViewById(R.id.confirm_btn);
        confirm.setText(context.getString(R.string.send));

        confirm.setSelected(true);

        TextView explainTxt = contentView.findViewById(R.id.service_explain_tv);
        TextView serviceNameTxt = contentView.findViewById(R.id.service_name_tv);

        smsText = contentView.findViewById(R.id.sms_text_et);

        serviceNameTxt.setText(serviceName);
        serviceNameTxt.setTypeface(AppSettings.typeface);

        explainTxt.setTypeface(AppSettings.typeface);

        // A non-blank explanation gets a leading line break, while a null or blank one is replaced
        // by a fallback string resource.
        if (explain != null && explain.trim().length() != 0)
            explain = "\r\n" + explain;
        else
            explain = context.getString(R.string.explainEmpty);

        if (mode == 1) { //Call
            // TYPE_NULL together with setEnabled(false) makes the field display-only, so the code
            // shown cannot be edited in dial mode.
            smsText.setInputType(InputType.TYPE_NULL);
            explainTxt.setText(context.getResources().getText(R.string.explain) + " " + explain);
            smsText.setText(dialCode);
            smsText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            smsText.setEnabled(false);
        } else if (mode == 2) { //Sms
            explainTxt.setText(context.getResources().getText(R.string.explain) + " " + explain);
            smsText.setTypeface(AppSettings.typeface);
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
        contentView.setAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            dismissDialog();
        } else if (id == R.id.confirm_btn) {
            if (mode == 2) {
                String msg = String.valueOf(smsText.getText());
                // The "smsto:" scheme with ACTION_SENDTO opens a messaging app addressed to the
                // number, and "sms_body" fills in the text; the user still sends it from that app.
                Uri uri = Uri.parse("smsto:" + smsNumber);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
                smsIntent.putExtra("sms_body", msg);
                context.startActivity(smsIntent);
            } else if (mode == 1) {
                String uri = "tel:";
                // "tel:" is added only when dialCode does not already start with it.
                if (dialCode.startsWith(uri))
                    uri = "";
                for (char aChar : dialCode.toCharArray()) {
                    // A raw '#' would start a URI fragment and cut off the rest of the code, so it
                    // is encoded as %23; for example, "*123#" becomes "tel:*123%23".
                    if (aChar == '#')
                        uri += Uri.encode("#");
                    else
                        uri += aChar;
                }
                Uri numberUri = Uri.parse(uri);
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, numberUri);
                context.startActivity(dialIntent);
            }
        }
    }
}
