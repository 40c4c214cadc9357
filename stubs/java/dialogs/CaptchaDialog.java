// Stand-in for the Parsian bank SDK's CaptchaDialog, which no registry serves: shows the bank's captcha, takes its code and asks the bank for a dynamic PIN for the card, then hands the answer on.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.model4.DeviceSecurity;
import app.payment2.CardTransferManager;
import callbacks.OtpResultCallback;

/**
 * The request's fields: enabled = the source card is a saved one (first is then its token, else
 * its number), second = the session token, payload = the amount. The bank's addresses are the
 * session's card-owner address (GetCardOwnerURL, which the token answer gave) with Captcha and
 * RequestOtp after it.
 */
public class CaptchaDialog extends Dialog {

    public DeviceSecurity request;
    public OtpResultCallback callback;
    public String captchaId = "";
    public ImageView captchaImage;
    public EditText codeEdit;
    public Button sendButton;

    public CaptchaDialog(Context context, DeviceSecurity request, OtpResultCallback callback) {
        super(context);
        this.request = request;
        this.callback = callback;
    }

    /** GetCardOwnerURL: the inquiry address without its method name. */
    public static String bankBase(Context context) {
        String url = CardTransferManager.getInstance(context).cardOwnerUrl;
        if (url == null) return "";
        int slash = url.lastIndexOf('/');
        return slash > 0 ? url.substring(0, slash) : url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogRows.column(this);
        DialogRows.text(layout, "کد امنیتی تصویر را وارد کنید");
        captchaImage = new ImageView(getContext());
        layout.addView(captchaImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 4 * layout.getPaddingTop()));
        codeEdit = new EditText(getContext());
        codeEdit.setHint("کد امنیتی");
        layout.addView(codeEdit);
        sendButton = DialogRows.button(layout, "درخواست رمز پویا", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOtp();
            }
        });
        DialogRows.close(layout, "انصراف", this);
        loadCaptcha();
    }

    public void loadCaptcha() {
        JSONObject body = new JSONObject();
        try {
            body.put("Token", request.second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CardTransferManager.getInstance(getContext()).requestQueue.add(new JsonObjectRequest(Request.Method.POST,
                bankBase(getContext()) + "/Captcha", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject data = response.getJSONObject("Data");
                    captchaId = data.getString("CaptchaId");
                    byte[] png = Base64.decode(data.getString("CaptchaImage"), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
                    captchaImage.setImageBitmap(bitmap);
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "دریافت کد امنیتی ممکن نشد", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(), "مشکل در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    public void requestOtp() {
        String code = codeEdit.getText().toString().trim();
        if (code.length() == 0) {
            Toast.makeText(getContext(), "لطفا کد امنیتی را وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("Token", request.second);
            body.put("CaptchaId", captchaId);
            body.put("CaptchaCode", code);
            body.put(request.enabled ? "CardToken" : "CardNumber", request.first);
            body.put("Amount", request.payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendButton.setEnabled(false);
        CardTransferManager.getInstance(getContext()).requestQueue.add(new JsonObjectRequest(Request.Method.POST,
                bankBase(getContext()) + "/RequestOtp", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dismiss();
                callback.onOtpRequested(response.optString("Message", ""), response.optInt("Status", -1));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismiss();
                callback.onOtpRequested("مشکل در برقراری ارتباط با سرور", -1);
            }
        }));
    }
}
