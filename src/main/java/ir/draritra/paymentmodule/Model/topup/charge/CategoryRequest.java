/*
 * Wraps one category string in a request body under the key "Category", set once by the
 * constructor.
 */
package ir.draritra.paymentmodule.Model.topup.charge;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class CategoryRequest extends BaseRequest {

    @SerializedName("Category")
    private String category;


    public CategoryRequest(Context activity , String category) {
        super(activity);
        this.category = category;
    }
}
