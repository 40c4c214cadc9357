/*
 * Runnable posted by InquiryCallback that reissues the organization inquiry with the same
 * presenter and TrackingResponse.
 */
package ir.draritra.paymentmodule.Screen.Main;

final class RetryTask implements Runnable {
    public final InquiryCallback outer;

    public RetryTask(InquiryCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        InquiryCallback callback = outer;
        callback.presenter.inquireOrganization(callback.response);
    }
}
