/*
 * Binds an inquiry-info screen layout to a view model whose values are all LiveData. Each of the
 * 27 observed properties drives either the text of a text view or the visibility of a row
 * container, and one of them drives a logo image. Construction maps the inflated view tree into a
 * 42-slot array, hands the bound views to the superclass and marks everything dirty. A LiveData
 * change, a new view model or invalidateAll each set bits in the shared mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads and re-observes only the flagged properties, then writes only the views those bits
 * cover.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.play.R;

public class FragmentInquiryInfoBindingImpl extends FragmentInquiryInfoBinding  {

    /**
     * No included-layout table is used here; the header view in slot 28 is bound separately in the
     * private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 29 to 41 so mapBindings can find views that have an id
     * but no bound expression; each slot must stay unique and below the 42 slots requested in the
     * public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 29 is cast to a text view in the super call, as are the other entries here except
        // 33 and 41; a slot whose layout view has a different type fails with ClassCastException
        // at construction.
        sViewsWithIds.put(R.id.inquiry_info_fragment_subscriber_title_tv, 29);
        sViewsWithIds.put(R.id.bill_id_title_tv, 30);
        sViewsWithIds.put(R.id.inquiry_info_fragment_date_title_tv, 31);
        sViewsWithIds.put(R.id.inquiry_info_fragment_price_title_tv, 32);
        // Slot 33 is the only entry cast to a plain View rather than to a text view or button.
        sViewsWithIds.put(R.id.separator_view, 33);
        sViewsWithIds.put(R.id.inquiry_info_fragment_company_name_title_tv, 34);
        sViewsWithIds.put(R.id.inquiry_info_fragment_phase_tv, 35);
        sViewsWithIds.put(R.id.inquiry_info_fragment_amper_tv, 36);
        sViewsWithIds.put(R.id.inquiry_info_fragment_tariff_tv, 37);
        sViewsWithIds.put(R.id.inquiry_info_fragment_subscription_kind_tv, 38);
        sViewsWithIds.put(R.id.inquiry_info_fragment_address_tv, 39);
        sViewsWithIds.put(R.id.inquiry_info_fragment_counter_tv, 40);
        // Slot 41 is cast to the custom button type in the super call; it gets no value from the
        // model.
        sViewsWithIds.put(R.id.inquiry_info_confirm_btn, 41);
    }
    // views
    @Nullable
    private final LayoutPublicHeaderBinding publicHeaderBinding;
    /**
     * Taken from slot 0 of the bindings array; its tag is cleared like those of the bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and fills 42 slots: 0 is the root layout, 1 to 27 are the views that
     * receive values, 28 is the header, and 29 to 41 come from sViewsWithIds; a slot it cannot
     * find stays null.
     */
    public FragmentInquiryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every view field is assigned before invalidateAll runs, so
     * the first binding pass can write to all of them.
     */
    private FragmentInquiryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed here is the number of observed property slots, matching local field ids 0
        // to 26 in onFieldChange and in the updateLiveDataRegistration calls; the casts are
        // positional, so their order must follow the superclass constructor and each index must
        // hold a view of the cast type.
        super(bindingComponent, root, 27
            , (android.widget.LinearLayout) bindings[24]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[30]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[9]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[21]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[2]
            , (com.prilavel.base.customwidget.button.MaterialButtonMedium) bindings[41]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[39]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[36]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[34]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[40]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[31]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[35]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[32]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[29]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[38]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[37]
            , (android.view.View) bindings[33]
            );
        // Each view that receives a value has its tag cleared once found, because the tag only
        // marked the view for mapBindings; the same step repeats for slots 1 to 27.
        this.billAddressLinear.setTag(null);
        this.billAddressValueTv.setTag(null);
        this.billAmperLinear.setTag(null);
        this.billAmperValueTv.setTag(null);
        this.billCompanyLinear.setTag(null);
        this.billCompanyNameTv.setTag(null);
        this.billCounterLinear.setTag(null);
        this.billCounterValueTv.setTag(null);
        this.billDateLinear.setTag(null);
        this.billDateTv.setTag(null);
        this.billIdLinear.setTag(null);
        this.billIdTv.setTag(null);
        this.billLogoIv.setTag(null);
        this.billParameterLinear.setTag(null);
        this.billParameterTitleTv.setTag(null);
        this.billParameterTv.setTag(null);
        this.billPhaseLinear.setTag(null);
        this.billPhaseValueTv.setTag(null);
        this.billPriceLinear.setTag(null);
        this.billPriceTv.setTag(null);
        this.billSubscriberLinear.setTag(null);
        this.billSubscriberNameTv.setTag(null);
        this.billSubscriptionKindLinear.setTag(null);
        this.billSubscriptionKindValueTv.setTag(null);
        this.billTariffLinear.setTag(null);
        this.billTariffValueTv.setTag(null);
        // billTitleTv, slot 2, is later filled from billNameTvValue rather than from a property
        // named after the title.
        this.billTitleTv.setTag(null);
        // Slot 28 is null when the header is not in the inflated tree; the field then stays null,
        // so any code that uses it must check first.
        this.publicHeaderBinding = bindings[28] != null ? LayoutPublicHeaderBinding.bind((android.view.View) bindings[28]) : null;
        // The root layout is cast from slot 0 rather than taken from root, so slot 0 must hold the
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Sets only the invalidateAll bit, which every read mask in executeBindings includes, so
        // the first pass reads, observes and writes all 27 properties.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: bit 28 (0x10000000) alone already selects every property, so
     * pending property bits become redundant; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the setters use, so a bit set from another thread is
     * seen; any nonzero value counts as pending, even one property bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 3 so the caller knows the variable was not taken; a null
     * model is still accepted and stored for id 3.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException if id 3 arrives with an object of another type.
            setViewModel((com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 27 is set, so the rebind that follows sees the new model; bit
     * 27 (0x8000000) is in every read mask, so all 27 getters are called on it and every LiveData
     * slot is re-registered to the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding that property id 3 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(3);
        // Schedules executeBindings; setting the model again before the pass runs only ORs in the
        // same bit, and the pass uses whatever model is stored by then.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration for the LiveData that changed,
     * so cases 0 to 26 must stay in step with those calls; true tells the caller a rebind is
     * needed, false leaves the views alone, and any slot outside 0 to 26 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTariffTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBillParameterTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSubscriptionKind((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDateView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBillLogoIv((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBillParameterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowSubscriberView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowSerialNumberView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSerialNumberTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBillIdTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowAmpereView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelDateTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowBillIdView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelShowPhaseView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelPhaseTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelShowPriceView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelShowBillParameterView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelAmpereTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelShowTariffView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelShowCompanyView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelSubscriberName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelShowAddressView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelBillNameTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelAddressTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 accepts only fieldId 0 and ORs in 0x1, which makes executeBindings re-read
     * subscriptionType and reset the text of billSubscriptionKindValueTv; any other fieldId
     * returns false and marks nothing.
     */
    private boolean onChangeViewModelSubscriptionType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, so the next pass re-reads tariffTvValue and rewrites billTariffValueTv.
     */
    private boolean onChangeViewModelTariffTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTariffTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, refreshing the text of billParameterTv from billParameterTvValue.
     */
    private boolean onChangeViewModelBillParameterTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillParameterTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which only re-applies the visibility of billSubscriptionKindLinear; the
     * row's text is governed by bit 0x1.
     */
    private boolean onChangeViewModelShowSubscriptionKind(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSubscriptionKind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, refreshing billCompanyNameTv from companyTvValue.
     */
    private boolean onChangeViewModelCompanyTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, re-applying the visibility of billDateLinear.
     */
    private boolean onChangeViewModelShowDateView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowDateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, so the logo resource id is read again, resolved to a drawable and set on
     * billLogoIv.
     */
    private boolean onChangeViewModelBillLogoIv(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBillLogoIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, refreshing billPriceTv from priceValue.
     */
    private boolean onChangeViewModelPriceValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, refreshing billParameterTitleTv from billParameterTitle.
     */
    private boolean onChangeViewModelBillParameterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillParameterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, re-applying the visibility of billSubscriberLinear.
     */
    private boolean onChangeViewModelShowSubscriberView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSubscriberView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which controls the visibility of billCounterLinear despite the
     * serial-number name.
     */
    private boolean onChangeViewModelShowSerialNumberView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSerialNumberView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, refreshing billCounterValueTv from serialNumberTvValue.
     */
    private boolean onChangeViewModelSerialNumberTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerialNumberTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, refreshing billIdTv from billIdTvValue.
     */
    private boolean onChangeViewModelBillIdTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillIdTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, re-applying the visibility of billAmperLinear.
     */
    private boolean onChangeViewModelShowAmpereView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowAmpereView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, refreshing billDateTv from dateTvValue.
     */
    private boolean onChangeViewModelDateTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, re-applying the visibility of billIdLinear.
     */
    private boolean onChangeViewModelShowBillIdView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowBillIdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, re-applying the visibility of billPhaseLinear.
     */
    private boolean onChangeViewModelShowPhaseView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowPhaseView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, refreshing billPhaseValueTv from phaseTvValue.
     */
    private boolean onChangeViewModelPhaseTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhaseTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, re-applying the visibility of billPriceLinear.
     */
    private boolean onChangeViewModelShowPriceView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowPriceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, re-applying the visibility of billParameterLinear.
     */
    private boolean onChangeViewModelShowBillParameterView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowBillParameterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, refreshing billAmperValueTv from ampereTvValue.
     */
    private boolean onChangeViewModelAmpereTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmpereTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, re-applying the visibility of billTariffLinear.
     */
    private boolean onChangeViewModelShowTariffView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowTariffView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000, re-applying the visibility of billCompanyLinear.
     */
    private boolean onChangeViewModelShowCompanyView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowCompanyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000, refreshing billSubscriberNameTv from subscriberName.
     */
    private boolean onChangeViewModelSubscriberName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000, re-applying the visibility of billAddressLinear.
     */
    private boolean onChangeViewModelShowAddressView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowAddressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000, refreshing billTitleTv from billNameTvValue.
     */
    private boolean onChangeViewModelBillNameTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillNameTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets 0x4000000, the highest property bit, refreshing billAddressValueTv from
     * addressTvValue.
     */
    private boolean onChangeViewModelAddressTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases, first reading each flagged property and re-registering its LiveData,
     * then writing each flagged view; each property's write mask equals its read mask, so a view
     * is only written in a pass that just read its value, and the null or 0 defaults below reach a
     * view only when the model or its LiveData is absent.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a LiveData change that arrives while this pass runs
        // sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowSubscriptionKind = null;
        java.lang.String viewModelTariffTvValueGetValue = null;
        // The model is read into a local once, so a setViewModel call during the pass cannot mix
        // two models within one pass.
        com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyTvValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowDateView = null;
        // Unboxed visibility and resource values start at 0 and text values at null; these are
        // what the views receive when the model or a LiveData is missing.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillParameterTitle = null;
        java.lang.String viewModelBillParameterTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowSubscriberView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubscriptionType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowSerialNumberView = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBillParameterViewGetValue = 0;
        java.lang.String viewModelCompanyTvValueGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCompanyView = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDateViewGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSerialNumberTvValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSubscriberViewGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillParameterTvValue = null;
        java.lang.String viewModelSerialNumberTvValueGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTariffTvValue = null;
        java.lang.String viewModelSubscriptionTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBillIdViewGetValue = 0;
        java.lang.String viewModelPriceValueGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyViewGetValue = 0;
        java.lang.String viewModelBillParameterTvValueGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceViewGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSubscriptionKindGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillNameTvValue = null;
        java.lang.String viewModelBillNameTvValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowTariffView = null;
        java.lang.String viewModelPhaseTvValueGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowAmpereViewGetValue = 0;
        java.lang.String viewModelDateTvValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowBillParameterView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillIdTvValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBillLogoIv = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSerialNumberViewGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowBillIdView = null;
        java.lang.String viewModelAddressTvValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowAmpereView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhaseTvValue = null;
        java.lang.String viewModelBillIdTvValueGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowPhaseViewGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddressViewGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowPriceView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubscriberName = null;
        // Holds the resolved logo drawable; it stays null when the resource id is 0, which later
        // clears the image view.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValueViewGetContextGetDrawableViewModelBillLogoIvGetValue = null;
        java.lang.String viewModelAmpereTvValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowPhaseView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmpereTvValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressTvValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTvValue = null;
        java.lang.String viewModelSubscriberNameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowTariffViewGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowAddressView = null;

        // Bits 0 to 28 together make 0x1fffffff; with none set, no getter runs and no observer
        // registration changes.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Each read block fires on its own bit or on bits 27 and 28 (0x18000000); here
            // 0x18000001 is 0x10000000 | 0x8000000 | 0x1, so invalidateAll, a new model or a
            // change in slot 0 all re-read subscriptionType.
            if ((dirtyFlags & 0x18000001L) != 0) {
                // read viewModel.subscriptionType
                viewModelSubscriptionType = null;
                // With no model the local stays null, and the registration below then stops
                // observing whatever LiveData slot 0 held for an earlier model.
                if (viewModel != null) {
                    viewModelSubscriptionType = viewModel.getSubscriptionType();
                }
                // Makes this binding observe the LiveData under slot 0, replacing what that slot
                // observed before; later changes come back through onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, viewModelSubscriptionType);


                // A LiveData that holds no value yet leaves the text null.
                if (viewModelSubscriptionType != null) {
                    // read viewModel.subscriptionType.getValue()
                    viewModelSubscriptionTypeGetValue = viewModelSubscriptionType.getValue();
                }
            }
            // 0x18000002 adds flag 1 to the two global bits; the same pattern holds for every
            // block up to flag 23.
            if ((dirtyFlags & 0x18000002L) != 0) {
                // read viewModel.tariffTvValue
                viewModelTariffTvValue = null;
                if (viewModel != null) {
                    viewModelTariffTvValue = viewModel.getTariffTvValue();
                }
                updateLiveDataRegistration(1, viewModelTariffTvValue);


                if (viewModelTariffTvValue != null) {
                    // read viewModel.tariffTvValue.getValue()
                    viewModelTariffTvValueGetValue = viewModelTariffTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                // read viewModel.billParameterTvValue
                viewModelBillParameterTvValue = null;
                if (viewModel != null) {
                    viewModelBillParameterTvValue = viewModel.getBillParameterTvValue();
                }
                updateLiveDataRegistration(2, viewModelBillParameterTvValue);


                if (viewModelBillParameterTvValue != null) {
                    // read viewModel.billParameterTvValue.getValue()
                    viewModelBillParameterTvValueGetValue = viewModelBillParameterTvValue.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE, so a row whose
            // visibility LiveData has no value is shown.
            if ((dirtyFlags & 0x18000008L) != 0) {
                // read viewModel.showSubscriptionKind
                viewModelShowSubscriptionKind = null;
                if (viewModel != null) {
                    viewModelShowSubscriptionKind = viewModel.getShowSubscriptionKind();
                }
                updateLiveDataRegistration(3, viewModelShowSubscriptionKind);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubscriptionKind.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSubscriptionKindGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscriptionKind != null ? viewModelShowSubscriptionKind.getValue() : null);
            }
            // The company value lands in viewModelCompanyTvValueGetValue2, the variable that the
            // write phase puts into billCompanyNameTv.
            if ((dirtyFlags & 0x18000010L) != 0) {
                // read viewModel.companyTvValue
                viewModelCompanyTvValue = null;
                if (viewModel != null) {
                    viewModelCompanyTvValue = viewModel.getCompanyTvValue();
                }
                updateLiveDataRegistration(4, viewModelCompanyTvValue);


                if (viewModelCompanyTvValue != null) {
                    // read viewModel.companyTvValue.getValue()
                    viewModelCompanyTvValueGetValue2 = viewModelCompanyTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                // read viewModel.showDateView
                viewModelShowDateView = null;
                if (viewModel != null) {
                    viewModelShowDateView = viewModel.getShowDateView();
                }
                updateLiveDataRegistration(5, viewModelShowDateView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDateView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDateViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDateView != null ? viewModelShowDateView.getValue() : null);
            }
            // The Integer is used as a drawable resource id and resolved here, in the read phase,
            // against the root view's context. A null value unboxes to 0, which leaves no drawable.
            if ((dirtyFlags & 0x18000040L) != 0) {
                // read viewModel.billLogoIv
                viewModelBillLogoIv = null;
                if (viewModel != null) {
                    viewModelBillLogoIv = viewModel.getBillLogoIv();
                }
                // The slot is registered even when the id is 0, so a later nonzero id still
                // triggers a rebind through onFieldChange case 6.
                updateLiveDataRegistration(6, viewModelBillLogoIv);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.billLogoIv.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillLogoIv != null ? viewModelBillLogoIv.getValue() : null);

                // resolve the logo resource id to a drawable
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValue != 0) {
                    // Precondition: a nonzero value must be a valid drawable resource id, since
                    // resolving any other id throws Resources.NotFoundException during the pass.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValueViewGetContextGetDrawableViewModelBillLogoIvGetValue = ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValue);
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                // read viewModel.priceValue
                viewModelPriceValue = null;
                if (viewModel != null) {
                    viewModelPriceValue = viewModel.getPriceValue();
                }
                updateLiveDataRegistration(7, viewModelPriceValue);


                if (viewModelPriceValue != null) {
                    // read viewModel.priceValue.getValue()
                    viewModelPriceValueGetValue = viewModelPriceValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                // read viewModel.billParameterTitle
                viewModelBillParameterTitle = null;
                if (viewModel != null) {
                    viewModelBillParameterTitle = viewModel.getBillParameterTitle();
                }
                updateLiveDataRegistration(8, viewModelBillParameterTitle);


                if (viewModelBillParameterTitle != null) {
                    // read viewModel.billParameterTitle.getValue()
                    viewModelBillParameterTitleGetValue = viewModelBillParameterTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                // read viewModel.showSubscriberView
                viewModelShowSubscriberView = null;
                if (viewModel != null) {
                    viewModelShowSubscriberView = viewModel.getShowSubscriberView();
                }
                updateLiveDataRegistration(9, viewModelShowSubscriberView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubscriberView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSubscriberViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscriberView != null ? viewModelShowSubscriberView.getValue() : null);
            }
            // showSerialNumberView becomes the visibility of billCounterLinear in the write phase.
            if ((dirtyFlags & 0x18000400L) != 0) {
                // read viewModel.showSerialNumberView
                viewModelShowSerialNumberView = null;
                if (viewModel != null) {
                    viewModelShowSerialNumberView = viewModel.getShowSerialNumberView();
                }
                updateLiveDataRegistration(10, viewModelShowSerialNumberView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSerialNumberView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSerialNumberViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSerialNumberView != null ? viewModelShowSerialNumberView.getValue() : null);
            }
            // The serial number lands in viewModelSerialNumberTvValueGetValue2 and is shown in
            // billCounterValueTv.
            if ((dirtyFlags & 0x18000800L) != 0) {
                // read viewModel.serialNumberTvValue
                viewModelSerialNumberTvValue = null;
                if (viewModel != null) {
                    viewModelSerialNumberTvValue = viewModel.getSerialNumberTvValue();
                }
                updateLiveDataRegistration(11, viewModelSerialNumberTvValue);


                if (viewModelSerialNumberTvValue != null) {
                    // read viewModel.serialNumberTvValue.getValue()
                    viewModelSerialNumberTvValueGetValue2 = viewModelSerialNumberTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                // read viewModel.billIdTvValue
                viewModelBillIdTvValue = null;
                if (viewModel != null) {
                    viewModelBillIdTvValue = viewModel.getBillIdTvValue();
                }
                updateLiveDataRegistration(12, viewModelBillIdTvValue);


                if (viewModelBillIdTvValue != null) {
                    // read viewModel.billIdTvValue.getValue()
                    viewModelBillIdTvValueGetValue = viewModelBillIdTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                // read viewModel.showAmpereView
                viewModelShowAmpereView = null;
                if (viewModel != null) {
                    viewModelShowAmpereView = viewModel.getShowAmpereView();
                }
                updateLiveDataRegistration(13, viewModelShowAmpereView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAmpereView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAmpereViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAmpereView != null ? viewModelShowAmpereView.getValue() : null);
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                // read viewModel.dateTvValue
                viewModelDateTvValue = null;
                if (viewModel != null) {
                    viewModelDateTvValue = viewModel.getDateTvValue();
                }
                updateLiveDataRegistration(14, viewModelDateTvValue);


                if (viewModelDateTvValue != null) {
                    // read viewModel.dateTvValue.getValue()
                    viewModelDateTvValueGetValue = viewModelDateTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                // read viewModel.showBillIdView
                viewModelShowBillIdView = null;
                if (viewModel != null) {
                    viewModelShowBillIdView = viewModel.getShowBillIdView();
                }
                updateLiveDataRegistration(15, viewModelShowBillIdView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBillIdView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBillIdViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBillIdView != null ? viewModelShowBillIdView.getValue() : null);
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                // read viewModel.showPhaseView
                viewModelShowPhaseView = null;
                if (viewModel != null) {
                    viewModelShowPhaseView = viewModel.getShowPhaseView();
                }
                updateLiveDataRegistration(16, viewModelShowPhaseView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhaseView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPhaseViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhaseView != null ? viewModelShowPhaseView.getValue() : null);
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                // read viewModel.phaseTvValue
                viewModelPhaseTvValue = null;
                if (viewModel != null) {
                    viewModelPhaseTvValue = viewModel.getPhaseTvValue();
                }
                updateLiveDataRegistration(17, viewModelPhaseTvValue);


                if (viewModelPhaseTvValue != null) {
                    // read viewModel.phaseTvValue.getValue()
                    viewModelPhaseTvValueGetValue = viewModelPhaseTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                // read viewModel.showPriceView
                viewModelShowPriceView = null;
                if (viewModel != null) {
                    viewModelShowPriceView = viewModel.getShowPriceView();
                }
                updateLiveDataRegistration(18, viewModelShowPriceView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPriceView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPriceView != null ? viewModelShowPriceView.getValue() : null);
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                // read viewModel.showBillParameterView
                viewModelShowBillParameterView = null;
                if (viewModel != null) {
                    viewModelShowBillParameterView = viewModel.getShowBillParameterView();
                }
                updateLiveDataRegistration(19, viewModelShowBillParameterView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBillParameterView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBillParameterViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBillParameterView != null ? viewModelShowBillParameterView.getValue() : null);
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                // read viewModel.ampereTvValue
                viewModelAmpereTvValue = null;
                if (viewModel != null) {
                    viewModelAmpereTvValue = viewModel.getAmpereTvValue();
                }
                updateLiveDataRegistration(20, viewModelAmpereTvValue);


                if (viewModelAmpereTvValue != null) {
                    // read viewModel.ampereTvValue.getValue()
                    viewModelAmpereTvValueGetValue = viewModelAmpereTvValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                // read viewModel.showTariffView
                viewModelShowTariffView = null;
                if (viewModel != null) {
                    viewModelShowTariffView = viewModel.getShowTariffView();
                }
                updateLiveDataRegistration(21, viewModelShowTariffView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTariffView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowTariffViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTariffView != null ? viewModelShowTariffView.getValue() : null);
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                // read viewModel.showCompanyView
                viewModelShowCompanyView = null;
                if (viewModel != null) {
                    viewModelShowCompanyView = viewModel.getShowCompanyView();
                }
                updateLiveDataRegistration(22, viewModelShowCompanyView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCompanyView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCompanyView != null ? viewModelShowCompanyView.getValue() : null);
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                // read viewModel.subscriberName
                viewModelSubscriberName = null;
                if (viewModel != null) {
                    viewModelSubscriberName = viewModel.getSubscriberName();
                }
                updateLiveDataRegistration(23, viewModelSubscriberName);


                if (viewModelSubscriberName != null) {
                    // read viewModel.subscriberName.getValue()
                    viewModelSubscriberNameGetValue = viewModelSubscriberName.getValue();
                }
            }
            // 0x19000000 is 0x10000000 | 0x8000000 | 0x1000000: flag 24 plus the two global bits.
            if ((dirtyFlags & 0x19000000L) != 0) {
                // read viewModel.showAddressView
                viewModelShowAddressView = null;
                if (viewModel != null) {
                    viewModelShowAddressView = viewModel.getShowAddressView();
                }
                updateLiveDataRegistration(24, viewModelShowAddressView);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddressView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddressViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddressView != null ? viewModelShowAddressView.getValue() : null);
            }
            // 0x1a000000 is 0x10000000 | 0x8000000 | 0x2000000, which selects flag 25.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                // read viewModel.billNameTvValue
                viewModelBillNameTvValue = null;
                if (viewModel != null) {
                    viewModelBillNameTvValue = viewModel.getBillNameTvValue();
                }
                updateLiveDataRegistration(25, viewModelBillNameTvValue);


                if (viewModelBillNameTvValue != null) {
                    // read viewModel.billNameTvValue.getValue()
                    viewModelBillNameTvValueGetValue = viewModelBillNameTvValue.getValue();
                }
            }
            // 0x1c000000 is 0x10000000 | 0x8000000 | 0x4000000; a change to addressTvValue sets
            // only 0x4000000, so this block and the billAddressValueTv write run while the other
            // 26 properties are skipped.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                // read viewModel.addressTvValue
                viewModelAddressTvValue = null;
                if (viewModel != null) {
                    viewModelAddressTvValue = viewModel.getAddressTvValue();
                }
                updateLiveDataRegistration(26, viewModelAddressTvValue);


                if (viewModelAddressTvValue != null) {
                    // read viewModel.addressTvValue.getValue()
                    viewModelAddressTvValueGetValue = viewModelAddressTvValue.getValue();
                }
            }
        }
        // Uses the same mask as the read block; after an address-text change alone, 0x4000000 &
        // 0x19000000 is 0, so this visibility write is skipped.
        if ((dirtyFlags & 0x19000000L) != 0) {

            // The Integer goes straight to setVisibility, so the model must supply View.VISIBLE,
            // View.INVISIBLE or View.GONE; a null value arrives as 0, meaning VISIBLE.
            this.billAddressLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddressViewGetValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            // A null address shows as empty text; the data binding text adapter leaves the view
            // alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAddressValueTv, viewModelAddressTvValueGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            // Runs on bit 0x2000 or the global bits, applying showAmpereView to the ampere row.
            this.billAmperLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowAmpereViewGetValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

            // Runs on bit 0x100000 or the global bits; a null ampere value empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAmperValueTv, viewModelAmpereTvValueGetValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            // Runs on bit 0x400000 or the global bits, applying showCompanyView to the company
            // row.
            this.billCompanyLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyViewGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

            // Runs on bit 0x10 or the global bits, showing the company value read into the Value2
            // variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCompanyNameTv, viewModelCompanyTvValueGetValue2);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            // The counter row is governed by showSerialNumberView, bit 0x400, not by a property
            // named after the counter.
            this.billCounterLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSerialNumberViewGetValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            // Runs on bit 0x800 or the global bits, putting the serial number into the counter
            // text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCounterValueTv, viewModelSerialNumberTvValueGetValue2);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            // Runs on bit 0x20 or the global bits, applying showDateView to the date row.
            this.billDateLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDateViewGetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            // Runs on bit 0x4000 or the global bits; a null date empties billDateTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDateTv, viewModelDateTvValueGetValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            // Runs on bit 0x8000 or the global bits, applying showBillIdView to the bill id row.
            this.billIdLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBillIdViewGetValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            // Runs on bit 0x1000 or the global bits; a null bill id empties billIdTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billIdTv, viewModelBillIdTvValueGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            // Passing null clears the image, which happens when the logo id is null or 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.billLogoIv, androidxDatabindingViewDataBindingSafeUnboxViewModelBillLogoIvGetValueViewGetContextGetDrawableViewModelBillLogoIvGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            // Runs on bit 0x80000 or the global bits, applying showBillParameterView to the
            // parameter row.
            this.billParameterLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBillParameterViewGetValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            // Runs on bit 0x100, setting the parameter title independently of the parameter value
            // written next.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billParameterTitleTv, viewModelBillParameterTitleGetValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            // Runs on bit 0x4, setting the parameter value text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billParameterTv, viewModelBillParameterTvValueGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            // Runs on bit 0x10000 or the global bits, applying showPhaseView to the phase row.
            this.billPhaseLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPhaseViewGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            // Runs on bit 0x20000 or the global bits; a null phase empties billPhaseValueTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billPhaseValueTv, viewModelPhaseTvValueGetValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            // Runs on bit 0x40000 or the global bits, applying showPriceView to the price row.
            this.billPriceLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPriceViewGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            // Runs on bit 0x80 or the global bits; a null price empties billPriceTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billPriceTv, viewModelPriceValueGetValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            // Runs on bit 0x200 or the global bits, applying showSubscriberView to the subscriber
            // row.
            this.billSubscriberLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSubscriberViewGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            // Runs on bit 0x800000 or the global bits; a null subscriber name empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billSubscriberNameTv, viewModelSubscriberNameGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            // Visibility comes from showSubscriptionKind (bit 0x8) while the text in the next
            // write comes from subscriptionType (bit 0x1); either can change without the other.
            this.billSubscriptionKindLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSubscriptionKindGetValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            // Runs on bit 0x1 or the global bits, showing subscriptionType in the subscription
            // kind text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billSubscriptionKindValueTv, viewModelSubscriptionTypeGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            // Runs on bit 0x200000 or the global bits, applying showTariffView to the tariff row.
            this.billTariffLinear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTariffViewGetValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            // Runs on bit 0x2 or the global bits; a null tariff empties billTariffValueTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTariffValueTv, viewModelTariffTvValueGetValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

            // billTitleTv shows billNameTvValue on bit 0x2000000 or the global bits; no write in
            // this phase depends on another, so their order carries no meaning.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTitleTv, viewModelBillNameTvValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionType
        flag 1 (0x2L): viewModel.tariffTvValue
        flag 2 (0x4L): viewModel.billParameterTvValue
        flag 3 (0x8L): viewModel.showSubscriptionKind
        flag 4 (0x10L): viewModel.companyTvValue
        flag 5 (0x20L): viewModel.showDateView
        flag 6 (0x40L): viewModel.billLogoIv
        flag 7 (0x80L): viewModel.priceValue
        flag 8 (0x100L): viewModel.billParameterTitle
        flag 9 (0x200L): viewModel.showSubscriberView
        flag 10 (0x400L): viewModel.showSerialNumberView
        flag 11 (0x800L): viewModel.serialNumberTvValue
        flag 12 (0x1000L): viewModel.billIdTvValue
        flag 13 (0x2000L): viewModel.showAmpereView
        flag 14 (0x4000L): viewModel.dateTvValue
        flag 15 (0x8000L): viewModel.showBillIdView
        flag 16 (0x10000L): viewModel.showPhaseView
        flag 17 (0x20000L): viewModel.phaseTvValue
        flag 18 (0x40000L): viewModel.showPriceView
        flag 19 (0x80000L): viewModel.showBillParameterView
        flag 20 (0x100000L): viewModel.ampereTvValue
        flag 21 (0x200000L): viewModel.showTariffView
        flag 22 (0x400000L): viewModel.showCompanyView
        flag 23 (0x800000L): viewModel.subscriberName
        flag 24 (0x1000000L): viewModel.showAddressView
        flag 25 (0x2000000L): viewModel.billNameTvValue
        flag 26 (0x4000000L): viewModel.addressTvValue
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): invalidateAll
    flag mapping end*/
}
