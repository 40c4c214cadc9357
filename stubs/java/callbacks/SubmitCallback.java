// Stand-in for the Parsian bank SDK's SubmitCallback, which no registry serves: told to go on to the next dialog once a form is submitted.
package callbacks;

public interface SubmitCallback {
    void showReceiptDialog();
}
