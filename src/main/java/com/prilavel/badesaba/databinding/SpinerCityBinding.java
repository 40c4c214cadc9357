/*
 * Turns the spiner_city layout into one object that holds its root CardView and fourteen child
 * views found by id, so callers can reach the country, ostan and city spinners, their labels, rows
 * and two buttons without their own lookups. Both inflate overloads inflate R.layout.spiner_city
 * and pass the result to bind, the one place the views are resolved. bind can also be called
 * directly on a view inflated elsewhere. It either returns a binding with every field set or
 * throws, so no instance holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonLight;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view hold id references for each widget in spiner_city.xml
 */
public final class SpinerCityBinding implements ViewBinding {

    /**
     * The same CardView object as calenderConverterCardFirst, because bind passes the root view in
     * both positions; getRoot and that field return one instance.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The root card of the layout.
     */
    @NonNull
    public final CardView calenderConverterCardFirst;

    /**
     * mediator Id is {@link R.id#calender_converter_ll_first_root_card}
     */
    @NonNull
    public final LinearLayout calenderConverterLlFirstRootCard;

    /**
     * mediator Id is {@link R.id#city_Spinner}
     */
    @NonNull
    public final Spinner citySpinner;

    /**
     * mediator Id is {@link R.id#city_Text}
     */
    @NonNull
    public final IranSansRegularTextView cityText;

    /**
     * mediator Id is {@link R.id#country_Spinner}
     */
    @NonNull
    public final Spinner countrySpinner;

    /**
     * mediator Id is {@link R.id#country_Text}
     */
    @NonNull
    public final IranSansRegularTextView countryText;

    /**
     * mediator Id is {@link R.id#ostan_Spinner}
     */
    @NonNull
    public final Spinner ostanSpinner;

    /**
     * mediator Id is {@link R.id#ostan_Text}
     */
    @NonNull
    public final IranSansRegularTextView ostanText;

    /**
     * mediator Id is {@link R.id#spiner_city_ll_ostan}
     */
    @NonNull
    public final LinearLayout spinerCityLlOstan;

    /**
     * mediator id is {@link R.id#spinner_city_iv_confirm}
     */
    @NonNull
    public final MaterialButtonLight spinnerCityIvConfirm;

    /**
     * mediator Id is {@link R.id#spinner_city_ll_first_row}
     */
    @NonNull
    public final LinearLayout spinnerCityLlFirstRow;

    /**
     * mediator Id is {@link R.id#spinner_city_ll_second_row}
     */
    @NonNull
    public final LinearLayout spinnerCityLlSecondRow;

    /**
     * mediator Id is {@link R.id#spinner_city_tv_default_city}
     */
    @NonNull
    public final IranSansRegularTextView spinnerCityTvDefaultCity;

    /**
     * mediator id is {@link R.id#spinner_city_tv_new_city}
     */
    @NonNull
    public final MaterialButtonLight spinnerCityTvNewCity;

    /**
     * mediator Id is {@link R.id#spinner_city_view_separator}
     */
    @NonNull
    public final View spinnerCityViewSeparator;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself does no checks.
     */
    private SpinerCityBinding(@NonNull CardView rootView, @NonNull CardView calenderConverterCardFirst,
                              @NonNull LinearLayout calenderConverterLlFirstRootCard,
                              @NonNull Spinner citySpinner, @NonNull IranSansRegularTextView cityText,
                              @NonNull Spinner countrySpinner, @NonNull IranSansRegularTextView countryText,
                              @NonNull Spinner ostanSpinner, @NonNull IranSansRegularTextView ostanText,
                              @NonNull LinearLayout spinerCityLlOstan, @NonNull MaterialButtonLight spinnerCityIvConfirm,
                              @NonNull LinearLayout spinnerCityLlFirstRow, @NonNull LinearLayout spinnerCityLlSecondRow,
                              @NonNull IranSansRegularTextView spinnerCityTvDefaultCity, @NonNull MaterialButtonLight spinnerCityTvNewCity,
                              @NonNull View spinnerCityViewSeparator) {
        // All fields are final, so a binding keeps pointing at the views found by bind for its
        // whole life; if the view tree is later rebuilt, bind again to reach the new views.
        this.rootView = rootView;
        this.calenderConverterCardFirst = calenderConverterCardFirst;
        this.calenderConverterLlFirstRootCard = calenderConverterLlFirstRootCard;
        this.citySpinner = citySpinner;
        this.cityText = cityText;
        this.countrySpinner = countrySpinner;
        this.countryText = countryText;
        this.ostanSpinner = ostanSpinner;
        this.ostanText = ostanText;
        this.spinerCityLlOstan = spinerCityLlOstan;
        this.spinnerCityIvConfirm = spinnerCityIvConfirm;
        this.spinnerCityLlFirstRow = spinnerCityLlFirstRow;
        this.spinnerCityLlSecondRow = spinnerCityLlSecondRow;
        this.spinnerCityTvDefaultCity = spinnerCityTvDefaultCity;
        this.spinnerCityTvNewCity = spinnerCityTvNewCity;
        this.spinnerCityViewSeparator = spinnerCityViewSeparator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinerCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout parameters from a
        // parent; use the three-argument overload when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinerCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
        // root itself rather than the parent. The parent is still passed so the root's layout
        // parameters are built for that parent's type.
        View root = inflater.inflate(R.layout.spiner_city, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException; the root is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child id is missing the exception is thrown with
        // the root already inside the parent.
        return bind(root);
    }

    @NonNull
    public static SpinerCityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it
        // set to that id, which the code after the block turns into the error message.
        int id;
        // Labelled block: every successful path ends in the return at its bottom, so control
        // reaches the code after the block only through a break for a missing view.
        missingId:
        {
            // The root itself serves as calenderConverterCardFirst and is cast, not looked up; a
            // root that is not a CardView throws ClassCastException here, before any child lookup.
            CardView calenderConverterCardFirst = (CardView) rootView;

            // Lookups run in field order and stop at the first null. If city_Spinner and
            // ostan_Text were both absent, the message would name only city_Spinner, because it is
            // checked first.
            id = R.id.calender_converter_ll_first_root_card;
            // findChildViewById returns null when no view below the root has this id. The result
            // is assigned straight to the declared type, so a view of another class under this id
            // fails with ClassCastException rather than null.
            LinearLayout calenderConverterLlFirstRootCard = ViewBindings.findChildViewById(rootView, id);
            if (calenderConverterLlFirstRootCard == null) {
                break missingId;
            }

            id = R.id.city_Spinner;
            Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.city_Text;
            IranSansRegularTextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.country_Spinner;
            Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.country_Text;
            IranSansRegularTextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }

            id = R.id.ostan_Spinner;
            Spinner ostanSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ostanSpinner == null) {
                break missingId;
            }

            id = R.id.ostan_Text;
            IranSansRegularTextView ostanText = ViewBindings.findChildViewById(rootView, id);
            if (ostanText == null) {
                break missingId;
            }

            id = R.id.spiner_city_ll_ostan;
            LinearLayout spinerCityLlOstan = ViewBindings.findChildViewById(rootView, id);
            if (spinerCityLlOstan == null) {
                break missingId;
            }

            id = R.id.spinner_city_iv_confirm;
            MaterialButtonLight spinnerCityIvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityIvConfirm == null) {
                break missingId;
            }

            id = R.id.spinner_city_ll_first_row;
            LinearLayout spinnerCityLlFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityLlFirstRow == null) {
                break missingId;
            }

            id = R.id.spinner_city_ll_second_row;
            LinearLayout spinnerCityLlSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityLlSecondRow == null) {
                break missingId;
            }

            id = R.id.spinner_city_tv_default_city;
            IranSansRegularTextView spinnerCityTvDefaultCity = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityTvDefaultCity == null) {
                break missingId;
            }

            id = R.id.spinner_city_tv_new_city;
            MaterialButtonLight spinnerCityTvNewCity = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityTvNewCity == null) {
                break missingId;
            }

            id = R.id.spinner_city_view_separator;
            View spinnerCityViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityViewSeparator == null) {
                break missingId;
            }

            return new SpinerCityBinding((CardView) rootView, calenderConverterCardFirst,
                    calenderConverterLlFirstRootCard, citySpinner, cityText, countrySpinner, countryText,
                    ostanSpinner, ostanText, spinerCityLlOstan, spinnerCityIvConfirm, spinnerCityLlFirstRow,
                    spinnerCityLlSecondRow, spinnerCityTvDefaultCity, spinnerCityTvNewCity, spinnerCityViewSeparator);
        }
        // getResourceName turns the failing id into its full resource name, for example one ending
        // in id/spinner_city_tv_new_city, so the message says which view the layout lacks. It
        // throws Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
