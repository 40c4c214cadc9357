package app.callback2;

import java.util.Set;

/**
 * The card-to-card dialog's side of the inquiry: the answer (InquiryCallback) and the card
 * prefixes of the banks that take part.
 */
public interface InquiryListener extends InquiryCallback {
    void updateBankIcons(Set<String> location);
}
