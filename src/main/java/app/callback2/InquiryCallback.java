package app.callback2;

import app.model4.TransferInfo;

/**
 * Gets the card-owner inquiry answer: the destination details, the status (0 found) and the
 * server's message.
 */
public interface InquiryCallback {
    void showInquiryResult(TransferInfo result, int status, String message);
}
