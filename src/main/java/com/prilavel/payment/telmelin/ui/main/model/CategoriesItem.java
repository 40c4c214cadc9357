/*
 * Carries one category entry, a category key and a display title. Gson fills both from the JSON
 * fields of the same names, and the entry can travel inside a Bundle as a Parcelable. The parcel
 * round trip writes category, then title, and reads them back in that same order, so both sides
 * must change together.
 */
package com.prilavel.payment.telmelin.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoriesItem implements Parcelable {
    public static final Parcelable.Creator<CategoriesItem> CREATOR = new Parcelable.Creator()
    {
        @Override public final Object createFromParcel(Parcel source) {
            CategoriesItem categorie = new CategoriesItem(source);
            return categorie;
        }
        @Override
        public final Object[] newArray(int size) { return new CategoriesItem[size];}
    };
    @SerializedName("category")
    private String category;

    @SerializedName("title")
    private String title;

    /**
     * Reads the fields in the same order writeToParcel wrote them, so a reordering on either side
     * swaps category and title.
     */
    public CategoriesItem(Parcel in) {
        category = in.readString();
        title = in.readString();
    }

    @Override
    public final String toString() {
        return "CategoriesItem{" +
                "category = '" + category + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }

    @Override
    public final int describeContents() { return 0; }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(title);
    }

    public final String getTitle() {
        return title;
    }

}
