/*
 * Describes the parsed remote config response: a version string and two nested RemoteConfigData
 * entries, which Gson fills from the keys "xx", "bu" and "fb". As a Parcelable it writes the
 * version, then the base entry, then the fallback entry. The Parcel constructor reads them back in
 * that same order, so the two methods must change together.
 */
package com.prilavel.splash.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigModel implements Parcelable {

    @SerializedName("xx")
    private String version;

    @SerializedName("bu")
    private RemoteConfigData baseConfig;

    @SerializedName("fb")
    private RemoteConfigData fallbackConfig;

    public RemoteConfigModel(Parcel in) {
        version = in.readString();
        // The nested entries need RemoteConfigData's class loader so the Parcel can find its
        // CREATOR; an entry written as null by writeParcelable is read back as null.
        baseConfig = in.readParcelable(RemoteConfigData.class.getClassLoader());
        fallbackConfig = in.readParcelable(RemoteConfigData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeParcelable(baseConfig, flags);
        dest.writeParcelable(fallbackConfig, flags);
    }

    public static final Creator<RemoteConfigModel> CREATOR = new Creator<RemoteConfigModel>() {
        @Override
        public RemoteConfigModel createFromParcel(Parcel in) {
            return new RemoteConfigModel(in);
        }

        @Override
        public RemoteConfigModel[] newArray(int size) {
            return new RemoteConfigModel[size];
        }
    };

    public RemoteConfigData getBaseConfig() {
        return baseConfig;
    }

    public String getVersion() {
        return version;
    }

    public RemoteConfigData getFallbackConfig() {
        return fallbackConfig;
    }
}
