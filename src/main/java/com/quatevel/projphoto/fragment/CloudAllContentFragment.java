/*
 * Builds a tab page from two strings kept in its argument Bundle and read back in onCreate, and
 * inflates a layout whose loading view starts hidden.
 */
package com.quatevel.projphoto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quatevel.projphoto.databinding.FragmentCloudAllContentBinding;

/**
 * One tab page of CloudAllContentActivity (its two arguments: a uuid and the tab title).
 */
public class CloudAllContentFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentCloudAllContentBinding binding;

    public static CloudAllContentFragment newInstance(String param1, String param2) {
        CloudAllContentFragment fragment = new CloudAllContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Values in the arguments Bundle come back when the system recreates the fragment, unlike
        // plain fields.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both strings stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCloudAllContentBinding.inflate(inflater, container, false);
        // The loading row is hidden as soon as the view is created.
        binding.loadingLl.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
