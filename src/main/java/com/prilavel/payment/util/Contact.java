/*
 * Lets a fragment pick a phone contact and publishes the result as LiveData. The constructor
 * registers an activity-result launcher on the fragment, and openContact starts the system picker
 * over phone rows. handleActivityResult reads the chosen row through the activity's content
 * resolver, normalises the number with toLocalNumber and sets a two-key map on
 * contactMobileNumber. onDestroy releases the launcher when this object observes a lifecycle.
 */
package com.prilavel.payment.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import app.callback.DispatchCallback;

/**
 * The phone-number picker of the top-up and internet screens: opens the contacts app, and posts
 * the chosen number (as 09...) and name under "contactMobile" and "contactName".
 */
public class Contact implements DefaultLifecycleObserver {

    private final FragmentActivity activity;
    private final ActivityResultLauncher<Intent> launcher;
    private final MutableLiveData<Map<String, String>> contactMobileNumber = new MutableLiveData<>();

    public Contact(Fragment fragment, FragmentActivity activity) {
        this.activity = activity;
        // AndroidX accepts this registration only while the fragment is still being created, so a
        // Contact must be built during the fragment's setup and not later, such as in a click
        // handler.
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new DispatchCallback(this, 0));
    }

    public LiveData<Map<String, String>> getContactMobileNumber() {
        return contactMobileNumber;
    }

    public void openContact() {
        launcher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
    }

    /** The picker's answer: a chosen phone row is read and posted; a cancel posts nothing. */
    public static void handleActivityResult(Contact contact, ActivityResult result) {
        // A cancelled pick, or a result with no intent or no row URI, ends here before any query,
        // so observers see no new value.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        try (Cursor cursor = contact.activity.getContentResolver().query(uri, projection, null, null, null)) {
            // Only the first row is read. A null cursor or an empty result posts nothing, and
            // try-with-resources closes the cursor on every path.
            if (cursor == null || !cursor.moveToFirst()) return;
            Map<String, String> map = new HashMap<>();
            map.put("contactMobile", toLocalNumber(cursor.getString(0)));
            // A missing display name becomes an empty string, so observers never get null under
            // contactName.
            map.put("contactName", cursor.getString(1) == null ? "" : cursor.getString(1));
            // setValue, not postValue, so this must run on the main thread, where activity results
            // are delivered.
            contact.contactMobileNumber.setValue(map);
        }
    }

    /** Keeps the digits and writes an international +98 / 0098 number in its 0 form. */
    private static String toLocalNumber(String number) {
        if (number == null) return "";
        String digits = number.replaceAll("[^0-9+]", "");
        // Example: "+98 912-345 6789" is reduced to "+989123456789", and the +98 branch gives
        // "09123456789". "989123456789" has 12 characters and becomes the same number. The length
        // check leaves shorter or longer numbers that merely start with 98 unchanged.
        if (digits.startsWith("+98")) digits = "0" + digits.substring(3);
        else if (digits.startsWith("0098")) digits = "0" + digits.substring(4);
        else if (digits.startsWith("98") && digits.length() == 12) digits = "0" + digits.substring(2);
        // A plus sign left anywhere, as in a "+44..." number, is dropped, leaving only digits.
        return digits.replace("+", "");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Runs only when this object has been added as a lifecycle observer, and it ends the
        // launcher's registration.
        launcher.unregister();
    }
}
