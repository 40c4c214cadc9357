/*
 * Turns the value typed into a payment form field into a localized error message, or an empty
 * string when the value passes. Field names select the message: gas_subscription, phone,
 * pre_phone, mobile and verification_code. resolveError checks for an empty value first and then
 * for a minimum length. mobileError adds a check between these two that the number starts with 09.
 */
package app.payment.ui;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

public final class ErrorMessageResolver {

    /**
     * Null and "" both count as empty. A field name outside the five cases returns "" even for an
     * empty value.
     */
    public String emptyFieldError(String fieldName, String fieldValue) {
        String errorMsg = "";
        if (fieldValue == null || fieldValue.equalsIgnoreCase("")) {
            switch (fieldName) {
                case "gas_subscription":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_empty_subscription_number);
                    break;
                case "phone":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_enter_phone);
                    break;
                case "pre_phone":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_enter_areaCode);
                    break;
                case "mobile":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_enter_mobile);
                    break;
                case "verification_code":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_empty_verify_code);
                    break;
            }
        }
        return errorMsg;
    }

    /**
     * Compares the length with minLength strictly, so a value exactly minLength long passes. Like
     * emptyFieldError, an unknown field name yields "".
     */
    public String shortFieldError(String fieldValue, int minLength, String fieldName) {
        String errorMsg = "";
        if (fieldValue.length() < minLength) {
            switch (fieldName) {
                case "gas_subscription":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_enter_subscription_number);
                    break;
                case "phone":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_short_phone);
                    break;
                case "pre_phone":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_short_areaCode);
                    break;
                case "mobile":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_mobile_short_enter);
                    break;
                case "verification_code":
                    errorMsg = MyApplication.getAppContext().getString(R.string.error_enter_verify_code);
                    break;
            }
        }
        return errorMsg;
    }

    /**
     * Runs the empty check before the length check, so an empty field reports as missing rather
     * than as too short. The first non-empty message wins.
     */
    public String resolveError(String cause, int minLength, String fieldName) {
        String errorMsg;
        errorMsg = emptyFieldError(fieldName, cause);
        if (!"".equalsIgnoreCase(errorMsg)) {
            return errorMsg;
        }
        errorMsg = shortFieldError(cause, minLength, fieldName);
        if (!"".equalsIgnoreCase(errorMsg)) {
            return errorMsg;
        }
        return "";
    }

    /**
     * Checks run in the order empty, prefix, then length, and the first failure is returned.
     */
    public String mobileError(String cause) {
        String errorMsg;
        errorMsg = emptyFieldError("mobile", cause);
        if (!errorMsg.equals("")) {
            return errorMsg;
        }
        // A single character passes the prefix check, so typing can begin without an error. For
        // example, "9" passes, while "08" fails with the prefix message.
        errorMsg = cause.length() <= 1 || cause.startsWith("09") ? "" : MyApplication.getAppContext().getString(R.string.error_preNumber_mobile);
        if (!"".equals(errorMsg)) {
            return errorMsg;
        }
        // Mobile numbers need 11 characters. For example, "0912345" passes the prefix check but
        // fails here, since 7 is less than 11.
        errorMsg = shortFieldError(cause, 11, "mobile");
        if (!"".equals(errorMsg)) {
            return errorMsg;
        }
        return "";
    }
}
