/*
 * Binds the sound_item card into typed fields: a CardView root, an inner LinearLayout, a radio
 * button, an action icon and four text views. Both inflate overloads end in bind. bind resolves
 * seven children by id in a fixed order and throws, naming the first id it cannot find, before any
 * binding is built.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonLight;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class SoundItemBinding implements ViewBinding {
    /**
     * The CardView returned by getRoot; it carries a trailing underscore because the public field
     * below already uses rootView.
     */
    @NonNull
    private final CardView rootView_;
    /**
     * Not the root: this is the LinearLayout child with id root_view, a different object from
     * getRoot().
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialRadioButtonLight selectSound;
    @NonNull
    public final FontIconTextView soundItemAction;
    @NonNull
    public final IranSansLightTextView soundItemSizeTitleTv;
    @NonNull
    public final IranSansLightTextView soundItemSizeTv;
    @NonNull
    public final TextView soundItemTimeTv;
    @NonNull
    public final IranSansRegularTextView titleSound;

    private SoundItemBinding(@NonNull CardView rootView_, @NonNull LinearLayout rootView,
            @NonNull MaterialRadioButtonLight selectSound, @NonNull FontIconTextView soundItemAction,
            @NonNull IranSansLightTextView soundItemSizeTitleTv, @NonNull IranSansLightTextView soundItemSizeTv,
            @NonNull TextView soundItemTimeTv, @NonNull IranSansRegularTextView titleSound) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.selectSound = selectSound;
        this.soundItemAction = soundItemAction;
        this.soundItemSizeTitleTv = soundItemSizeTitleTv;
        this.soundItemSizeTv = soundItemSizeTv;
        this.soundItemTimeTv = soundItemTimeTv;
        this.titleSound = titleSound;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView_;
    }

    @NonNull
    public static SoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added by hand, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.sound_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundItemBinding bind(@NonNull View rootView) {
        // id tracks the last id tried, so after a failed lookup the throw below can name the
        // missing view.
        int id;
        missingId: {
            id = R.id.root_view;
            // Stored in rootView2 because the method parameter is already called rootView; this
            // child becomes the public rootView field.
            LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }
            id = R.id.select_sound;
            MaterialRadioButtonLight selectSound = ViewBindings.findChildViewById(rootView, id);
            if (selectSound == null) {
                break missingId;
            }
            id = R.id.sound_item_action;
            FontIconTextView soundItemAction = ViewBindings.findChildViewById(rootView, id);
            if (soundItemAction == null) {
                break missingId;
            }
            id = R.id.sound_item_size_title_tv;
            IranSansLightTextView soundItemSizeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (soundItemSizeTitleTv == null) {
                break missingId;
            }
            id = R.id.sound_item_size_tv;
            IranSansLightTextView soundItemSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (soundItemSizeTv == null) {
                break missingId;
            }
            id = R.id.sound_item_time_tv;
            // The time label is a plain TextView, unlike the other text fields, which use the
            // IranSans text view types.
            TextView soundItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (soundItemTimeTv == null) {
                break missingId;
            }
            id = R.id.title_sound;
            IranSansRegularTextView titleSound = ViewBindings.findChildViewById(rootView, id);
            if (titleSound == null) {
                break missingId;
            }

            // The CardView cast is applied only after all seven lookups succeed, so a missing
            // child is reported before a wrong root type.
            return new SoundItemBinding((CardView) rootView, rootView2, selectSound, soundItemAction, soundItemSizeTitleTv, soundItemSizeTv, soundItemTimeTv, titleSound);
        }
        // Converts the numeric id into its resource name, for example for title_sound when only
        // that view is absent, giving a readable exception message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
