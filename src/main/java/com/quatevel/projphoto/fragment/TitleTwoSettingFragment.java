/*
 * A form with two title fields and a read-only date field, which opens a date picker on focus or
 * click and stores the chosen day as yyyy-MM-dd. complete() reports whether all three fields are
 * filled. delete() removes the TitleTwo record whose id was passed as the first argument, with an
 * empty string meaning there is no record.
 */
package com.quatevel.projphoto.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TitleTwoSettingFragment extends Fragment {
    /**
     * Keys under which newInstance stores its two strings; mParam1 is read by delete() as the
     * record id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public TitleTwoSettingFragment() {
        // Required empty public constructor
    }

    public static TitleTwoSettingFragment newInstance(String param1, String param2) {
        TitleTwoSettingFragment fragment = new TitleTwoSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Bound in onCreateView. They are null until then, in which case complete() catches the
     * exception and returns false.
     */
    EditText projTitle;
    EditText projTitle2;
    EditText projDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_title_two_setting, container, false);

        projTitle = view.findViewById(R.id.title);
        projTitle2 = view.findViewById(R.id.title2);
        projDay = view.findViewById(R.id.day);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // TYPE_NULL and a hidden cursor stop the keyboard. The focus listener handles the tap that
        // first focuses the field, and the click listener handles taps once it already has focus.
        projDay.setCursorVisible(false);
        projDay.setInputType(InputType.TYPE_NULL);

        projDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    selectDay();
                }
            }
        });

        projDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay();
            }
        });
    }

    private void selectDay() {
        // Starts at today's date. The callback writes the chosen year, month and day into this
        // same Calendar, keeping its time of day. The month is zero-based on both sides, as
        // Calendar.MONTH expects.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog =
                new DatePickerDialog(getActivity(), android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        Date dt = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        projDay.setText(sdf.format(dt));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker dp = datePickerDialog.getDatePicker();
        MiscUtil.setDatePickerDividerColor(getActivity(), dp);

        datePickerDialog.show();

        // getButton is only usable after show(), because an AlertDialog creates its buttons when
        // it is first shown.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Any field left empty, or any exception while reading the fields, returns false.
     */
    public boolean complete() {
        try {
            if(projTitle.getText().toString().equals("") || projTitle2.getText().toString().equals("") || projDay.getText().toString().equals("")) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void delete() {
        // mParam1 must be non-null here, since this check runs outside the try.
        if(mParam1.equals("")) { //无记录，忽略删除
            return;
        }

        try {
            TitleTwoDao titleTwoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).titleTwoDao();
            // A non-numeric id throws NumberFormatException, which is caught silently. Only the
            // first matching record is deleted.
            List<TitleTwo> titleTwoList = titleTwoDao.findById(Long.parseLong(mParam1));
            if(titleTwoList != null && titleTwoList.size() > 0) {
                TitleTwo pp = titleTwoList.get(0);

                titleTwoDao.delete(pp);
            }
        } catch (Exception e) {

        }
    }
}
