/*
 * Edits how a mark is drawn onto photos: which named mark is chosen, whether it shows, its colour,
 * its horizontal and vertical place, font size, background level, logo and an automatic numbering
 * rule. onCreate reads the notPart and projId extras; init then loads the shared PartSetting and
 * the project's MarkSettingV3 and wires every control. Each handler changes one field and saves
 * the whole PartSetting through PartSettingFactory at once, so there is no separate save step.
 * Named marks live in the PartConf table and loadRadioGroup rebuilds them, while three
 * pre-inflated dialog views and onActivityResult carry text, colour and logo input back.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.PartConfDao;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartConf;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_part_setting)
public class PartSettingActivity extends BaseActivity {

    /**
     * Working copy of the mark settings. loadRadioGroup swaps in a fresh instance from
     * PartSettingFactory, and every handler reads this field when it runs rather than capturing
     * it, so they all write to whichever instance is current.
     */
    PartSetting partSetting;
    /**
     * Mode flag from the intent extras. A null or "0" value edits the named mark: editText is
     * wired and the part switch writes setPart. "1" edits the default mark text: lastEditText is
     * wired and the switch writes setPart2. Any other value wires neither text field, makes the
     * switch write setPart2 and removes llLastPart from the layout.
     */
    String notPart = null;
    @ViewById(R.id.ll_part_root) LinearLayout llPartRoot;
    @ViewById(R.id.part_name) RadioGroup radioGroup;
    Map<String,String> partNameMap;
    @ViewById(R.id.my_part_name) EditText editText;
    /**
     * Radio buttons in the order they were added to radioGroup. Index i here, index i in keyArr
     * and child i of radioGroup all refer to the same PartConf row, and the delete handler relies
     * on that alignment.
     */
    List<RadioButton> btnArr;
    /**
     * PartConf row ids held as decimal strings, parallel to btnArr. partNameIndex in PartSetting
     * stores one of these ids parsed to an int; it is not a position in the list.
     */
    List<String> keyArr;
    /**
     * Show or hide switch for the mark. It writes the part or part2 field depending on notPart.
     */
    @ViewById Switch part;
    @ViewById LinearLayout white;
    @ViewById LinearLayout blue;
    @ViewById LinearLayout green;
    @ViewById LinearLayout yellow;
    @ViewById LinearLayout black;
    @ViewById LinearLayout red;
    @ViewById LinearLayout primary;
    @ViewById LinearLayout custom;
    @ViewById LinearLayout left;
    @ViewById LinearLayout right;
    @ViewById LinearLayout center;
    /**
     * Font size slider. Its range is 0 to 38 and the raw progress is stored as the font size.
     */
    @ViewById SeekBar seekBar;

    @ViewById Switch count;
    /**
     * Read-only summary of the numbering rule. A tap on it opens the numbering dialog; nothing is
     * typed into it directly.
     */
    @ViewById(R.id.count_txt) EditText countTxt;
    @ViewById(R.id.top) LinearLayout llTop;
    @ViewById(R.id.bottom) LinearLayout llBottom;
    /**
     * Background level slider, 0 to 12, stored as the raw progress value.
     */
    @ViewById(R.id.bg_seekBar) SeekBar bgSeekBar;

    /**
     * Field for the default mark text. Like editText it is made non-typable, and its value is
     * changed through the dialog built by lastEditClick.
     */
    @ViewById(R.id.last_part_name) EditText lastEditText;
    @ViewById(R.id.ll_part) LinearLayout llPart;
    @ViewById(R.id.ll_last_part) LinearLayout llLastPart;

    @ViewById Toolbar toolbar;

    /**
     * Watermark settings of the mark selected for projId. This screen only changes their vertical
     * position, and it always sets that position opposite to the part's own vertical position.
     */
    private MarkSettingV3 markSettingV3;
    /**
     * Project id from the extras. It stays 0 when the extra is absent or cannot be parsed.
     */
    private long projId = 0;

    /**
     * Numbering rule for projId. countTxt's listeners are attached only when this loads as
     * non-null, which is what lets countTxtClick dereference it without a check.
     */
    PartCountSetting partCountSetting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(null != intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                notPart = bundle.getString("notPart");
                // projId arrives as a string extra. A missing value or a value such as "abc" makes
                // parseLong throw; the exception is swallowed and projId stays 0.
                String projIdStr = bundle.getString("projId");
                try {
                    projId = Long.parseLong(projIdStr);
                } catch (Exception e) {
                }
            }
        }
    }

    ToolbarHelper toolbarHelper = new ToolbarHelper();



    @AfterViews
    void init() {
        // Both settings are needed. If either one is missing, init returns before any view is
        // wired, and the screen shows its layout with no working controls.
        partSetting = PartSettingFactory.getPartSetting(this);
        if(partSetting == null) {
            return;
        }

        markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(this, projId);
        if(markSettingV3 == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // The three dialog content views are inflated once, with no parent. Every opening of the
        // matching dialog reuses the same view and the EditTexts found in it below.
        inputView = inflater.inflate(R.layout.item_input,null,false);

        inputView2 = LayoutInflater.from(this).inflate(
                R.layout.item_input_history, null);

        tmpEditText = inputView.findViewById(R.id.editText);

        tmpEditText2 = inputView2.findViewById(R.id.editText);
        recyclerView = inputView2.findViewById(R.id.recycler_view);
        historyLL = inputView2.findViewById(R.id.history_ll);
        // A one-column grid makes the history list behave as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter is given the historyArr list itself. Changes to that list, followed by
        // notifyDataSetChanged, appear on screen without building a new adapter.
        adapter = new InputHistoryAdapter(this, historyArr);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(
                this, new RecyclerItemListener.OnItemListener() {

            @Override
            public void onItemClick(View view, int position) {
                // A tap on a history entry copies its text into the default-mark input so the user
                // can confirm or edit it.
                String txt = historyArr.get(position);
                tmpEditText2.setText(txt);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // A long press asks for confirmation and then deletes every stored history row
                // with this text and the current history type.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(PartSettingActivity.this);
                mMaterialDialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            String txt = historyArr.get(position);
                                            // Single quotes are doubled before the lookup. For
                                            // example it's becomes it''s, so the query compares
                                            // against the text in its escaped form.
                                            if (!txt.equals("")) {
                                                txt = txt
                                                        .replace("'", "''");
                                            }
                                            MyRoomDatabase roomDatabase = DbUtils.getDbV2(getApplicationContext());
                                            InputHistoryDao dao = roomDatabase.inputHistoryDao();
                                            // currentType selects which history list is searched.
                                            // lastEditClick sets it to 5 before this list can be
                                            // shown.
                                            List<InputHistory> list = dao.findByTxtAndTxtType(txt, currentType);
                                            if(null != list && list.size() > 0) {
                                                // All matching rows are deleted inside one
                                                // transaction. The deletes are committed by
                                                // setTransactionSuccessful followed by
                                                // endTransaction.
                                                roomDatabase.beginTransaction();
                                                for(int i = 0; i < list.size(); i++) {
                                                    dao.delete(list.get(i));
                                                }
                                                roomDatabase.setTransactionSuccessful();
                                                roomDatabase.endTransaction();
                                            }
                                            // The in-memory entry is removed by the same position
                                            // that was used to read it, and the adapter is
                                            // refreshed so the row disappears from the list.
                                            historyArr.remove(position);
                                            adapter.notifyDataSetChanged();
                                            mMaterialDialog.dismiss();
                                        } catch (Exception e) {
                                        }
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        })
                        .show();
            }
        }));

        inputView3 = LayoutInflater.from(this).inflate(
                R.layout.item_input_count, null);
        // Number fields and the plus and minus buttons of the numbering dialog. countTxtClick
        // attaches their listeners each time it opens the dialog.
        lastCount = inputView3.findViewById(R.id.last_count);
        stepCount = inputView3.findViewById(R.id.step_count);
        lastCountMinus = inputView3.findViewById(R.id.last_count_minus);
        lastCountPlus = inputView3.findViewById(R.id.last_count_plus);
        stepCountMinus = inputView3.findViewById(R.id.step_count_minus);
        stepCountPlus = inputView3.findViewById(R.id.step_count_plus);

        // Sets the centred toolbar title; the left button closes the screen.
        toolbarHelper.setMiddleTitle(this, toolbar, "记号设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Named-mark mode, where notPart is null or "0". The IME Done action on editText adds a
        // new PartConf name and selects it.
        if(null == notPart || notPart.equals("0")) {
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String value = editText.getText().toString();
                        // Empty input is ignored, so pressing Done on a blank field changes
                        // nothing.
                        if(!value.equals("")) {
                            try {
                                PartConfDao dao = DbUtils.getDbV2(getApplicationContext()).partConfDao();
                                // Duplicate check by exact name. Entering a name that already
                                // exists shows a toast and inserts nothing.
                                List<PartConf> list = dao.findByName(value);
                                if (list != null && list.size() > 0) {
                                    Toast.makeText(PartSettingActivity.this, "已经存在", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                PartConf partConf = new PartConf();
                                partConf.setName(value);

                                // insert returns the new row id. It is appended to keyArr and
                                // stored as partNameIndex. loadRadioGroup then reloads partSetting
                                // and rebuilds keyArr from the database, so the saved index is
                                // what makes the new entry the checked one.
                                long idLong = dao.insert(partConf);
                                keyArr.add("" + idLong);
                                if (null != partSetting) {
                                    // The long id goes through a string and parseInt. An id beyond
                                    // int range would throw; the exception is swallowed and the
                                    // selection is not saved.
                                    partSetting.setPartNameIndex(Integer.parseInt("" + idLong));
                                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                                }
                            } catch (Exception e) {
                            }
                            loadRadioGroup();

                            editText.setText("");
                        }
                    }
                    return false;
                }
            });

            // TYPE_NULL together with a hidden cursor stops the field from taking typed input. Any
            // interaction opens the dialog from editClick instead. onResume applies the same two
            // settings again.
            editText.setCursorVisible(false);
            editText.setInputType(InputType.TYPE_NULL);
            // On a touch screen the first tap on an unfocused EditText gives it focus instead of
            // delivering a click. The focus listener and the click listener therefore both open
            // the dialog.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editClick();
                    }
                }
            });
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editClick();
                }
            });
        }

        // Default-mark mode, where notPart is "1". Done saves the typed text as myPartName.
        if(null != notPart && notPart.equals("1")) {
            lastEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String value = lastEditText.getText().toString();
                        // Single quotes are doubled before saving, so the text it's is stored as
                        // it''s.
                        value = value.replaceAll("'", "''");
                        if (null != partSetting) {
                            partSetting.setMyPartName(value);
                            PartSettingFactory.save(PartSettingActivity.this, partSetting);
                        }
                    }
                    return false;
                }
            });

            // Same non-typing setup as editText. lastEditClick handles the actual input.
            lastEditText.setCursorVisible(false);
            lastEditText.setInputType(InputType.TYPE_NULL);
            lastEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        lastEditClick();
                    }
                }
            });
            lastEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastEditClick();
                }
            });
        }

        // The first build runs before the change listener below is attached, so its
        // radioGroup.check call does not write back. Later rebuilds run with the listener in place
        // and do fire it.
        loadRadioGroup();

        // Maps the checked button to its PartConf id and saves that id. For example, with keyArr
        // ["4","7","9"], checking the second button saves partNameIndex 7.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                for(int i = 0; i < btnArr.size(); i++) {
                    RadioButton radioButton = btnArr.get(i);
                    if(radioButton.getId() == id) {
                        String key = keyArr.get(keyArr.size() - 1);
                        // If a button has no matching key, the last key is used and the last
                        // button is checked again, which keeps the selection inside the known ids.
                        if(i <= keyArr.size() - 1) {
                            key = keyArr.get(i);
                        } else {
                            radioGroup.check(btnArr.get(keyArr.size() - 1).getId());
                        }
                        if(null != partSetting) {
                            partSetting.setPartNameIndex(Integer.parseInt(key));
                            PartSettingFactory.save(PartSettingActivity.this, partSetting);
                        }
                        break;
                    }
                }
            }
        });

        // The switch value is stored as 1 or 0 in part or part2, following the same notPart rule
        // that init and loadRadioGroup use.
        part.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(null != partSetting) {
                    if(null == notPart || notPart.equals("0")) {
                        partSetting.setPart(checked ? 1 : 0);
                    } else {
                        partSetting.setPart2(checked ? 1 : 0);
                    }
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });

        // Each colour tile resets the tiles to a plain white background, outlines itself with the
        // red rounded drawable and saves its colour code. The codes are red 0, blue 1, green 2,
        // yellow 3, black 4, white 5 and primary 6. Code 7, custom, is set only after the colour
        // picker returns.
        white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                white.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(5);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(1);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                green.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(2);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(3);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                black.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(4);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(6);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                red.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setColor(0);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        // Opens the colour picker with request code CODE_COLOR_TXT. A stored custom colour such as
        // "3366cc" is parsed as "#3366cc" and passed as lastColor. An unparseable value is
        // skipped, and the picker then opens with no lastColor extra.
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartSettingActivity.this, MyColorPicker_.class);
                String lastColor = partSetting.getTxtCustom();
                if (lastColor != null && !lastColor.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + lastColor));
                    } catch (Exception ex) {

                    }
                }
                startActivityForResult(intent, CODE_COLOR_TXT);
            }
        });

        // The horizontal place buttons save pos 0 for left, 1 for right and 2 for center. Each one
        // outlines itself and sets the other two to the white drawable.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                left.setBackgroundResource(R.drawable.rounder_background_red);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                center.setBackgroundResource(R.drawable.rounder_background_white);
                if(null != partSetting) {
                    partSetting.setPos(0);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_red);
                center.setBackgroundResource(R.drawable.rounder_background_white);
                if(null != partSetting) {
                    partSetting.setPos(1);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                center.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setPos(2);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });
        // Top saves posVertical 0 for the part and 1 for the watermark, which keeps the two on
        // opposite edges. A toast tells the user where the watermark has moved.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llTop.setBackgroundResource(R.drawable.rounder_background_red);
                llBottom.setBackgroundResource(R.drawable.rounder_background_white);
                if(null != partSetting) {
                    partSetting.setPosVertical(0);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
                if(null != markSettingV3) {
                    markSettingV3.setPosVertical(1);
                    MarkSettingV3Factory.save(PartSettingActivity.this, markSettingV3);
                }
                Toast.makeText(PartSettingActivity.this, "水印垂直位置自动设为[底部]", Toast.LENGTH_SHORT).show();
            }
        });
        // Bottom is the mirror case: posVertical 1 for the part and 0 for the watermark.
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llTop.setBackgroundResource(R.drawable.rounder_background_white);
                llBottom.setBackgroundResource(R.drawable.rounder_background_red);
                if(null != partSetting) {
                    partSetting.setPosVertical(1);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
                if(null != markSettingV3) {
                    markSettingV3.setPosVertical(0);
                    MarkSettingV3Factory.save(PartSettingActivity.this, markSettingV3);
                }
                Toast.makeText(PartSettingActivity.this, "水印垂直位置自动设为[顶部]", Toast.LENGTH_SHORT).show();
            }
        });

        if(null != partSetting) {
            // Progress is set while the default maximum is still in force, and setMax(38) then
            // clamps it, so a stored 50 would show as 38. The listener is attached afterwards, so
            // neither step saves.
            seekBar.setProgress(partSetting.getFontSize());
        }
        seekBar.setMax(38);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Every progress change is saved, including ones not made by the user. This
                // differs from the logo size slider, which ignores them.
                if(null != partSetting) {
                    partSetting.setFontSize(progress);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if(null != partSetting) {
            // Same order as the font slider: restore the value, clamp it with setMax(12), then
            // attach the listener.
            bgSeekBar.setProgress(partSetting.getBg());
        }
        bgSeekBar.setMax(12);
        bgSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if(null != partSetting) {
                    partSetting.setBg(progress);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Only one of the two mark rows stays in the layout. "1" keeps the default-mark row; every
        // other value keeps the named-mark row.
        if(null != notPart && notPart.equals("1")) {
            llPartRoot.removeView(llPart);
        } else {
            llPartRoot.removeView(llLastPart);
        }

        // 加载自动编号
        try {
            DbUtils.getDbV2(getApplicationContext()).partCountSettingDao();

            // Numbering rule for this project. If the load returns null, the count switch and
            // countTxt are left unwired.
            partCountSetting = PartCountSettingFactory.getPartCountSetting(getApplicationContext(), projId);

            if(null != partCountSetting) {
                count.setChecked(partCountSetting.getAutoCount() == 1);
                count.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The switch stores 1 or 0 as autoCount and saves at once. It then
                        // refreshes the summary if both numbers are set.
                        synchronized (PartCountSetting.class) {
                            if (b) {
                                partCountSetting.setAutoCount(1);
                            } else {
                                partCountSetting.setAutoCount(0);
                            }
                            PartCountSettingFactory.save(getApplicationContext(), partCountSetting);

                            // The summary is written only when both numbers are nonzero. With a
                            // last count of 5 and a step of 2, it shows 5 as the first number and
                            // 2 as the increment.
                            if (partCountSetting.getLastCount() != 0 && partCountSetting.getStepCount() != 0) {
                                countTxt.setText("初始编号：" + partCountSetting.getLastCount() + ",每次增加：" + partCountSetting.getStepCount());
                            }
                        }
                    }
                });

                if(partCountSetting.getLastCount() != 0 && partCountSetting.getStepCount() != 0) {
                    countTxt.setText("初始编号：" + partCountSetting.getLastCount() + ",每次增加：" + partCountSetting.getStepCount());
                }

                // countTxt uses the same non-typing setup as the mark fields. Both focus and click
                // open countTxtClick.
                countTxt.setCursorVisible(false);
                countTxt.setInputType(InputType.TYPE_NULL);
                countTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            countTxtClick();
                        }
                    }
                });
                countTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countTxtClick();
                    }
                });
            }
        } catch (Exception e) {
        }

        // A tap on the logo image opens the logo chooser with request code CODE_LOGO. The chosen
        // file name comes back through onActivityResult.
        ivTitleLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartSettingActivity.this, LogoActivity_.class);

                startActivityForResult(intent, CODE_LOGO);
            }
        });

        if(null != partSetting) {
            // Any nonzero logo value shows the switch as on. The listener stores only 1 or 0.
            switchTitleLogo.setChecked(partSetting.getLogo() == 0 ? false : true);
        }
        switchTitleLogo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(null != partSetting) {
                    if(isChecked) {
                        partSetting.setLogo(1);
                    } else {
                        partSetting.setLogo(0);
                    }
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }
        });

        if(null != partSetting) {
            // Restored before setMax(12) and before the listener, following the same order as the
            // other sliders.
            logoSizeSeekBar.setProgress(partSetting.getLogoSize());
        }
        logoSizeSeekBar.setMax(12);
        logoSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user drags are saved, so setProgress and setMax calls never write the logo
                // size.
                if (!fromUser) {
                    return;
                }
                if (null != partSetting) {
                    partSetting.setLogoSize(progress);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // showLogo reads llTitleLogo.getWidth(), which is 0 until the layout has been measured.
        // Waiting 100 ms gives a layout pass the chance to finish so the width clamp can take
        // effect, although the delay does not guarantee it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showLogo();
            }
        }, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carrying a SELECTED_PHOTOS path list. Only the first path is used, because the
        // loop stops at i < 1, and a path whose file does not exist is skipped.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            for (int i = 0; i < photos.size() && i < 1; i++) {
                String filePath = photos.get(i);
                File f = new File(filePath);
                if (!f.exists()) {
                    continue;
                }

                // Logos are copied into a fixed folder on external storage. The folder is created
                // on first use.
                String logoDir = Environment
                        .getExternalStorageDirectory()
                        + File.separator
                        + "ProjPhoto"
                        + File.separator
                        + "mark"
                        + File.separator + "logo";
                File logoDirFile = new File(
                        logoDir);
                if (!logoDirFile.exists()) {
                    logoDirFile.mkdirs();
                }

                // The extension is the last four characters of the path. "/x/a.jpg" gives ".jpg",
                // "/x/a.jpeg" gives "jpeg", and a path shorter than four characters gives no
                // extension.
                String fileExt = "";
                if (filePath.length() >= 4) {
                    fileExt = filePath.substring(filePath
                            .length() - 4);
                }
                // A random UUID name makes each copied logo a new file with a new path, so the
                // path-based Glide signature never matches an older cached image.
                String fileName = UUID
                        .randomUUID()
                        .toString()
                        + fileExt;
                // The new file name is stored in the settings before the copy runs. If the copy
                // reports failure, the method returns without loading the image.
                if(null != partSetting) {
                    partSetting.setLogoFileName(fileName);
                    PartSettingFactory
                            .save(PartSettingActivity.this, partSetting);
                }
                String toPath = logoDir
                        + File.separator
                        + fileName;
                boolean isSuccess = copyFile(
                        filePath, toPath);
                if (isSuccess == false) {
                    return;
                }

                File imgFile = new File(
                        toPath);
                Uri imgUri = Uri
                        .fromFile(imgFile);
                // The Glide signature is the destination path, so the cache entry belongs to this
                // exact file.
                RequestOptions options = new RequestOptions();
                options.signature(new ObjectKey(toPath))
                        .centerCrop()
                        .placeholder(
                                R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(PartSettingActivity.this)
                        .load(imgUri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(
                                            @NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                                        int w = resource
                                                .getIntrinsicWidth();
                                        int h = resource
                                                .getIntrinsicHeight();
                                        ViewGroup.LayoutParams layoutParams = ivTitleLogo
                                                .getLayoutParams();
                                        // The logo is scaled to a fixed height of 60 dp as
                                        // converted by DisplayUtil, with the width following the
                                        // aspect ratio. If that height is 180 px, a 400x200 logo
                                        // is shown at 360x180.
                                        int maxHeight = DisplayUtil
                                                .dip2px(PartSettingActivity.this,
                                                        60f);
                                        layoutParams.width = (int) (maxHeight * (w * 1f / h));
                                        layoutParams.height = maxHeight;
                                        ivTitleLogo
                                                .setLayoutParams(layoutParams);
                                        ivTitleLogo
                                                .setImageDrawable(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(
                                            @Nullable Drawable placeholder) {

                                    }
                                });
            }
        }

        if(requestCode == CODE_COLOR_TXT && resultCode == Activity.RESULT_OK) {
            // A colour value of 0 is treated as no choice and ends the handler. Fully transparent
            // black therefore cannot be saved as the custom colour.
            int color = data.getIntExtra("lastColor", 0);
            if(color == 0) {
                return;
            }
            white.setBackgroundColor(Color.WHITE);
            blue.setBackgroundColor(Color.WHITE);
            green.setBackgroundColor(Color.WHITE);
            yellow.setBackgroundColor(Color.WHITE);
            black.setBackgroundColor(Color.WHITE);
            red.setBackgroundColor(Color.WHITE);
            primary.setBackgroundColor(Color.WHITE);
            // Picking a custom colour resets the preset tiles to white and outlines the custom
            // tile, in the same way a preset click does.
            custom.setBackgroundResource(R.drawable.rounder_background_red);
            if(null != partSetting) {
                partSetting.setColor(7);
                try {
                    // The colour is stored as hex without alpha. 0xFF3366CC gives "ff3366cc", and
                    // substring(2) keeps "3366cc", which is the form the custom tile later parses
                    // with a leading "#".
                    partSetting.setTxtCustom("" + Integer.toHexString(color).substring(2));
                } catch (Exception e) {
                }
                PartSettingFactory.save(PartSettingActivity.this, partSetting);
            }
        }

        if(requestCode == CODE_LOGO && resultCode == Activity.RESULT_OK) {
            // The logo chooser returns a file name only. showLogo then finds it either in the logo
            // folder or among the bundled assets.
            String logoFileName = data.getStringExtra("logoFileName");
            if(logoFileName != null && !logoFileName.equals("")) {
                if(null != partSetting) {
                    partSetting.setLogoFileName(logoFileName);
                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                    showLogo();
                }
            }
        }
    }

    /**
     * Displays the current logo. It looks first for the named file in the external logo folder,
     * then for an asset under mark/img, and falls back to the bundled add_logo.png image. In every
     * case the image is fitted to the 60 dp height and to the container's width.
     */
    private void showLogo() {
        if (partSetting == null) {
            return;
        }
        String LogoFileName = partSetting.getLogoFileName();
        String logoPath = Environment
                .getExternalStorageDirectory()
                + File.separator
                + "ProjPhoto"
                + File.separator
                + "mark"
                + File.separator
                + "logo"
                + File.separator + LogoFileName;
        File logoFile = new File(logoPath);
        Uri logoUri = null;
        boolean exists = false;
        if(logoFile.exists()) {
            logoUri = Uri.fromFile(new File(logoPath));
            exists = true;
        } else {
            try {
                // AssetManager.open throws when the asset does not exist. A successful open is
                // what marks the asset as present; a failure leads to the default image.
                InputStream markImgFd = this.getResources()
                        .getAssets().open("mark/img/" + LogoFileName);
                if(markImgFd != null) {
                    exists = true;
                    logoUri = Uri.parse("file:///android_asset/mark/img/"+LogoFileName);
                }
            } catch (Exception e) {
            }
        }

        if(exists) {
            RequestOptions options = new RequestOptions();
            // The signature is the external path even when the image comes from assets. A name
            // that changes from one source to the other still gets its own key.
            options.signature(new ObjectKey(logoPath))
                    .centerCrop()
                    .placeholder(
                            R.drawable.__picker_logo_gray)
                    .error(R.drawable.__picker_logo_gray);
            Glide.with(PartSettingActivity.this)
                    .load(logoUri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(
                            new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(
                                        @NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                                    int w = resource
                                            .getIntrinsicWidth();
                                    int h = resource
                                            .getIntrinsicHeight();
                                    ViewGroup.LayoutParams layoutParams = ivTitleLogo
                                            .getLayoutParams();
                                    int maxHeight = DisplayUtil
                                            .dip2px(PartSettingActivity.this,
                                                    60f);

                                    // Width follows the aspect ratio at the fixed height. If the
                                    // container already has a width that is smaller, the width is
                                    // cut to it. For example, with a 180 px height an 800x200 logo
                                    // wants 720 px, and a 600 px container limits it to 600.
                                    int targetHeight = maxHeight;
                                    int targetWidth = (int) (w * 1f / h * maxHeight);
                                    int llWidth = llTitleLogo.getWidth();
                                    if(llWidth > 0 && llWidth < targetWidth) {
                                        targetWidth = llWidth;
                                        targetHeight = (int) (maxHeight * (1f * targetWidth / targetWidth));
                                    }

                                    layoutParams.width = targetWidth;
                                    layoutParams.height = targetHeight;
                                    ivTitleLogo
                                            .setLayoutParams(layoutParams);
                                    ivTitleLogo
                                            .setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(
                                        @Nullable Drawable placeholder) {

                                }
                            });
        } else {
            // Default image, shown when no logo file or asset with the stored name exists. It is
            // sized with the same rules as a real logo.
            Uri uri = Uri.parse("file:///android_asset/add_logo.png");
            RequestOptions options = new RequestOptions();
            options.signature(new ObjectKey("file:///android_asset/add_logo.png"))
                    .centerCrop()
                    .placeholder(
                            R.drawable.__picker_logo_gray)
                    .error(R.drawable.__picker_logo_gray);
            Glide.with(PartSettingActivity.this)
                    .load(uri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(
                            new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(
                                        @NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                                    int w = resource
                                            .getIntrinsicWidth();
                                    int h = resource
                                            .getIntrinsicHeight();
                                    ViewGroup.LayoutParams layoutParams = ivTitleLogo
                                            .getLayoutParams();
                                    int maxHeight = DisplayUtil
                                            .dip2px(PartSettingActivity.this,
                                                    60f);
                                    int targetHeight = maxHeight;
                                    int targetWidth = (int) (w * 1f / h * maxHeight);
                                    int llWidth = llTitleLogo.getWidth();
                                    if(llWidth > 0 && llWidth < targetWidth) {
                                        targetWidth = llWidth;
                                        targetHeight = (int) (maxHeight * (1f * targetWidth / targetWidth));
                                    }

                                    layoutParams.width = targetWidth;
                                    layoutParams.height = targetHeight;
                                    ivTitleLogo
                                            .setLayoutParams(layoutParams);
                                    ivTitleLogo
                                            .setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(
                                        @Nullable Drawable placeholder) {

                                }
                            });
        }
    }

    @Override
    protected boolean copyFile(String fromPath, String toPath) {
        boolean result = true;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(fromPath);
            int len = 1024;
            // The buffer is sized from available(). If that reports 0, no output file is opened
            // and the method still returns true.
            int length = inputStream.available();
            if (length > 0) {
                byte[] buffer = new byte[length];
                outputStream = new FileOutputStream(toPath);
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer);
                }
                outputStream.flush();
                outputStream.close();
            }

            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    @ViewById(R.id.title_logo) ImageView ivTitleLogo;
    @ViewById(R.id.title_logo_ll) LinearLayout llTitleLogo;
    /**
     * Request codes for the colour picker and the logo chooser. onActivityResult tells the results
     * apart by these values and by the literal 233.
     */
    private final int CODE_COLOR_TXT = 100;
    private final int CODE_LOGO = 101;

    /**
     * Dialog contents: inputView for a new mark name, inputView2 for the default mark text with
     * its history list, and inputView3 for the numbering rule.
     */
    View inputView;
    View inputView2;
    View inputView3;

    LinearLayout historyLL;
    EditText tmpEditText;
    EditText tmpEditText2;
    EditText lastCount;
    EditText stepCount;
    ImageView lastCountMinus;
    ImageView lastCountPlus;
    ImageView stepCountMinus;
    ImageView stepCountPlus;

    /**
     * Opens the default-mark dialog. It loads history type 5 into historyArr, pre-fills the
     * current text and, on OK, saves the text as myPartName and records it in history.
     */
    void lastEditClick() {
        System.out.println("");

        // A view can have only one parent, and adding one that still has a parent throws. The
        // reused view is therefore detached from the container of the previous dialog before it is
        // set as content again.
        ViewGroup parentCkeckGroup = (ViewGroup) inputView2
                .getParent();
        if (parentCkeckGroup != null) {
            parentCkeckGroup.removeAllViews();
        }

        // History type 5 belongs to default mark text. The long-press delete handler reads
        // currentType so that it deletes from the same list.
        currentType = 5;
        MiscUtil.loadHsitory(this, historyArr, historyLL, adapter, currentType);

        // The dialog starts with the current default text, so OK without editing saves it
        // unchanged.
        tmpEditText2.setText(lastEditText.getText().toString());
        tmpEditText2.setHint("输入默认记号");
        tmpEditText2.setFocusable(true);
        tmpEditText2.setFocusableInTouchMode(true);
        tmpEditText2.requestFocus();
        // 自动弹出键盘
        InputMethodManager inputManager = (InputMethodManager) tmpEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpEditText2, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("默认记号")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // OK copies the text to lastEditText and saves it as myPartName,
                                // then stores it in history type 5.
                                final String value = tmpEditText2.getText().toString();
                                lastEditText.setText(value);
                                partSetting.setMyPartName(value);
                                PartSettingFactory.save(PartSettingActivity.this, partSetting);
                                MiscUtil.saveInputHistory(PartSettingActivity.this, value, 5);
                                mMaterialDialog.dismiss();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens the numbering dialog. Both fields are pre-filled from partCountSetting, or with "1"
     * where the stored value is 0, and the plus and minus buttons adjust the typed numbers.
     */
    void countTxtClick() {
        System.out.println("");

        ViewGroup parentCkeckGroup = (ViewGroup) inputView3
                .getParent();
        if (parentCkeckGroup != null) {
            parentCkeckGroup.removeAllViews();
        }

        // A stored value of 0 means the rule was never set, so the field starts at 1.
        if(partCountSetting.getLastCount() != 0) {
            lastCount.setText("" + partCountSetting.getLastCount());
        } else {
            lastCount.setText("1");
        }
        lastCount.setHint("输入初始编号");
        lastCount.setFocusable(true);
        lastCount.setFocusableInTouchMode(true);
        lastCount.requestFocus();

        if(partCountSetting.getStepCount() != 0) {
            stepCount.setText("" + partCountSetting.getStepCount());
        } else {
            stepCount.setText("1");
        }
        stepCount.setHint("输入每次增加多少");

        lastCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus never goes below 1. "3" becomes "2", "1" shows a toast and stays, and text
                // that is empty or not a number shows an invalid-input toast and focuses the
                // field.
                synchronized(PartSettingActivity.class) {
                    String lastCountTxt = lastCount.getText().toString();

                    int lastCountInput;
                    try {
                        lastCountInput =  Integer.parseInt(lastCountTxt);
                    } catch (Exception e) {
                        lastCount.requestFocus();
                        Toast.makeText(PartSettingActivity.this, "输入内容不合法", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(lastCountInput > 1) {
                        lastCount.setText("" + (lastCountInput - 1));
                    } else {
                        Toast.makeText(PartSettingActivity.this, "不能小于1", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        stepCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same floor rule for the step field: only values above 1 are decremented.
                synchronized(PartSettingActivity.class) {
                    String stepCountTxt = stepCount.getText().toString();

                    int stepCountInput;
                    try {
                        stepCountInput =  Integer.parseInt(stepCountTxt);
                    } catch (Exception e) {
                        stepCount.requestFocus();
                        Toast.makeText(PartSettingActivity.this, "输入内容不合法", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(stepCountInput > 1) {
                        stepCount.setText("" + (stepCountInput - 1));
                    } else {
                        Toast.makeText(PartSettingActivity.this, "不能小于1", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        lastCountPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lastCountTxt = lastCount.getText().toString();

                int lastCountInput;
                try {
                    lastCountInput =  Integer.parseInt(lastCountTxt);
                } catch (Exception e) {
                    lastCount.requestFocus();
                    Toast.makeText(PartSettingActivity.this, "输入内容不合法", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Plus accepts a result of 1 or more. "0" becomes "1", "-3" would give -2 and is
                // refused with a toast, and Integer.MAX_VALUE wraps to a negative number and is
                // refused as well.
                if(lastCountInput + 1 >= 1) {
                    lastCount.setText("" + (lastCountInput + 1));
                } else {
                    Toast.makeText(PartSettingActivity.this, "不能小于1", Toast.LENGTH_SHORT).show();
                }
            }
        });

        stepCountPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stepCountTxt = stepCount.getText().toString();

                int stepCountInput;
                try {
                    stepCountInput =  Integer.parseInt(stepCountTxt);
                } catch (Exception e) {
                    stepCount.requestFocus();
                    Toast.makeText(PartSettingActivity.this, "输入内容不合法", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Same rule for the step field. The floor of 1 applies only through these buttons;
                // numbers typed directly are saved as parsed.
                if(stepCountInput + 1 >= 1) {
                    stepCount.setText("" + (stepCountInput + 1));
                } else {
                    Toast.makeText(PartSettingActivity.this, "不能小于1", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 自动弹出键盘
        InputMethodManager inputManager = (InputMethodManager) tmpEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpEditText, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("自动编号")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView3)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                try {
                                    String lastCountTxt = lastCount.getText().toString();
                                    String stepCountTxt = stepCount.getText().toString();

                                    int lastCountInput;
                                    try {
                                        // Each value is parsed and set on partCountSetting as soon
                                        // as it parses. A parse failure returns before dismiss, so
                                        // the dialog stays open with the bad field focused.
                                        lastCountInput =  Integer.parseInt(lastCountTxt);
                                        partCountSetting.setLastCount(lastCountInput);
                                    } catch (Exception e) {
                                        lastCount.requestFocus();
                                        Toast.makeText(PartSettingActivity.this, "输入内容不合法", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    int stepCountInput;
                                    try {
                                        stepCountInput =  Integer.parseInt(stepCountTxt);
                                        partCountSetting.setStepCount(stepCountInput);
                                    } catch (Exception e) {
                                        stepCount.requestFocus();
                                        Toast.makeText(PartSettingActivity.this, "输入内容不合法", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Both numbers are saved together. The summary is refreshed
                                    // only when both are nonzero.
                                    PartCountSettingFactory.save(getApplicationContext(), partCountSetting);

                                    if(partCountSetting.getLastCount() != 0 && partCountSetting.getStepCount() != 0) {
                                        countTxt.setText("初始编号：" + partCountSetting.getLastCount() + ",每次增加：" + partCountSetting.getStepCount());
                                    }

                                    mMaterialDialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens the new-mark-name dialog. The field starts empty each time, and OK adds the name as a
     * PartConf row and selects it.
     */
    void editClick() {
        System.out.println("");

        ViewGroup parentCkeckGroup = (ViewGroup) inputView
                .getParent();
        if (parentCkeckGroup != null) {
            parentCkeckGroup.removeAllViews();
        }

        tmpEditText.setText("");
        tmpEditText.setHint("输入自定义记号");
        tmpEditText.setFocusable(true);
        tmpEditText.setFocusableInTouchMode(true);
        tmpEditText.requestFocus();
        // 自动弹出键盘
        InputMethodManager inputManager = (InputMethodManager) tmpEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpEditText, 0);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("自定义记号")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String value = tmpEditText.getText().toString();
                                lastEditText.setText(value);

                                try {
                                    PartConfDao dao = DbUtils.getDbV2(getApplicationContext()).partConfDao();
                                    // An existing name shows a toast and closes the dialog without
                                    // inserting anything.
                                    List<PartConf> list = dao.findByName(value);
                                    if (list != null && list.size() > 0) {
                                        Toast.makeText(PartSettingActivity.this, "已经存在", Toast.LENGTH_SHORT).show();
                                        mMaterialDialog.dismiss();
                                        return;
                                    }
                                    PartConf partConf = new PartConf();
                                    partConf.setName(value);

                                    // The new row id becomes partNameIndex. loadRadioGroup then
                                    // rebuilds the buttons, and the new entry is checked because
                                    // its id now matches.
                                    long idLong = dao.insert(partConf);
                                    keyArr.add("" + idLong);
                                    partSetting.setPartNameIndex(Integer.parseInt("" + idLong));
                                    PartSettingFactory.save(PartSettingActivity.this, partSetting);
                                } catch (Exception e) {
                                }
                                loadRadioGroup();

                                mMaterialDialog.dismiss();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    InputHistoryAdapter adapter;
    @ViewById(R.id.switch_title_logo) Switch switchTitleLogo;
    @ViewById(R.id.logoSize) SeekBar logoSizeSeekBar;
    /**
     * Rebuilds the mark list and restores the highlights. It first reloads partSetting from the
     * factory, then reflects the switch, colour, horizontal place and vertical place. Rows named
     * "关闭" are added first and all other rows after them, with the checked button being the one
     * whose id equals partNameIndex.
     */
    void loadRadioGroup() {
        radioGroup.removeAllViews();
        // Reloading here means that after an insert or delete the screen shows what is stored, not
        // an in-memory copy.
        partSetting = PartSettingFactory.getPartSetting(this);
        if(partSetting == null) {
            return;
        }

        if(null == notPart || notPart.equals("0")) {
            part.setChecked(partSetting.getPart() == 0 ? false : true);
        } else {
            part.setChecked(partSetting.getPart2() == 0 ? false : true);
        }

        // Adds the outline to the saved colour's tile. Codes that no case lists leave every tile
        // unoutlined.
        int color = partSetting.getColor();
        switch (color) {
            case 0:
                red.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                green.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                black.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                white.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                custom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        int pos = partSetting.getPos();
        switch (pos) {
            case 0:
                left.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                right.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                center.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        int posVertical = partSetting.getPosVertical();
        switch (posVertical) {
            case 0:
                llTop.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                llBottom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        partNameMap = PartSettingFactory.getPartNameMap(this);
        int partNameIndex = partSetting.getPartNameIndex();

        // btnArr and keyArr are created fresh and filled in the same order as radioGroup's
        // children, which keeps all three aligned.
        keyArr = new ArrayList<String>();
        btnArr = new ArrayList<RadioButton>();
        // Stays 0 when no row id equals partNameIndex.
        int selectedId = 0;

        MyRoomDatabase roomDatabase = null;

        // 初始化系统默认的记号位置
        try {
            roomDatabase = DbUtils.getDbV2(getApplicationContext());
            PartConfDao dao = roomDatabase.partConfDao();
            // Rows named "关闭" come first in the group, ahead of every other name.
            List<PartConf> partConfList = dao.findByName("关闭");
            if (partConfList != null) {
                for (int i = 0; i < partConfList.size(); i++) {
                    PartConf partConf = partConfList.get(i);

                    String key = "" + partConf.getId();
                    String name = partConf.getName();
                    // RadioGroup gives each added RadioButton that has no id a generated one.
                    // selectedId and the change listener compare those generated ids.
                    RadioButton radioButton = new RadioButton(
                            this);
                    radioButton.setText(name);
                    radioGroup.addView(radioButton);
                    btnArr.add(radioButton);
                    keyArr.add(key);
                    if (Integer.parseInt(key) == partNameIndex) {
                        selectedId = radioButton.getId();
                    }
                }
            }

            // All other rows follow in the order the query returns them. Each row becomes one
            // button and one key.
            partConfList = dao.findByNameNot("关闭");
            if (partConfList != null) {
                for (int i = 0; i < partConfList.size(); i++) {
                    PartConf partConf = partConfList.get(i);

                    String key = "" + partConf.getId();
                    final String name = partConf.getName();
                    final RadioButton radioButton = new RadioButton(
                            this);
                    radioButton.setText(name);
                    radioGroup.addView(radioButton);
                    btnArr.add(radioButton);
                    keyArr.add(key);
                    if (Integer.parseInt(key) == partNameIndex) {
                        selectedId = radioButton.getId();
                    }
                    // The first row of this second query gets no long-press delete. Every later
                    // row can be deleted with a long press.
                    if(i != 0) {
                        radioButton.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(PartSettingActivity.this);
                                mMaterialDialog.setTitle("删除记号")
                                        .setTitleTextColor(R.color.colorPrimary)
                                        .setTitleTextSize(22.5f)
                                        .setMessage("您确定删除记号？")
                                        .setPositiveButtonTextColor(R.color.colorPrimary)
                                        .setPositiveButtonTextSize(24)
                                        .setNegativeButtonTextSize(24)
                                        .setPositiveButton("确定",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The button's child index is also its index in
                                                        // keyArr and btnArr. All three are trimmed together,
                                                        // and then the PartConf row is deleted by its id.
                                                        int index = radioGroup.indexOfChild(radioButton);
                                                        String key = keyArr.get(index);
                                                        radioGroup.removeView(radioButton);
                                                        keyArr.remove(index);
                                                        btnArr.remove(index);

                                                        List<PartConf> list = dao.findById(Long.parseLong(key));
                                                        if(null != list && list.size() > 0) {
                                                            PartConf partConf = list.get(0);
                                                            dao.delete(partConf);
                                                        }

                                                        // When the deleted button was checked, the button
                                                        // now at the same index is checked, or the last
                                                        // button if the deleted one was last. For example,
                                                        // deleting index 3 of four leaves three buttons, so
                                                        // index 2 is checked and its key is saved.
                                                        if(radioButton.isChecked()) {
                                                            int keyIndex = index;
                                                            if(index > radioGroup.getChildCount() - 1) {
                                                                keyIndex = radioGroup.getChildCount() - 1;
                                                            }
                                                            radioGroup.check(radioGroup.getChildAt(keyIndex).getId());

                                                            key = keyArr.get(keyIndex);
                                                            partSetting.setPartNameIndex(Integer.parseInt(key));
                                                            PartSettingFactory.save(PartSettingActivity.this, partSetting);
                                                        }

                                                        mMaterialDialog.dismiss();
                                                    }
                                                }).setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mMaterialDialog.dismiss();
                                            }
                                        })
                                        .setCanceledOnTouchOutside(true)
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                            }
                                        })
                                        .show();
                                return false;
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
        }
        // Applies the selection found during the build. With selectedId 0, no entry matched the
        // saved index.
        radioGroup.check(selectedId);

        String myPartName = partSetting.getMyPartName();
        // Empty values and the literal string "null" are treated as no default text, and the field
        // is left as it is.
        if(null != myPartName && !myPartName.equals("") && !myPartName.equals("null")) {
            lastEditText.setText(myPartName);
        }
    }

    /**
     * Backing list for the history adapter. MiscUtil.loadHsitory fills it for the current type,
     * and deletes remove items from it directly.
     */
    ArrayList<String> historyArr = new ArrayList<String>();
    SwipeMenuRecyclerView recyclerView;
    /**
     * History type of the open history list. It is -1 until lastEditClick sets it.
     */
    int currentType = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // The non-typing setup is applied again whenever the screen returns to the front.
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_NULL);
        lastEditText.setCursorVisible(false);
        lastEditText.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar home button closes the screen, just as the toolbar's left button does.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
