package app.callback2;

import app.model4.TransferInfo;

import java.util.Set;

/**
 * Told the answer of a destination-card inquiry (status 0: found) and the card prefixes of the
 * banks that take part.
 */
public interface InquiryListener {
    void showInquiryResult(TransferInfo result, int status, String message);

    void updateBankIcons(Set<String> location);
}
