package com.jallavex.devapp.cardrivetraining.fragment;

/**
 * A page of the warning-sign tabs.
 */
public class SignWarningFragment extends SigeFloorDetailFragment {

    public static SignWarningFragment newInstance(int position) {
        return withPosition(new SignWarningFragment(), position);
    }
}
