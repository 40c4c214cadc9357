package ir.draritra.paymentmodule.Helper;

import android.text.TextUtils;
import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.ResultResponse;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns the bank server's answers and call failures into the text shown to the user.
 */
public final class ErrorHelper {
    public enum ErrorCode {ERRORCODE_200, ERRORCODE_500}

    public static final String NO_CONNECTION = "ارتباط با سرور برقرار نشد";
    public static final String FAILED = "عملیات ناموفق بود";
    public static final String SERVER_ERROR = "خطا در سرور";

    private ErrorHelper() {
    }

    /**
     * The server's own message when it sent one; else the fixed text for the kind of answer
     * (ERRORCODE_500 for an HTTP error, ERRORCODE_200 for a refused operation).
     */
    public static String fromResponse(ResultResponse response, ErrorCode code) {
        if (response != null && !TextUtils.isEmpty(response.message)) {
            return response.message;
        }
        return code == ErrorCode.ERRORCODE_500 ? SERVER_ERROR : FAILED;
    }

    /** A call that never got an answer: no network or a timeout reads as no connection. */
    public static String fromThrowable(Throwable t) {
        if (t instanceof NoConnectivityException || t instanceof SocketTimeoutException
                || t instanceof UnknownHostException) {
            return NO_CONNECTION;
        }
        return FAILED;
    }
}
