/*
 * Handles the reply to an organization inquiry for PaymentPresenter. On success it copies
 * referenceCode, amount and trackingCode into the presenter and shows the inquiry description
 * together with billId. On failure it closes the screen with FAILED_INIT. On a retry signal it
 * reschedules the inquiry through RetryTask until the presenter's shared counter reaches its
 * limit.
 */
package ir.draritra.paymentmodule.Screen.Main;

import android.os.Handler;
import android.os.Looper;

import ir.draritra.paymentmodule.Model.response.organization.InquiryResult;
import ir.draritra.paymentmodule.Model.response.organization.TrackingResponse;
import ir.draritra.paymentmodule.Rest.RestCallbacks.InquiryListener;

final class InquiryCallback implements InquiryListener {
    public final PaymentPresenter presenter;
    public final TrackingResponse response;

    public InquiryCallback(PaymentPresenter presenter, TrackingResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onInquirySuccess(InquiryResult payment) {
        PaymentPresenter presenter = this.presenter;
        presenter.referenceCode = payment.referenceCode;
        presenter.amount = payment.amount;
        presenter.trackingCode = payment.trackingCode;

        // Builds the text shown next to the amount: the inquiry description, a new line, a fixed
        // label and the presenter's billId.
        String details = payment.description + "\n \u0628\u0631\u0627\u06cc \u06a9\u062f \u0645\u0644\u06cc " + presenter.billId;
        presenter.getView().setTollAmount(details, presenter.amount);
        presenter.getView().setLoading(false);
    }

    @Override
    public void onInquiryFailure() {
        PaymentPresenter presenter = this.presenter;
        presenter.getView().setLoading(false);
        presenter.setState(PaymentPresenter.ResultState.FAILED_INIT, null);
        presenter.getView().closeScreen();
    }

    @Override
    public void onInquiryRetry() {
        // incrementCounter pre-increments a static count that requestTracking sets to zero. With
        // the limit at 15, counts 1 to 14 re-post the inquiry after 150 ms on the main looper, so
        // the 15th retry signal gives up.
        if (PaymentPresenter.incrementCounter() < PaymentPresenter.getAttemptLimit()) {
            new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this), 150L);
        } else {
            presenter.getView().setLoading(false);
            presenter.setState(PaymentPresenter.ResultState.FAILED_INIT, null);
            presenter.getView().closeScreen();
        }
    }
}
