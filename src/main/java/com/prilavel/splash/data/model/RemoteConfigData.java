/*
 * Holds a pair of URL strings that Gson fills from the JSON keys "d" and "h", and can be passed
 * between Android components as a Parcelable that writes and reads the two fields in a fixed
 * order.
 */
package com.prilavel.splash.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Stores two urls: d is the response (data) url and h is the host url.
 */
public class RemoteConfigData implements Parcelable {

    @SerializedName("d")
    private String dataUrl;

    @SerializedName("h")
    private String hostUrl;

    /**
     * Reads the fields in the same order writeToParcel writes them, data URL first and then host
     * URL; changing one order without the other silently swaps the two values.
     */
    public RemoteConfigData(Parcel in) {
        dataUrl = in.readString();
        hostUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataUrl);
        dest.writeString(hostUrl);
    }

    public static final Creator<RemoteConfigData> CREATOR = new Creator<RemoteConfigData>() {
        @Override
        public RemoteConfigData createFromParcel(Parcel in) {
            return new RemoteConfigData(in);
        }

        @Override
        public RemoteConfigData[] newArray(int size) {
            return new RemoteConfigData[size];
        }
    };

    public String getDataUrl() {
        return dataUrl;
    }

    public String getHostUrl() {
        return hostUrl;
    }
}
