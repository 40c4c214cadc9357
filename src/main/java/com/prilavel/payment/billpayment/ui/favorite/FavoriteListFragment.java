package com.prilavel.payment.billpayment.ui.favorite;

import app.util.ToastHelper;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.databinding.FragmentFavoriteBillPaymentBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;

import app.bill.ui.BillDialog;

import app.ui.common.BehaviorDialog;
import app.dialog2.WaitDialog;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.model.flag.FlagState;
import app.notification2.LabeledValue;
import app.auth.RequestType;
import bill.BillItem;

import java.util.List;
import favorite.observers.FavoriteListBillsObserver;
import favorite.observers.FavoriteListFlagObserver;
import favorite.observers.FavoriteListMessageObserver;
import favorite.observers.FavoriteListResultObserver;
import favorite.observers.FavoriteListStateObserver;

/**
 * Screen listing the saved bills. The view model drives it through LiveData sources that are
 * observed in setupView.
 */
public class FavoriteListFragment extends BaseMVVMFragment<FavoriteListViewModel> implements
        ToolbarBackListener, LoginManager.OnLoginChangeListener, View.OnClickListener,
        BillDialog.BillDialogListener, FavoriteBillAdapter.OnBillActionListener {

    private BillDialog favoriteBillDialog;
    private Snackbar mSnackBar;
    private FavoriteBillAdapter mFavoriteBillAdapter;
    private WaitDialog progressMyDialog = null;
    private FragmentFavoriteBillPaymentBinding binding;

    public static Fragment newInstance() {
        return new FavoriteListFragment();
    }

    @Override
    public void onToolbarBackClick() {
        closeSnackBar();
        back();
    }

    @Override
    public void onPause() {
        // The snackbar is indefinite, so it is closed here or it would stay over the next screen.
        closeSnackBar();
        super.onPause();
    }

    @Override
    public void setupView() {
        // The lifecycle is handed to the view model before the list is requested. Observers are
        // attached after the request, and LiveData still delivers its latest value to a newly
        // attached observer.
        findView();
        setHeaderTitleAndBackIcon();
        setLifeCycle();
        loadBillList();
        observerShowLoginDialog();
        observeShowAddBillDialog();
        observeShowDeleteDialog();
        observeShowEditDialog();
        observeShowEmptyMessage();
        observeUpdateBillList();
        observeShowToast();
        observeShowSnackBar();
        observeCloseDialog();
        observerShowLoading();
    }

    private void findView() {
        binding.addBillIdFb.setOnClickListener(this);
    }

    private void loadBillList() {
        mViewModel.getFavoriteBillList();
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    private void setHeaderTitleAndBackIcon() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.bill_list);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    @Override
    public ViewBinding getBindView() {
        binding = FragmentFavoriteBillPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_bill_payment;
    }

    @Override
    public FavoriteListViewModel getViewModel() {
        return new ViewModelProvider(this).get(FavoriteListViewModel.class);
    }


    private void observerShowLoading() {
        mViewModel.loading().observe(this, new FavoriteListStateObserver(this, 0));
    }

    private void handleLoading(FlagState flagState) {
        // count selects the target. 1 is the full-screen wait dialog and 3 is the progress view
        // inside the bill dialog. Other values are ignored.
        switch (flagState.count) {
            case 1:
                showProgress(flagState.enabled);
                break;
            case 3:
                if (favoriteBillDialog != null) {
                    if (flagState.enabled)
                        favoriteBillDialog.progressBar.setVisibility(View.VISIBLE);
                    else
                        favoriteBillDialog.progressBar.setVisibility(View.INVISIBLE);

                    // When the bill dialog's progress ends, the dialog is dismissed as well.
                    if(!flagState.enabled)
                        favoriteBillDialog.dismissDialog();
                }

                break;

        }
    }

    private void observeShowEmptyMessage() {
        mViewModel.getShowEmptyMessage().observe(this, new FavoriteListFlagObserver(this, 1));
    }

    private void observeShowAddBillDialog() {
        mViewModel.getAddBillDialog().observe(this, new FavoriteListBillsObserver(this, 1));
    }

    private void observeShowEditDialog() {
        // The edit dialog uses mode 1 and the edit layout. The add dialog uses mode 2.
        mViewModel.getEditBillDialog().observe(this, new FavoriteListMessageObserver(this, 1));
    }

    private void showEditDialog(BillItem bill) {
        {
            favoriteBillDialog = new BillDialog(mContext, R.layout.dialog_editting_bill);
            favoriteBillDialog.mode = 1;
            favoriteBillDialog.listener = this;
            favoriteBillDialog.bill = bill;
            favoriteBillDialog.dialogType = "list";
            String title = getString(R.string.edit_bill);
            String message = getString(R.string.edit_bill_desc_dialog);
            favoriteBillDialog.title = title;
            favoriteBillDialog.details = message;
            favoriteBillDialog.show2();
        }
    }

    private void observeCloseDialog() {
        mViewModel.closeDialog().observe(this, new FavoriteListStateObserver(this, 1));
    }

    private void closeDialog(Boolean flag) {
        {
            if (flag) {
                if (favoriteBillDialog != null)
                    favoriteBillDialog.dismissDialog();
            }
        }
    }

    private void observeUpdateBillList() {
        mViewModel.updateBillList().observe(this, new FavoriteListBillsObserver(this, 0));
    }

    private void observeShowSnackBar() {
        mViewModel.getShowSnackBar().observe(this, new FavoriteListFlagObserver(this, 0));
    }

    private void handleSnackBar(String message) {
        {
            // An empty message closes the snackbar. Any other message shows it with a retry
            // button.
            if (message.isEmpty())
                closeSnackBar();
            else
                showSnackBar(message);
        }
    }

    private void observeShowToast() {
        mViewModel.getShowToast().observe(this, new FavoriteListMessageObserver(this, 0));
    }

    private void observeShowDeleteDialog() {
        mViewModel.showDialogMessage.observe(this, new FavoriteListResultObserver(this, 0));
    }

    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new FavoriteListResultObserver(this, 1));
    }

    /**
     * The value is ignored; every emission opens the login dialog.
     */
    private void onShowLogin(Boolean isShow) {
        showLogin();
    }

    /**
     * The adapter is built once, holding the first list it receives. Later updates only call
     * notifyDataSetChanged, so the view model must change that same list in place rather than post
     * a new one. The empty message is set only on this first setup; later changes arrive through
     * getShowEmptyMessage.
     */
    private void onBillListUpdated(List<BillItem> dataList) {
        if (mFavoriteBillAdapter == null) {
            setupRecyclerView(dataList);
        } else {
            mFavoriteBillAdapter.notifyDataSetChanged();
        }
    }

    private void showToast(String msg) {
        ToastHelper.makeText(mContext, msg).show();
    }


    private void onShowDeleteDialog(LabeledValue dialogParams) {
        // key is used as the title and tag as the message, and value must be a BillItem or the
        // cast throws.
        showDeleteBillDialog(dialogParams.key, dialogParams.tag, (BillItem) dialogParams.value);
    }

    private void setupRecyclerView(List<BillItem> dataList) {
        RecyclerView recyclerView = currView.findViewById(R.id.saving_bill_rv);
        mFavoriteBillAdapter = new FavoriteBillAdapter(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(mFavoriteBillAdapter);
        mFavoriteBillAdapter.setListener(this);

        // A null or empty list shows the empty message.
        if (dataList != null && dataList.size() > 0)
            showMessageEmptyList(false);
        else
            showMessageEmptyList(true);
    }

    private void showLogin() {
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
        loginManager.showLoginDialog(RequestType.PAYMENT);
    }

    @Override
    public void onLoginChange(boolean isLogin, String hashCode) {
        // A successful login reloads the list; otherwise the screen is left. hashCode is not used.
        if (isLogin) {
            loadBillList();
        } else {
            back();
        }
    }

    private void showMessageEmptyList(boolean isEmpty) {
        if (isEmpty) {
            // The string resource is rendered through Html.fromHtml, so its markup shows as
            // formatting.
            binding.fragmentSavingBillMessageEmptyTv.
                    setText(Html.fromHtml(mContext.getResources().getString(R.string.bill_id_empty_message)));
            binding.fragmentSavingBillMessageEmptyTv.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentSavingBillMessageEmptyTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_bill_id_fb) {
            mViewModel.onAddNewBillClick();
        }
    }

    private void closeSnackBar() {
        if (isActive) {
            if (mSnackBar != null && mSnackBar.isShown())
                mSnackBar.dismiss();
        }
    }

    private void showProgress(boolean isTrue) {
        if (isTrue) {
            showProgressbar();
        } else {
            closeProgressBar();
        }
    }

    private void showProgressbar() {
        // Any open wait dialog is closed first, so repeated show requests never leave two dialogs
        // on screen.
        closeProgressBar();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    private void closeProgressBar() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        // The field is cleared even when it was already null, so closing twice does nothing.
        progressMyDialog = null;
    }

    private void showDeleteBillDialog(String title, String message, BillItem bill) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int id) {
                // Deletion runs only on confirm; cancel does nothing.
                mViewModel.clickDeleteBillButtonDialog(bill);
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isDonate) {

            }
        };

        BehaviorDialog dialogDelete = new BehaviorDialog(mContext);
        dialogDelete.setMessage(title, message);
        dialogDelete.resultListener = listener;
        dialogDelete.buttonMode = 0;
        dialogDelete.show2();
    }


    private void showSnackBar(String message) {
        if (isActive && getActivity() != null) {
            // The snackbar is indefinite and stays until retry, onPause, the toolbar back button
            // or an empty message closes it. Its own text is empty because the message is shown in
            // the custom view added below.
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View snackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
            TextView messageTv = snackView.findViewById(R.id.snack_message_tv);
            TextView buttonTv = snackView.findViewById(R.id.snack_Button_tv);
            messageTv.setText(message);
            buttonTv.setText(mContext.getString(R.string.try_again));
            snackBarLayout.addView(snackView);
            // Retry dismisses the snackbar and requests the list again.
            buttonTv.setOnClickListener(v -> {
                if (isActive) {
                    mSnackBar.dismiss();
                    loadBillList();
                }
            });
            mSnackBar.show();
        }
    }

    /**
     * The bill is null because this dialog creates a new bill. The current bills are passed to the
     * dialog along with it.
     */
    public void showAddBillDialog(List<BillItem> bills) {
        favoriteBillDialog = new BillDialog(mContext, R.layout.dialog_saving_bill);
        favoriteBillDialog.mode = 2;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = null;
        favoriteBillDialog.bills = bills;
        favoriteBillDialog.dialogType = "list";
        String title = getString(R.string.add_bill);
        String message = getString(R.string.add_bill_desc_dialog);
        favoriteBillDialog.title = title;
        favoriteBillDialog.details = message;
        favoriteBillDialog.show2();

    }

    @Override
    public void onDeleteBillClicked(int position) {

        // Only the adapter position is forwarded; the view model resolves it to a bill.
        mViewModel.onDeleteBill(position);
    }

    @Override
    public void onEditBillClicked(int position) {
        mViewModel.showEditDialog(position);
    }

    @Override
    public void onAddBillDialogPressed(BillItem bill) {
        mViewModel.addNewBill(bill);
    }

    @Override
    public void onEditBillDialogPressed(BillItem bill) {
        mViewModel.editBill(bill);
    }

    @Override
    public void onCancelPressed(boolean dontShowBillDialog) {

    }

    public static void observeLoading(FavoriteListFragment fragment, FlagState value) {
        fragment.handleLoading(value);
    }

    public static void showEmptyMessage(FavoriteListFragment fragment, Boolean value) {
        fragment.showMessageEmptyList(value);
    }

    public static void updateBillList2(FavoriteListFragment fragment, List value) {
        fragment.onBillListUpdated(value);
    }

    public static void showToast(FavoriteListFragment fragment, String value) {
        fragment.showToast(value);
    }

    public static void showDeleteDialog(FavoriteListFragment fragment, LabeledValue value) {
        fragment.onShowDeleteDialog(value);
    }

    public static void observeLoginDialog(FavoriteListFragment fragment, Boolean value) {
        fragment.onShowLogin(value);
    }

    public static void showEditDialog(FavoriteListFragment fragment, BillItem value) {
        fragment.showEditDialog(value);
    }

    public static void observeCloseDialog2(FavoriteListFragment fragment, Boolean value) {
        fragment.closeDialog(value);
    }

    public static void handleSnackBarMessage(FavoriteListFragment fragment, String value) {
        fragment.handleSnackBar(value);
    }
}
