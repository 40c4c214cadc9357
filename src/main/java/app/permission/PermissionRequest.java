/*
 * Configures and starts the permission dialog screen. Callers set the public fields directly or
 * through the chainable withDenyAction and withNeverAskAction, then call launch. launch copies the
 * values into a Bundle and starts CheckPermissionsActivity with it. The values form three groups,
 * for the deny, explanation and never-ask dialogs, and each group is written only when its left
 * button key or cancel action key is non-empty.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavel.activity.CheckPermissionsActivity;

public final class PermissionRequest {
    public Context context;
    public String[] permissions;
    /**
     * An empty string means unset: launch leaves message, explanation and neverAskAgainKey out of
     * the Bundle while they equal "".
     */
    public String message = "";
    public String explanation = "";
    public String neverAskAgainKey = "";
    public String leftDenyButtonKey = "";
    public String leftDenyActionKey = "";
    public String cancelDenyActionKey = "";
    public String cancelDenyButtonKey = "";
    public String leftExpButtonKey = "";
    public String leftExpActionKey = "";
    public String cancelExpActionKey = "";
    public String leftExpLinkSecondary = "";
    public String cancelExpButtonKey = "";
    public String leftNeverAskButtonKey = "";
    public String leftNeverAskActionKey = "";
    public String cancelNeverAskActionKey = "";
    public String cancelNeverAskButtonKey = "";
    public String leftDenyLink = "";
    /**
     * Unlike its neighbours this field starts null; withDenyAction assigns it, and otherwise null
     * is what goes into the Bundle.
     */
    public String rightDenyLink;
    public String leftExpLinkPrimary = "";
    public String leftNeverAskLink = "";
    public String rightNeverAskLink;
    /**
     * -1 means no request code, and launch then leaves request_key out.
     */
    public int requestCode = -1;

    public final void launch() {
        try {
            Intent intent = null;
            if (context != null)
                intent = new Intent(context, CheckPermissionsActivity.class);
            Bundle bundle = new Bundle();
            // permissions must be assigned before launch; an empty array only leaves
            // permission_key out.
            if (permissions.length > 0)
                bundle.putStringArray("permission_key", permissions);
            if (!message.equals(""))
                bundle.putString("permission_message_key", message);
            if (!explanation.equals(""))
                bundle.putString("permission_explanation_key", explanation);
            if (!neverAskAgainKey.equals(""))
                bundle.putString("neverAskAgain_key", neverAskAgainKey);
            // Once enabled, the whole deny group is written, so unset members go in as "" (or null
            // for rightDenyLink). For example, withDenyAction("ok", "no") enables it through both
            // keys.
            if (!leftDenyButtonKey.equals("") || !cancelDenyActionKey.equals("")) {
                //dena
                bundle.putString("leftDenyButtonKey", leftDenyButtonKey);
                bundle.putString("leftDenyActionKey", leftDenyActionKey);
                bundle.putString("leftDenyLink", leftDenyLink);
                bundle.putString("rightDenyLink", rightDenyLink);
                bundle.putString("cancelDenyActionKey", cancelDenyActionKey);
                bundle.putString("cancelDenyButtonKey", cancelDenyButtonKey);
            }
            if (!leftExpButtonKey.equals("") || !cancelExpActionKey.equals("")) {
                //dalil
                bundle.putString("leftExpButtonKey", leftExpButtonKey);
                bundle.putString("leftExpActionKey", leftExpActionKey);
                bundle.putString("cancelExpActionKey", cancelExpActionKey);
                bundle.putString("cancelExpButtonKey", cancelExpButtonKey);
                // leftExpLink is written from the secondary value first and overwritten by the
                // primary when that is non-empty, so the primary wins. For example, secondary "a"
                // with primary "b" gives "b", and with primary "" gives "a".
                bundle.putString("leftExpLink", leftExpLinkSecondary);
                if (!leftExpLinkPrimary.equals(""))
                    bundle.putString("leftExpLink", leftExpLinkPrimary);
            }
            // As with the deny group, both the never-ask links are written here even when empty or
            // null.
            if (!leftNeverAskButtonKey.equals("") || !cancelNeverAskActionKey.equals("")) {
                //hici vaght
                bundle.putString("leftNeverAskButtonKey", leftNeverAskButtonKey);
                bundle.putString("leftNeverAskActionKey", leftNeverAskActionKey);
                bundle.putString("cancelNeverAskActionKey", cancelNeverAskActionKey);
                bundle.putString("cancelNeverAskButtonKey", cancelNeverAskButtonKey);
                bundle.putString("leftNeverAskLink", leftNeverAskLink);
                bundle.putString("rightNeverAskLink", rightNeverAskLink);
            }
            // The request code is sent only when the caller changed it from -1.
            if (requestCode != -1)
                bundle.putInt("request_key", requestCode);

            // All three dialogs are always marked cancelable; no field controls these flags.
            bundle.putBoolean("denyCancelAble", true);
            bundle.putBoolean("expCancelAble", true);
            bundle.putBoolean("neverAskCancelAble", true);

            // The intent is null when context is null, and the extras are then not attached.
            if (intent != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param leftDenyButtonKey   کلید رشته دایلاگ که روی دکمه گزینه تایید نمایش داده میشود
     * @param cancelDenyButtonKey کلید رشته دایلاگ که روی دکمه گزینه لغو نمایش داده میشود
     */
    public final PermissionRequest withDenyAction(String leftDenyButtonKey, String cancelDenyButtonKey) {
        // The second argument goes into cancelDenyActionKey, not cancelDenyButtonKey, which is
        // cleared. This call also resets leftDenyLink and leftDenyActionKey to "" and fixes
        // rightDenyLink to a settings URI, so custom values must be set after calling it.
        this.leftDenyButtonKey = leftDenyButtonKey;
        leftDenyLink = "";
        leftDenyActionKey = "";
        cancelDenyActionKey = cancelDenyButtonKey;
        rightDenyLink = "exampleapp://setting?tab=10";
        this.cancelDenyButtonKey = "";
        return this;
    }

    /**
     * @param leftNeverAskButtonKey  کلید رشته دایلاگ اول که روی دکمه گزینه تایید نمایش داده میشود
     * @param cancelNeverAskAgainKey کلید رشته دایلاگ اول که روی دکمه گزینه لغو نمایش داده میشود
     */
    public final PermissionRequest withNeverAskAction(String leftNeverAskButtonKey, String cancelNeverAskAgainKey) {
        // The second argument becomes cancelNeverAskActionKey, and the cancel button key is fixed
        // to setting_action. Both never-ask links and leftNeverAskActionKey are reset to "", so
        // any custom values must be assigned after this call.
        this.leftNeverAskButtonKey = leftNeverAskButtonKey;
        leftNeverAskLink = "";
        leftNeverAskActionKey = "";
        cancelNeverAskActionKey = cancelNeverAskAgainKey;
        rightNeverAskLink = "";
        cancelNeverAskButtonKey = "setting_action";
        return this;
    }
}
