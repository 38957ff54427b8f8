/*
 * Dialog offering the ad-free subscription, sized to the full screen width and its content's
 * natural height on a transparent background. The open row sends a broadcast and closes the
 * dialog. The "not notify" row stores noAdSubscriptNotify 0 in the newest Conf row, or inserts a
 * new Conf when the table is empty. The two underlined agreement links open WebContentActivity_
 * with a title and a page address. show(manager) wraps the framework show and swallows its
 * exceptions.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.WebContentActivity_;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.List;

public class NoAdSubscriptNotifyFragment extends DialogFragment
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    private ImageView ivClose;
    private LinearLayout llOpen;
    private LinearLayout llNotNotify;
    private TextView tvUserAgreement;
    private TextView tvSubscriptionAgreement;

    public static NoAdSubscriptNotifyFragment newInstance(String param1, String param2)
    {
        NoAdSubscriptNotifyFragment fragment = new NoAdSubscriptNotifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_no_ad_subscript_notify, container, false);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();

        Point point = DisplayUtil.getScreenMetrics(getActivity());
        int width = point.x;// 窗口宽度为屏幕宽度

        // dip2px of 0 gives 0 padding, which removes the decor view's default margins so the width
        // can span the whole screen.
        int dp = DisplayUtil.dip2px(getContext(), 0);
        window.getDecorView().setPadding(dp, dp, dp, dp);//消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        // measure(0, 0) passes UNSPECIFIED in both dimensions, so getMeasuredHeight is the
        // content's natural height. Adding 1.2 and truncating adds 1 pixel, for example 800
        // becomes 801.
        view.measure(0, 0);
        lp.height = (int)(view.getMeasuredHeight() + 1.2);
        window.setBackgroundDrawableResource(R.drawable.background_transparent);
        window.setAttributes(lp);

        ivClose = view.findViewById(R.id.close);
        llOpen = view.findViewById(R.id.open_ll);
        llNotNotify = view.findViewById(R.id.not_notify);
        ivClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        llOpen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Repeated taps in quick succession are ignored, so only one broadcast is sent.
                if (MiscUtil.isFastClick()) return;
                Activity activity = getActivity();
                if (activity == null) return;
                activity.sendBroadcast(new Intent("com.quatevel.projphoto.NoAdAliSignBroadcast"));
                dismiss();
            }
        });
        llNotNotify.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Only the newest Conf row is updated. A database error is swallowed, and the
                    // dialog still closes without the flag being saved.
                    ConfDao confDao = DbUtils.getDbV2(getActivity().getApplicationContext()).confDao();
                    List<Conf> configList = confDao.findAllOrderByIdDesc();
                    if (configList != null && configList.size() > 0)
                    {
                        Conf conf = configList.get(0);
                        conf.setNoAdSubscriptNotify(0);
                        confDao.update(conf);
                    }
                    else
                    {
                        Conf conf = new Conf();
                        conf.setNoAdSubscriptNotify(0);
                        confDao.insert(conf);
                    }
                }
                catch (Exception e) { }
                dismiss();
            }
        });
        tvUserAgreement = view.findViewById(R.id.user_agreement);
        tvSubscriptionAgreement = view.findViewById(R.id.subscription_agreement);
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSubscriptionAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserAgreement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), WebContentActivity_.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://docs.example/agreenment.html");
                startActivity(intent);
            }
        });
        tvSubscriptionAgreement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), WebContentActivity_.class);
                intent.putExtra("title", "自动续费服务协议");
                intent.putExtra("url", "https://docs.example/subscript_agreement.html");
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Shows the dialog under this fragment's own tag. Any exception from super.show is swallowed,
     * so a failed show leaves no dialog and reports no error.
     */
    public void show(FragmentManager manager)
    {
        try
        {
            super.show(manager, getTag());
        }
        catch (Exception e) { }
    }
}
