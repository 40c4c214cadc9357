// Stand-in for the Sadad bank SDK's ServiceInfo, which no registry serves: a mobile operator's name and logo by its provider id.
package ir.draritra.paymentmodule.Helper;

import android.os.Bundle;

import ir.draritra.paymentmodule.R;

public final class ServiceInfo {
    private ServiceInfo() {
    }

    /** "name" and "logo" of the operator: 1 Hamrah-e Aval, 2 Irancell, 3 Rightel; others a plain mobile. */
    public static Bundle getServiceInfo(String providerId) {
        Bundle info = new Bundle();
        String name;
        switch (providerId == null ? "" : providerId) {
            case "1": name = "همراه اول"; break;
            case "2": name = "ایرانسل"; break;
            case "3": name = "رایتل"; break;
            default: name = "موبایل";
        }
        info.putString("name", name);
        info.putInt("logo", R.drawable.mobile);
        return info;
    }
}
