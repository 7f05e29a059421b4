package com.jallavex.devapp.cardrivetraining.fragment;

/**
 * A page of the regulatory-sign tabs.
 */
public class SignForceFragment extends SignFloorDetailFragment {

    /**
     * The same placeholder page as its parent; only the class differs.
     */
    public static SignForceFragment newInstance(int position) {
        return withPosition(new SignForceFragment(), position);
    }
}
