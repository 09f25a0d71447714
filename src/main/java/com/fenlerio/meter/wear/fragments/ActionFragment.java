/*
 * Builds a page with one button that shows a label with an icon above it, and forwards each tap to
 * the Listener given to create.
 */
package com.fenlerio.meter.wear.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ActionFragment extends Fragment {
    private int mIcon;
    private int mLabel;
    private Listener mListener;

    public interface Listener {
        void onActionPerformed();
    }

    public static ActionFragment create(int icon, int label, Listener listener) {
        ActionFragment f = new ActionFragment();
        f.mIcon = icon;
        f.mLabel = label;
        f.mListener = listener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button b = new Button(getActivity());
        // mLabel is a string resource id, so setText(int) looks the text up.
        b.setText(mLabel);
        // Only the top slot gets a drawable; zero in the other three leaves them empty.
        b.setCompoundDrawablesWithIntrinsicBounds(0, mIcon, 0, 0);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onActionPerformed();
            }
        });
        return b;
    }
}
