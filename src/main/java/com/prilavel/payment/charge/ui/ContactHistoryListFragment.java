/*
 * Bottom sheet that lists previously used contacts (name and mobile) read from
 * CashPaymentDatabase. Tapping a row reports the pair to the listener given to newInstance and
 * then dismisses the sheet. onCreateView inflates the layout only once and reuses currView
 * afterwards. setupView copies the database records into list, and setupRecyclerView then either
 * shows the empty view or attaches the adapter. onViewCreated registers a one-shot layout listener
 * that sets the sheet state according to the display rotation.
 */
package com.prilavel.payment.charge.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseBottomSheetFragment;
import com.prilavel.payment.charge.ui.adapter.ContactHistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model5.StringPair;
import cashpayment.CashPaymentDatabase;
import cashpayment.CashPaymentModel;

public class ContactHistoryListFragment extends BaseBottomSheetFragment implements ContactHistoryListAdapter.OnContactClickListener {
    @IdRes
    private static final int ID_RECYCLER_VIEW = R.id.contact_history_list_recyclerView;
    @IdRes
    private static final int ID_EMPTY_VIEW = R.id.error_container;

    /**
     * Set only by newInstance, not from arguments, so an instance recreated through the no-arg
     * constructor has no listener; onContactClicked checks for that.
     */
    private OnContactSelectedListener listener;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private ConstraintLayout emptyView;
    /**
     * The same list object is handed to the adapter, so the positions the adapter reports index
     * directly into it.
     */
    private List<StringPair> list;
    private ContactHistoryListAdapter adapter;

    public ContactHistoryListFragment() {
    }

    public static ContactHistoryListFragment newInstance(OnContactSelectedListener listener) {
        ContactHistoryListFragment fragment = new ContactHistoryListFragment();
        fragment.listener = listener;
        return fragment;
    }

    private void setupRecyclerView() {
        // With zero records the empty view is shown and the RecyclerView never gets an adapter or
        // layout manager; with one or more records the empty view is hidden.
        emptyView.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        if (list.size() > 0) {
            adapter = new ContactHistoryListAdapter(mContext, list, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                    false));
            recyclerView.setAdapter(adapter);
        }
    }

    private void setupView() {

        // currView is the view that setLayoutView inflated in onCreateView, so this must run after
        // it.
        recyclerView = currView.findViewById(ID_RECYCLER_VIEW);
        emptyView = currView.findViewById(ID_EMPTY_VIEW);


        list = new ArrayList<>();


        // The read happens synchronously inside onCreateView, on whatever thread creates the view.
        CashPaymentDatabase cashPaymentDatabase = CashPaymentDatabase.getInstance(mContext);

        List<CashPaymentModel> modelList = cashPaymentDatabase.getVerifyInfoModel();

        // One StringPair per stored record, with the contact name as first and the mobile as
        // second, in the order the database returns them.
        for (CashPaymentModel model : modelList) {
            this.list.add(new StringPair(model.contactName, model.mobile));
        }
        setupRecyclerView();
    }

    @Override
    public void onContactClicked(int position) {
        // position comes from the adapter built over this same list, so it matches the tapped row.
        StringPair item = list.get(position);
        if (listener != null) {
            listener.onContactSelected(item);
        }
        // The sheet closes even when no listener is set.
        dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Guards against re-inflating and re-reading the database; later calls return the cached
        // view unchanged.
        if (currView == null) {
            setLayoutView(R.layout.fragment_contact_history_list, inflater, container);
            setupView();
        }

        return currView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageShowDialog(view);
    }

    private void manageShowDialog(@NonNull View view) {
        // The listener removes itself after the first layout pass, so the sheet state is set once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                WindowManager window = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                // getRotation reports the display's rotation from its natural orientation, not the
                // device's physical orientation.
                int orientation = window.getDefaultDisplay().getRotation();
                // ROTATION_0 and ROTATION_180 end collapsed. The landscape rotations end
                // half-expanded with zero peek height.
                switch (orientation) {
                    case Surface.ROTATION_0:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;

                    case Surface.ROTATION_90:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        getBottomSheetBehavior().setPeekHeight(0);
                        break;

                    case Surface.ROTATION_180:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case Surface.ROTATION_270:
                    default:
                        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        getBottomSheetBehavior().setPeekHeight(0);
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    /**
     * Receives the tapped contact as a pair of name and mobile.
     */
    public interface OnContactSelectedListener {
        void onContactSelected(StringPair item);
    }
}
