// Stand-in for the Sadad bank SDK's PaymentContract, which no registry serves: what the payment screen (View_Main) and its presenter (PaymentPresenter) call on each other.
package ir.draritra.paymentmodule.Screen.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.purchase.PurchaseRequest;
import ir.draritra.paymentmodule.Model.response.TransactionResponse;
import ir.draritra.paymentmodule.Model.response.card.BankItem;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;

public interface PaymentContract {

    interface View {
        void closeScreen();

        CardTicket createCardRequest();

        CardDataRequest createCardInfoRequest();

        boolean isAddCardChecked();

        void setLoading(boolean isLoading);

        void cancelResendTimer();

        PurchaseRequest createPaymentRequest(CardTicket cardTicket);

        void startResendTimer();

        void showBackDialog(String message);

        void updateAmountTitle(String title, long amount);

        void showExitDialog(String message);

        void setCardSuggestions(ArrayList<BankItem> cards);

        void setTollAmount(String title, long amount);

        void showMerchantInfo(VerifyResponse verifyResponse);

        void showResultDialog(TransactionResponse transactionResponse);

        void applyEligibility(InitResponse auth);
    }

    interface Listener {
        /** state is a PaymentPresenter.ResultState. */
        void finishWithResult(Enum<?> state, Bundle data);

        /** Saving a card by SMS needs a mobile number (09 and nine digits) to send it to. */
        default boolean canSaveCardWithSms(Context context, String phoneNumber) {
            return phoneNumber != null && phoneNumber.matches("09\\d{9}");
        }

        void sendLoginRequest();

        void startPaymentRequest();

        Bitmap decodeBase64Image(String image);
    }
}
