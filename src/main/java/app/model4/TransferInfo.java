package app.model4;

/**
 * The card-owner inquiry answer: destination card, owner and bank, amount, and where the transfer
 * itself is sent (cardTransferUrl + "/" + methodName).
 */
public class TransferInfo {
    public String methodName;
    public String formattedCardNo;
    public String bankName;
    public String destName;
    public String amount;
    public String cardTransferUrl;
}
