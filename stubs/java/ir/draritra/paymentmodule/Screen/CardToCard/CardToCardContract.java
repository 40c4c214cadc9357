// Stand-in for the Sadad bank SDK's CardToCardContract, which no registry serves: the card-to-card screen's view and presenter as they call each other.
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.os.Bundle;

import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.CardToCardRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.bank.BankListResponse;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;
import ir.draritra.paymentmodule.Model.response.transfer.TransferInfo;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;

import java.util.ArrayList;

public interface CardToCardContract {

    /** What the presenter and its callbacks ask of the screen (View_CardToCard). */
    interface CardToCardView {
        void closeScreen();

        CardDataRequest buildPaymentRequest();

        boolean isAddCardChecked();

        void setLoading(boolean isLoading);

        void startTimer();

        void cancelTimer();

        void showError(String message);

        void showBankSuggestions(ArrayList<SavedCard> items);

        void showCardList(CardToCardResponse response);

        void showOtpDialog(TransferInfo info, VerificationRequest request);

        void showResultDialog(TransferResult result);

        /** The screen shows its errors in dialogs, so there is no field error left to clear. */
        default void clearError() {
        }

        /** The screen has no pull-to-refresh indicator to stop. */
        default void stopRefreshing() {
        }

        /** The screen shows the transfer's answer as it came; it asks for no status check. */
        default boolean needsStatusCheck() {
            return false;
        }

        /** The status request of a status check; none, as the screen asks for none. */
        default VerificationRequest getStatusRequest() {
            return null;
        }
    }

    /** What the screen and the REST calls ask of the presenter (CardToCardScreenPresenter). */
    interface CardToCardActions {
        /** The screen's outcome (a PaymentPresenter.ResultState) back to the app that opened it. */
        void sendResult(Enum<?> state, Bundle data);

        void requestToken();

        void checkAppBlock(CardToCardRequest cardToCardRequest);

        void submitVerification(VerificationRequest verificationRequest);

        void onConfigLoaded(InitResponse initResponse);

        void retryTransfer();

        void retryBankLoad();

        void onVerifyResult(VerifyResponse verifyResponse);

        void onServerError();

        void onServerTimeout();

        void onTokenResult(TokenResponse response);

        void onInitFailed();

        void retryInit();

        void onBankListLoaded(BankListResponse bankListResponse);

        void retryCardInfo();

        void onRefreshBanks();

        void resetAttempts();

        void retryAuthorize();
    }
}
