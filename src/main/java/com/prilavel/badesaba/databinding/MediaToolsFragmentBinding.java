/*
 * Binds the media_tools_fragment layout, exposing the rv_tools RecyclerView as a typed field.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and passes it to
 * bind. bind looks up the list and either wraps root and list together or throws with the missing
 * id's resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class MediaToolsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTools;

    private MediaToolsFragmentBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView rvTools) {
        this.rootView = rootView;
        this.rvTools = rvTools;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: with no parent, the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.media_tools_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaToolsFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // This is the only required child. If the layout lacks rv_tools, id still holds this
            // value when the block is left, so the message below names it.
            id = R.id.rv_tools;
            RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
            if (rvTools == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new MediaToolsFragmentBinding((LinearLayout) rootView, rvTools);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
