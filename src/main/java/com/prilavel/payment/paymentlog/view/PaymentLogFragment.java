/*
 * Shows the signed-in user's payment history as a paged list that can be filtered. When a network
 * is available the list comes from the server, and otherwise from a local table. Creating the view
 * builds the toolbar, filter chips, recycler and empty-list views, then either hands an
 * unauthenticated user to the login manager or loads the first page. Server pages come back
 * through onSuccess and onError under the tag "payment_log_service". Each page is added to the
 * adapter and also gathered into tempList, which manageBack writes to the local table on a
 * background runner. Tapping an item either repeats the payment, validating internet packs first,
 * or shares a receipt as a picture or as text.
 */
package com.prilavel.payment.paymentlog.view;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.google.gson.Gson;
import com.prilavel.badesaba.databinding.FragmentPaymentLogBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.customwidget.PaginationScrollListener;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.paymentlog.adapter.PaymentLogAdapter;
import com.prilavel.payment.repeat.util.CheckInternetPackValidation;

import app.ui.common.BehaviorDialog;
import app.dialog2.ConfirmationDialog;
import app.header.AppHeader;
import app.config2.UrlKey;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.payment.ui.CategoryFilterAdapter;
import app.payment.ui.EmptyListViewHolder;
import app.payment.ui.PaymentFragmentNavigator;
import app.urls.ServerUrls;
import app.model3.ValidationError;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.util.CustomTabsHelper;
import app.util.ToastHelper;
import async.BackgroundTaskRunner;
import network.ApiObserver;
import network.ResponseCallback;
import payment.PaymentLogStore;
import payment.CheckPaymentResponse;
import payment.InternetPackItem;
import payment.model.PaymentLogEntity;
import payment.PaymentRecord;
import ui.error.ErrorViewController;
import ui.error.RetryListener;
import app.share.factor.ReceiptSharer;
import app.share.factor.ShareFactorRenderer;
import app.share.factor.ShareFactorViewRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance is the callback target for its dialogs, filter chips, adapter clicks, network
 * responses, retry button and internet-pack validator, so all of these results return here.
 */
public class PaymentLogFragment extends BaseFragment implements ConfirmationDialog.ConfirmationDialogListener,
		View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PaymentLogAdapter.OnPaymentItemClickListener,
		ToolbarBackListener, ResponseCallback, CategoryFilterAdapter.OnPaymentFilterSelectedListener, RetryListener, CheckInternetPackValidation.InternetPackListener {

	private FragmentPaymentLogBinding binding;
	/**
	 * Zero-based page index. callPaymentLog multiplies it by mLimit to get the request offset, so
	 * page 2 asks for items from offset 20.
	 */
	private int currentPage = 0;
	/**
	 * Result of the last network check in loadDataOnPage. While it is false, scrolling requests no
	 * more pages and every result replaces the whole list.
	 */
	private boolean isOnline = true;
	/**
	 * Set when a further page is requested and cleared by a 200 response. The scroll listener
	 * reads it through isLoading().
	 */
	private boolean isLoading = false;
	/**
	 * Becomes true when a 200 response brings null or an empty list, which tells the scroll
	 * listener that paging has ended.
	 */
	private boolean isLastPage = false;
	private static final int PAGE_START = 0;
	//default limit item for pagination
	private static final int DEFAULT_LIMIT = 10;
	private static final int mLimit = DEFAULT_LIMIT;
	/**
	 * An empty string means no filter. Otherwise it is sent as an extra request argument and used
	 * as a LIKE pattern on the offline table's type column.
	 */
	private String purpose = "";
	private int filterTag;
	private LoginManager mLoginManager;
	/**
	 * The item chosen for sharing. It is kept from the share-type dialog until
	 * selectOptionConfirmPressed renders it.
	 */
	private CheckPaymentResponse shareModel;
	private PaymentLogAdapter adapter;
	private PaymentLogStore paymentLogDB;
	/**
	 * Items parsed from the local table, emptied and refilled on each offline load.
	 */
	private final List<CheckPaymentResponse> dbList = new ArrayList<>();
	/**
	 * Entities built from every server item received, with no two sharing a key. This class never
	 * clears the list, so it keeps growing across refreshes and filter changes until manageBack
	 * saves it.
	 */
	private final List<PaymentLogEntity> tempList = new ArrayList<>();
	private EmptyListViewHolder emptyPaymentList;
	private ErrorViewController internetErrorManager;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// The view and its listeners are built only on the first call. Later calls return the
		// existing view and start no new load.
		if (currView == null) {
			binding = FragmentPaymentLogBinding.inflate(getLayoutInflater());
			setLayoutView(binding, R.layout.fragment_payment_log, PaymentLogFragment.class.getName());

			setupViews();

			// A user who is not logged in goes to the login manager, and its onLogin callback
			// starts the first request.
			if (!getLoginManager().isUserLoggedIn())
				getLoginManager().manageUnAuthorized();
			else
				loadDataOnPage();
		}
		return currView;
	}

	public static Fragment newInstance() {
		return new PaymentLogFragment();
	}

	private int getVisibility(boolean show) {
		return show ? View.VISIBLE : View.GONE;
	}

	private void setHeader() {
		ToolbarView toolbar = new ToolbarView();
		toolbar.setView(currView);
		toolbar.title = getString(R.string.PaymentLog);
		toolbar.backListener = this;
		toolbar.refreshSafely();

	}

	public void onBackParentPressed() {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	private void init() {
		paymentLogDB = PaymentLogStore.getInstance(mContext);
	}

	@Override
	public void onToolbarBackClick() {
		if (isActive)
			((Activity) mContext).onBackPressed();
	}

	@Override
	public void onRefresh() {
		// The adapter is emptied before loading so that the first page is shown on a blank list.
		currentPage = 0;

		adapter.clearList();
		adapter.notifyDataSetChanged();
		loadDataOnPage();
	}

	public void manageBack() {
		// Only saves when something has been fetched. The task's Boolean result is ignored.
		if (tempList != null && !tempList.isEmpty()) {
			BackgroundTaskRunner taskRunner = new BackgroundTaskRunner();
			taskRunner.execute(new SaveTempListCallable(tempList), result -> {
			});
		}
	}

	private void setupViews() {
		setHeader();
		setPaymentFilter();

		init();
		binding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
		binding.includeEmptyListLayout.emptyListButton.setVisibility(View.VISIBLE);
		binding.includeEmptyListLayout.emptyListTv.setText(getString(R.string.noData));
		binding.includeEmptyListLayout.emptyListButton.setText(getString(R.string.payment_service));

		binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
		binding.swipeRefresh.setOnRefreshListener(this);

		setupRecyclerView();
		initiateEmptyPaymentList();
	}

	private void setPaymentFilter() {
		// The chips in the filter row call onPaymentFilterSelected with a tag and a purpose.
		CategoryFilterAdapter filterAdapter = new CategoryFilterAdapter(mContext, binding.paymentLogFilterRv.chipsFilterRv, 0);
		filterAdapter.loadItems();
		filterAdapter.listener = this;
	}

	@Override
	public void onPaymentFilterSelected(int filterTag, String purpose) {
		// A filter change restarts at the first page. The adapter is not cleared here;
		// addItemsRecyclerView clears it once the page-0 result arrives, or on any offline load.
		currentPage = 0;
		this.purpose = purpose;
		this.filterTag = filterTag;
		loadDataOnPage();
	}

	private void manageScrolling() {
		// The flags are exposed to the pagination listener by reference to the fragment's fields.
		// loadMoreItems advances the page and requests it only while online, because offline the
		// local table is shown in full.
		binding.logRecycler.addOnScrollListener(new PaginationScrollListener() {
			@Override
			public boolean isLastPage() {
				return isLastPage;
			}

			@Override
			public boolean isLoading() {
				return isLoading;
			}

			@Override
			public void loadMoreItems() {
				if (isOnline) {
					isLoading = true;
					currentPage++;
					callPaymentLog(currentPage);
				}
			}
		});
	}

	private void loadDataOnPage() {
		// Online, the current page is requested. Offline, the progress bar and refresh spinner are
		// stopped, the stored logs are shown, and a toast reports the missing connection.
		if (CustomTabsHelper.isNetworkAvailable(mContext)) {
			isOnline = true;
			callPaymentLog(currentPage);
		} else {
			isOnline = false;
			showLoading(false);
			getDataFromDB();
			binding.swipeRefresh.setRefreshing(false);
			Toast.makeText(mContext, R.string.error_not_found_internet, Toast.LENGTH_SHORT).show();
		}
	}

	private LoginManager getLoginManager() {
		if (mLoginManager == null) {
			// Created lazily and added as a lifecycle observer the first time it is needed. A
			// successful login reloads the current page, and a cancelled login leaves the screen
			// if the fragment is still active.
			mLoginManager = new LoginManager(mContext, getChildFragmentManager());
			mLoginManager.setOnLoginListener(new LoginManager.LoginListener() {
				@Override
				public void onLogin(String authorization) {
					callPaymentLog(currentPage);
				}

				@Override
				public void onCancel() {
					if (getActivity() != null) {
						if (isActive) {
							getActivity().onBackPressed();
						}
					}
				}

			});
			getLifecycle().addObserver(mLoginManager);
		}
		return mLoginManager;
	}

	private void callPaymentLog(int offset) {
		// Turns the page index into an item offset: page 3 with mLimit 10 becomes offset 30. The
		// observer's tag routes the response to onSuccess or onError.
		offset *= mLimit;
		ApiObserver mObserver = new ApiObserver(this, null, "payment_log_service");
		// With no purpose, the overload without the purpose argument is called. Both requests run
		// on the io scheduler and deliver on the main thread.
		if (purpose.equals(""))
			AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(APIInterface.class).callPaymentLog(offset, mLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mObserver);
		else
			AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(APIInterface.class).callPaymentLog(offset, mLimit, purpose).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mObserver);

		// The progress bar appears only for the first page, so later pages load without it.
		if (offset == 0)
			showLoading(true);
	}

	private void setupRecyclerView() {
		adapter = new PaymentLogAdapter(mContext, new ArrayList<>(), this);
		binding.logRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
		binding.logRecycler.setItemAnimator(new DefaultItemAnimator());
		binding.logRecycler.setAdapter(adapter);

		manageScrolling();
	}

	private void manageLogResponse(List<CheckPaymentResponse> logResponse, int code) {
		if (code == 200) {
			// A 200 response with null or no items ends paging. A null list is then replaced by an
			// empty one so the later steps can iterate safely.
			isLastPage = (logResponse == null || logResponse.size() == 0);
			isLoading = false;
			if (logResponse == null)
				logResponse = new ArrayList<>();
			addItemsRecyclerView(logResponse);
			prepareTempList(logResponse);
		}
	}

	private void addItemsRecyclerView(List<CheckPaymentResponse> results) {
		// Online, the list is cleared only for the first page, so later pages are appended.
		// Offline, it is always cleared because the whole table is loaded at once.
		if (isOnline) {
			if (currentPage == PAGE_START)
				adapter.clearList();
		} else
			adapter.clearList();
		adapter.addList(results);
		manageDisplay(results);
	}

	private void manageDisplay(List<CheckPaymentResponse> data) {
		// A non-empty result shows the list and hides the error view. An empty first page shows
		// the empty layout with its category button when online, or the network error view when
		// offline. An empty later page changes nothing, so the earlier pages stay visible.
		if (!data.isEmpty()) {
			manageDataViewsVisibility(View.VISIBLE, View.GONE, View.GONE);
			inPageError(false, false, getString(R.string.error_not_found_network));
		} else {
			if (currentPage == 0) {
				if (isOnline) {
					manageDataViewsVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
					inPageError(false, false, getString(R.string.error_not_found_network));
					emptyPaymentList.setCategory(filterTag);
				} else {
					manageDataViewsVisibility(View.GONE, View.GONE, View.GONE);
					inPageError(true, true, getString(R.string.error_not_found_network));
				}
			}
		}
	}

	/**
	 * Each item is serialised with Gson and stored with its type and key. Items whose key is
	 * already in tempList are skipped, so reloading a page adds no duplicates.
	 */
	private void prepareTempList(List<CheckPaymentResponse> data) {
		Gson gson = new Gson();
		for (CheckPaymentResponse model : data) {
			String response = gson.toJson(model);
			String type = model.getType();
			String key = model.getKey();

			if (!isLogModelContainInList(model))
				tempList.add(new PaymentLogEntity(response, type, key));
		}
	}

	private boolean isLogModelContainInList(CheckPaymentResponse checkPaymentResponse) {
		// Linear scan comparing keys, so building the list for n new items against m stored ones
		// takes n times m comparisons.
		for (PaymentLogEntity logEntity : tempList)
			if (logEntity.key.equals(checkPaymentResponse.getKey()))
				return true;
		return false;
	}

	@Override
	public void errorIPV(String message) {
		if (isActive) {
			showPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), message);
			binding.swipeRefresh.setRefreshing(false);
		}
	}

	private void showPaymentMessageDialog(String title, String message) {
		com.prilavel.payment.paymentlog.view.MessageDialogListener listener = new com.prilavel.payment.paymentlog.view.MessageDialogListener();
		BehaviorDialog dialog = new BehaviorDialog(mContext);
		dialog.setMessage(title, message);
		dialog.resultListener = listener;
		dialog.buttonMode = 1;
		dialog.show2();
	}

	@Override
	public void showLoadingIPV(boolean show) {
		showLoading(show);
	}

	@Override
	public void successIPV(boolean isValid, InternetPackItem item) {
		// A valid pack goes straight to the repeat flow. An invalid one first shows a warning
		// dialog.
		if (isValid)
			repeatPayment(item);
		else
			manageNotValidItemSelected(item);
	}

	private void manageNotValidItemSelected(PaymentRecord item) {
		String title = MyApplication.getAppContext().getString(R.string.error_str);
		String detail = MyApplication.getAppContext().getString(R.string.internet_packs_invalid);
		// Confirming the warning still repeats the payment with the same item. Cancelling does
		// nothing.
		BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {

			@Override
			public void behaviorDialogConfirmPressed(int type) {
				repeatPayment(item);
			}

			@Override
			public void behaviorDialogCancelPressed(boolean isUser) {

			}
		};
		BehaviorDialog dialog = new BehaviorDialog(mContext);
		dialog.setMessage(title, detail);
		dialog.resultListener = listener;
		dialog.buttonMode = 1;
		dialog.show2();
	}

	private void getDataFromDB() {
		List<PaymentLogEntity> list;
		// With a purpose set, only rows whose type contains it are read; for example, a purpose of
		// X matches any type with X inside it. The value is passed as a bound argument. The id
		// column is read and discarded.
		if (!purpose.equals("")) {
			list = new ArrayList<>();
			// logs whose type contains the selected purpose
			Cursor cursor = paymentLogDB.getDatabase().rawQuery("Select * from paymentLog where type LIKE ?",
					new String[]{"%" + purpose + "%"});
			// Rows are walked by count from the first row, advancing once per iteration.
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.getInt(cursor.getColumnIndex("id"));
				String response = cursor.getString(cursor.getColumnIndex("response"));
				String type = cursor.getString(cursor.getColumnIndex("type"));
				list.add(new PaymentLogEntity(response, type));
				cursor.moveToNext();
			}
			cursor.close();
		} else
			list = paymentLogDB.getPaymentLogs();

		// dbList is rebuilt on each offline load. Its stored JSON is parsed back into responses,
		// and because isOnline is false at this point, addItemsRecyclerView replaces the adapter
		// contents.
		if (!dbList.isEmpty())
			dbList.clear();

		for (PaymentLogEntity logEntity : list) {
			CheckPaymentResponse checkPaymentResponse = new Gson().fromJson(logEntity.response,
					CheckPaymentResponse.class);
			dbList.add(checkPaymentResponse);
		}

		addItemsRecyclerView(dbList);
	}

	@Override
	public void onRepeatPaymentClick(CheckPaymentResponse data) {
		openRepeatPayment(data);
	}

	@Override
	public void onItemClickShare(CheckPaymentResponse data) {
		// Items with status "pending" or "paid" (in any case) get a toast instead of the share
		// options. Every other status opens the share-type dialog.
		if (data.getStatus().equalsIgnoreCase("pending") || data.getStatus().equalsIgnoreCase("paid"))
			ToastHelper.makeText(mContext,
					mContext.getString(R.string.pending_status_log)).show();
		else
			selectShareType(data);
	}

	private void openRepeatPayment(CheckPaymentResponse data) {
		// Internet-pack payments are checked for validity before being repeated. Every other type
		// is repeated directly.
		if (data.getType().equals("internet")) {
			checkInternetPack(data);
		} else {
			repeatPayment(data);
		}
	}

	private void repeatPayment(PaymentRecord data) {
		// The activity and the record are handed to the navigator, which opens the screen for
		// repeating the payment.
		PaymentFragmentNavigator paymentFragmentNavigator = new PaymentFragmentNavigator();
		paymentFragmentNavigator.activity = getActivity();
		paymentFragmentNavigator.request = data;
		paymentFragmentNavigator.navigateByType();
	}

	@Override
	public void onRetryErrorClick(String massType) {
		loadDataOnPage();
	}

	private void selectShareType(CheckPaymentResponse model) {
		// The model is kept in shareModel for the option callback. Index 0 of the options is the
		// picture choice and index 1 is the text choice.
		shareModel = model;
		String[] options = new String[]{mContext.getString(R.string.share_picture), mContext.getString(R.string.share_text)};
		ConfirmationDialog dia = new ConfirmationDialog(mContext);
		dia.listener = this;
		dia.options = options;
		dia.dialogType = 4;
		dia.showTitle = false;
		dia.optionColors = new int[]{R.drawable.ic_share_dialog_with_image, R.drawable.ic_share_dialog_with_text};
		dia.title = mContext.getString(R.string.shareText);
		dia.show2();
	}

	@Override
	public void selectOptionConfirmPressed(int index) {
		ShareFactorRenderer belogging;
		// Index 0 renders the receipt as a picture. Any other index uses the text sharer.
		if (index == 0) {
			belogging = new ShareFactorViewRenderer(mContext);
		} else
			belogging = new ReceiptSharer(mContext);
		belogging.render(shareModel);
	}

	@Override
	public void selectOptionBackPressed() {

	}

	private void showLoading(boolean show) {
		binding.paymentPb.setVisibility(getVisibility(show));
	}


	private void checkInternetPack(CheckPaymentResponse mData) {
		// The validator reports back through showLoadingIPV, errorIPV and successIPV. If
		// checkValidation returns false at once, the in-page network error is shown instead.
		CheckInternetPackValidation checkInternetPackValidation = new CheckInternetPackValidation(mContext, new ServerUrls());
		checkInternetPackValidation.setListener(this);
		if (!checkInternetPackValidation.checkValidation(mData)) {
			inPageError(true, false, getString(R.string.error_not_found_network));
		}
	}

	private void inPageError(boolean isVisible, boolean isRetry, String message) {
		// Sets the message, shows or hides the view, and keeps the title icon hidden in every
		// case.
		ErrorViewController errorManager = inPageErrorManager();
		errorManager.messageHtml = message;
		errorManager.setErrorVisible(isVisible);
		inPageErrorManager().setTitleIconVisibility(View.GONE);
	}

	private ErrorViewController inPageErrorManager() {
		// Built once and bound to the root view and the list container. Its retry button calls
		// onRetryErrorClick, which reloads the current page.
		if (internetErrorManager == null) {
			ErrorViewController errorManager = new ErrorViewController();
			errorManager.rootView = currView;
			errorManager.buttonHtml = getString(R.string.try_again);
			errorManager.contentView = binding.paymentLogRL;
			errorManager.iconResId = R.drawable.ic_no_wifi;
			errorManager.retryParam = Manifest.permission.INTERNET;
			errorManager.retryListener = this;
			errorManager.build();

			internetErrorManager = errorManager;
		}
		return internetErrorManager;
	}

	private void manageDataViewsVisibility(int recyclerViewVisibility, int emptyLayoutVisibility, int emptyListVisibility) {
		binding.logRecycler.setVisibility(recyclerViewVisibility);
		binding.emptyView.setVisibility(emptyLayoutVisibility);
		binding.includeEmptyListLayout.emptyListView.setVisibility(emptyListVisibility);
	}

	@Override
	public void onError(List list, int code, String rKey) {
		// Responses that arrive after the fragment is inactive are ignored. A 401 restarts login,
		// payment-log errors are reported, and the refresh spinner stops in every case.
		if (isActive) {
			showLoading(false);

			if (code == 401) {
				getLoginManager().manageUnAuthorized();
			} else if (rKey.equals("payment_log_service")) {
				manageLogResponseError(list, code);
			}

			binding.swipeRefresh.setRefreshing(false);
		}
	}

	@Override
	public void onSuccess(Object data, int code, String rKey) {
		// Only a 200 result for the payment-log tag is handled. The data is cast to the response
		// list without a check.
		if (isActive) {
			showLoading(false);

			if (code == 200 && rKey.equals("payment_log_service")) {
				List<CheckPaymentResponse> successResponse = (List<CheckPaymentResponse>) data;
				manageLogResponse(successResponse, code);
			}

			binding.swipeRefresh.setRefreshing(false);
		}
	}

	private void manageLogResponseError(List list, int code) {
		StringBuilder builder = new StringBuilder();
		// Codes 424 and 406 carry validation messages, which are shown one per line. Every other
		// code gets the timeout text, followed by each error's code, in the same dialog style.
		if (code != 424 && code != 406) {
			manageOtherError(list, code);
		} else {
			List<ValidationError> validationErrors = list;
			for (ValidationError validationError : validationErrors)
				builder.append(validationError.getMessage()).append("\n");
			showPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), builder.toString());
		}
	}

	private void manageOtherError(List list, int code) {
		StringBuilder builder = new StringBuilder();
		List<ValidationError> validationErrors = list;
		for (ValidationError validationError : validationErrors)
			builder.append(MyApplication.getAppContext().getString(R.string.error_timeout_http)).append(String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(validationError.errorCode)));
		showPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), builder.toString());
	}


	private void initiateEmptyPaymentList() {
		emptyPaymentList = new EmptyListViewHolder(mContext, currView);
		binding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The empty-list button opens the payment categories through the empty-list holder.
		if (v.getId() == R.id.empty_list_button) {
			emptyPaymentList.openCategory(getActivity());
		}
	}

	/**
	 * Replaces the local table with the collected logs. The table is cleared first, then each
	 * entity's response and type are inserted, but its key is not stored. An empty list leaves the
	 * table untouched, and the result is always true.
	 */
	public final class SaveTempListCallable implements Callable<Boolean> {
		public final List<PaymentLogEntity> logs;

		public SaveTempListCallable(List<PaymentLogEntity> logs) {
			this.logs = logs;
		}

		@Override
		public Boolean call() throws Exception {
			if (logs.size() > 0) {
				paymentLogDB.clearLogs();
				for (PaymentLogEntity p : logs) {
					ContentValues values = new ContentValues();
					values.put("response", p.response);
					values.put("type", p.type);
					paymentLogDB.getDatabase().insert("paymentLog", null, values);
				}
			}
			return true;
		}
	}
}
