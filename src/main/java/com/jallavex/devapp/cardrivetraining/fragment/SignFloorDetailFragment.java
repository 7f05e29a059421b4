package com.jallavex.devapp.cardrivetraining.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallavex.devapp.cardrivetraining.R;

/**
 * A page of the sign tabs: the picture of the sign at its position. The pictures are not in the
 * repository, so every page shows the placeholder.
 */
public class SignFloorDetailFragment extends Fragment {

    public static SignFloorDetailFragment newInstance(int position) {
        return withPosition(new SignFloorDetailFragment(), position);
    }

    /**
     * Generic so each subclass's newInstance returns its own type, with the same "position"
     * argument set on it.
     */
    static <T extends Fragment> T withPosition(T fragment, int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sign, container, false);
    }
}
