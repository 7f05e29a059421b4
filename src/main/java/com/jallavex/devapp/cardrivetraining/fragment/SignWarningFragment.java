package com.jallavex.devapp.cardrivetraining.fragment;

/**
 * A page of the warning-sign tabs.
 */
public class SignWarningFragment extends SignFloorDetailFragment {

    /**
     * The same placeholder page as its parent; only the class differs.
     */
    public static SignWarningFragment newInstance(int position) {
        return withPosition(new SignWarningFragment(), position);
    }
}
