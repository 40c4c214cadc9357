/*
 * Maps each retrofit Response into ResponseCallback calls. A 2xx response passes its body to
 * onSuccess, and a failing response is turned into a list of ValidationError for onError. A thrown
 * Throwable becomes a single ValidationError with a local code. requestTag travels unchanged into
 * every callback, so one listener can tell requests apart.
 */
package network;

import com.MyApplication;
import com.google.gson.Gson;
import com.prilavel.badesaba.play.R;

import app.model3.ValidationError;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Turns one Response stream into ResponseCallback calls. Completion and error both dispose the
 * stored subscription; a response alone does not.
 */
public class ApiObserver implements Observer<Response> {

    public final String requestTag;
    public final ResponseCallback listener;
    public final ResponseCallback.CompleteListener completeListener;
    /**
     * Set by onSubscribe; it stays null if no subscription was handed over, which is why both
     * dispose calls check it.
     */
    public Disposable disposable;

    public ApiObserver(ResponseCallback listener,
                       ResponseCallback.CompleteListener completeListener,
                       String requestTag) {
        this.listener = listener;
        this.completeListener = completeListener;
        this.requestTag = requestTag;
    }

    @Override
    public final void onComplete() {
        if (completeListener != null)
            completeListener.onComplete();

        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Response apiResponse) {

        if (apiResponse.isSuccessful()) {

            if (listener != null)
                listener.onSuccess(apiResponse.body(), apiResponse.code(), requestTag);

        } else {

            // With no listener, an error response is dropped without parsing its body.
            if (listener == null)
                return;

            ResponseBody body = apiResponse.errorBody();
            // Only a present error body with a code below 500 is parsed as validation errors; a
            // 5xx code or a missing body takes the generic branch below.
            if (body != null && apiResponse.code() < 500) {

                List<ValidationError> errors = new ArrayList<>();
                try {
                    // ResultListToken carries ArrayList<ValidationError> as a generic Type, which
                    // Gson needs to build list elements of the right class.
                    Type resultListType = new ResultListToken().getType();
                    // body.string() consumes the body; malformed JSON or an IO failure is printed
                    // and leaves the empty list created above.
                    errors = new Gson().fromJson(body.string(), resultListType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Gson returns null for an empty body string, so null is turned into an empty list
                // before the check.
                if (errors == null) {
                    errors = new ArrayList<>();
                }

                // For example, a 422 whose body is an empty JSON array reaches the else branch,
                // which sends one ValidationError carrying the localized unexpected-error text and
                // code 422.
                if (!errors.isEmpty()) {
                    listener.onError(errors, apiResponse.code(), requestTag);
                } else {
                    String message = MyApplication.getAppContext().getString(R.string.error_un_expected);
                    errors.add(new ValidationError("", message, apiResponse.code()));
                    listener.onError(errors, apiResponse.code(), requestTag);
                }

            } else {
                /**
                 * error message if not an api error
                 */
                List<ValidationError> errors = new ArrayList<>();
                ValidationError validationError = new ValidationError("exception", "", apiResponse.code());
                errors.add(validationError);
                listener.onError(errors, apiResponse.code(), requestTag);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        List<ValidationError> errors = new ArrayList<>();
        ValidationError error = new ValidationError();

        error.setMessage(e.getMessage());

        //700 for Timeout
        //701 for general error
        //702 for CheckOut Internet Connection
        if (e instanceof java.net.SocketTimeoutException) {
            error.errorCode = 700;
        } else if (e instanceof java.net.UnknownHostException) {
            error.errorCode = 702;
        } else {
            error.errorCode = 701;
        }

        errors.add(error);
        if (listener != null)
            listener.onError(errors, -1, requestTag);

        if (disposable != null)
            disposable.dispose();
    }
}
