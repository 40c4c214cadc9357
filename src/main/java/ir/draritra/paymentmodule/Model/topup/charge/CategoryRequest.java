package ir.draritra.paymentmodule.Model.topup.charge;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

/**
 * Wraps a single category string, stored with no check for null or empty.
 */
public final class CategoryRequest extends BaseRequest {

    @b_2(a = "Category")
    private String category;


    public CategoryRequest(Context activity , String category) {
        super(activity);
        this.category = category;
    }
}
