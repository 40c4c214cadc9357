/*
 * Handles the reply to the card-to-card app-block check that
 * CardToCardScreenPresenter.checkAppBlock sends. On error it hides loading and, while the
 * presenter's shared requestRetries counter stays under 3, schedules RetryRunnable on the main
 * thread to resend the same request after 500 ms. Once that limit is reached, it shows an error
 * instead. On an authorize result carrying both an auth token and a tracking code, it stores the
 * tracking code and a new VerificationRequest on the presenter. It then posts that request through
 * a service signed with the auth token, and AuthorizeCallback handles the reply.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ir.draritra.paymentmodule.Model.cardtransfer.CardToCardRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.transfer.AuthorizeResponse;
import ir.draritra.paymentmodule.Rest.ApiInterface;
import ir.draritra.paymentmodule.Rest.Callbacks;
import ir.draritra.paymentmodule.Rest.RestClientFactory;
import ir.draritra.paymentmodule.Rest.ResponseStringCallback;

final class AppBlockCallback implements Callbacks.OnErrorCallback {
    /**
     * The presenter gives access to the view and holds requestRetries, trackingCode and
     * selectedBank, which this callback reads and writes.
     */
    public final CardToCardScreenPresenter presenter;
    /**
     * The request is the same object that RetryRunnable resends after giving it a new session id.
     */
    public final CardToCardRequest request;

    @Override
    public final void onError(String str) {
        presenter.getView().setLoading(false);
        // Retry the request after a short delay before reporting the error
        if (++presenter.requestRetries < 3) {
            // The counter is pre-incremented, so starting from 0 the first two errors schedule a
            // retry (1 and 2 are below 3), and the third error (3) falls through to show a
            // message. The Handler uses the main looper so the retry, and its view calls, run on
            // the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(this), 500L);
            return;
        }
        // An empty string and the literal "nonet" are each mapped to a fixed message, and any
        // other text from the server is shown unchanged.
        switch (str) {
            case "":
                presenter.getView().showError("\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f");
                return;
            case "nonet":
                presenter.getView().showError("\u0628\u0631\u0648\u0632 \u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                return;
            default:
                presenter.getView().showError(str);
        }
    }

    @Override
    public final void onAuthorizeResult(AuthorizeResponse authorizeResponse) {
        String str = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f. \u0644\u0637\u0641\u0627 \u0644\u062d\u0638\u0627\u062a\u06cc \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        // If either field is missing, the flow stops here with a fixed message and no authorize
        // request is sent.
        if (TextUtils.isEmpty(authorizeResponse.authToken) || TextUtils.isEmpty(authorizeResponse.trackingCode)) {
            presenter.getView().setLoading(false);
            presenter.getView().showError(str);
            return;
        }
        CardToCardScreenPresenter cardToCardScreenPresenter = presenter;
        cardToCardScreenPresenter.trackingCode = authorizeResponse.trackingCode;
        // selectedBank must be set before the request is sent, because AuthorizeCallback passes it
        // to showOtpDialog when the reply arrives.
        VerificationRequest verificationRequest = cardToCardScreenPresenter.selectedBank =
                new VerificationRequest(cardToCardScreenPresenter.context, authorizeResponse.payload);
        Context context = cardToCardScreenPresenter.context;
        String authToken = authorizeResponse.authToken;
        String signToken = authToken == null ? "" : authToken;
        AuthorizeCallback authorizeCallback = new AuthorizeCallback(cardToCardScreenPresenter);
        // Loading is left on here and only turned off by AuthorizeCallback when the signed call
        // completes or fails.
        RestClientFactory.createSignedService(context, signToken).create(ApiInterface.class)
                .cardToCardAuthorize(verificationRequest).enqueue(new ResponseStringCallback(authorizeCallback));
    }

    public AppBlockCallback(CardToCardScreenPresenter cardToCardScreenPresenter, CardToCardRequest cardToCardRequest) {
        presenter = cardToCardScreenPresenter;
        request = cardToCardRequest;
    }
}
