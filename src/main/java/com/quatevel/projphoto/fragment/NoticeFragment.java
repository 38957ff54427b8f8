/*
 * Shows a notice in a dialog with no title. onCreateView removes the title, inflates the layout,
 * wires the close button and starts loadNotice. loadNotice fetches the notice on a background
 * thread and loads its HTML into the WebView on the UI thread. Closing clears Constants.isNotice
 * before dismissing. Unlike GalleryFragment, a host that does not implement the listener is
 * accepted.
 */
package com.quatevel.projphoto.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.databinding.FragmentNoticeBinding;
import com.quatevel.projphoto.util.HttpUtils;

/**
 * Dialog showing the control server's latest notice (the one checkNotice has just recorded).
 */
public class NoticeFragment extends DialogFragment {
    /**
     * Set only when the host implements the interface; null otherwise and after onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private FragmentNoticeBinding binding;

    public NoticeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this comes
        // before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentNoticeBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared flag before the dialog closes.
                Constants.isNotice = false;
                dismiss();
            }
        });
        loadNotice();
        return binding.getRoot();
    }

    private void loadNotice() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A blocking network call, hence the worker thread; last_id is sent as the fixed
                // value 0.
                String str = HttpUtils.quickGet(Constants.CONTROL_API_URL + "realNotice?last_id=0");
                try {
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    // Only errCode "1" counts as success; any other code, or none, leaves the
                    // WebView empty.
                    if (!"1".equals(jsonObject.getString("errCode"))) {
                        return;
                    }
                    final String content = jsonObject.getJSONObject("dataSource").getString("content");
                    // The fragment may detach while the request runs; the content is then dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null base URL with text/html and utf-8 renders the HTML string
                            // directly.
                            binding.contentWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            // A host without the interface raises no error; mListener just stays null.
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
