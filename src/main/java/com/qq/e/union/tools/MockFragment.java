/*
 * Lets a user choose an ad type, creative size and scene from three spinners, plus a fullscreen
 * flag, and stores the choice through MockPrefs as a mock setting. The name-to-code maps are
 * static, so they survive fragment recreation. While they are null, initViews starts a RequestTask
 * with a ConfigCallback instead of filling the spinners. fillSpinners builds the spinners from the
 * maps and restores previously saved names. Confirm stores both names and codes and turns the
 * float window state on; cancel removes stored keys, resets the controls and turns it off.
 */
package com.qq.e.union.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qq.e.union.tools.view.MockFloatWindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MockFragment extends Fragment {

    public Spinner adTypeSpinner;
    public Spinner crtSizeSpinner;
    public Spinner scenesSpinner;
    public CheckBox fullscreenCheckBox;
    public ProgressBar ptProgressBar;
    public ProgressBar crtSizeProgressBar;
    public ProgressBar scenesProgressBar;

    /**
     * Static, so shared by every instance for as long as the class is loaded. A null ptMap makes
     * confirm and cancel return without doing anything.
     */
    public static Map<String, Integer> ptMap;
    public static Map<String, Integer> csMap;
    public static Map<String, Integer> scenesMap;

    /**
     * Display names recorded by the spinner listeners; onConfirm maps them back to codes through
     * the static maps.
     */
    public String selectedPt;
    public String selectedCs;
    public String selectedScenes;

    public DropDownAdapter adTypeAdapter;
    public DropDownAdapter crtSizeAdapter;
    public DropDownAdapter scenesAdapter;

    // Converts a JSON object of string values into an ordered name -> int map
    public static Map jsonToMap(MockFragment fragment, JSONObject object) throws JSONException {
        // Throws NullPointerException when fragment is null. A null object is not checked and
        // fails at keys().
        Objects.requireNonNull(fragment);
        // LinkedHashMap keeps the JSON key iteration order, and fillSpinners later uses that order
        // for the spinner entries.
        HashMap map = new LinkedHashMap<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Every value must be numeric text: {"a":"12"} maps a to 12, while a non-numeric value
            // makes parseInt throw NumberFormatException.
            map.put(key, Integer.parseInt(object.getString(key)));
        }
        return map;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gdt_fragment_mock, container, false);
        initViews(view);
        return view;
    }

    private void onConfirm(View view) {
        // Nothing is stored until the config maps exist.
        if (MockFragment.ptMap == null) {
            return;
        }
        // Codes are looked up by the displayed names. The names are stored as well so fillSpinners
        // can restore the same selection later.
        MockPrefs.putInt("pt", MockFragment.ptMap.get(selectedPt));
        MockPrefs.putInt("cs", MockFragment.csMap.get(selectedCs));
        MockPrefs.putInt("scenes", MockFragment.scenesMap.get(selectedScenes));
        MockPrefs.putString("ptStr", selectedPt);
        MockPrefs.putString("csStr", selectedCs);
        MockPrefs.putString("scenesStr", selectedScenes);
        MockPrefs.putInt("ifs", fullscreenCheckBox.isChecked() ? 1 : 0);
        Context context = getContext();
        // getDir returns the app's private "adnet" directory, creating it if absent, and it is
        // handed to MockUtils.clearDir before the float window state is switched on.
        MockUtils.clearDir(context.getDir("adnet", Context.MODE_PRIVATE));
        MockFloatWindowManager.getInstance().changeState(true);
        Toast.makeText(context, "mock成功！", Toast.LENGTH_SHORT).show();
    }

    private void onCancel(View view) {
        if (MockFragment.ptMap == null) {
            return;
        }
        // Removes the stored codes, names and fullscreen flag, then puts every spinner back on its
        // first entry and unchecks fullscreen.
        MockPrefs.remove("pt");
        MockPrefs.remove("cs");
        MockPrefs.remove("scenesStr");
        MockPrefs.remove("ptStr");
        MockPrefs.remove("csStr");
        MockPrefs.remove("ifs");

        Context context = getContext();
        Toast.makeText(context, "取消mock成功！", Toast.LENGTH_SHORT).show();
        adTypeSpinner.setSelection(0);
        crtSizeSpinner.setSelection(0);
        scenesSpinner.setSelection(0);
        fullscreenCheckBox.setChecked(false);
        MockFloatWindowManager.getInstance().changeState(false);
    }

    private void onFullscreenToggle(View view) {
        // Saved on every click, independently of confirm, so the fullscreen choice persists even
        // if confirm is never pressed.
        MockPrefs.putInt("ifs", fullscreenCheckBox.isChecked() ? 1 : 0);
    }

    public final void initViews(View view) {
        Button confirm = view.findViewById(R.id.confirm);
        Button cancel = view.findViewById(R.id.cancel);
        adTypeSpinner = view.findViewById(R.id.adTypeSp);
        crtSizeSpinner = view.findViewById(R.id.crtSizeSp);
        scenesSpinner = view.findViewById(R.id.scenesSp);
        fullscreenCheckBox = view.findViewById(R.id.isFullscreenCheckBox);
        ptProgressBar = view.findViewById(R.id.pt_progress_bar);
        crtSizeProgressBar = view.findViewById(R.id.crt_size_progress_bar);
        scenesProgressBar = view.findViewById(R.id.scenes_progress_bar);

        // Static maps already loaded by an earlier instance let the spinners fill immediately,
        // without a new request.
        if (MockFragment.ptMap == null) {
            RequestTask requestTask = new RequestTask();
            requestTask.callback = new ConfigCallback(this);
            requestTask.execute("https://union.eff.qq.com/v2/query/config", "GET", null, null);
        } else {
            fillSpinners();
        }

        // Restores the checkbox from the "ifs" preference; the default 0 leaves it unchecked.
        boolean checked = MockPrefs.prefs.getInt("ifs", 0) == 1;
        if (checked) fullscreenCheckBox.setChecked(true);

        adTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the chosen name for onConfirm and passes the position to the adapter's
                // selectedIndex.
                selectedPt = adTypeSpinner.getSelectedItem().toString();
                adTypeAdapter.selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        crtSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCs = crtSizeSpinner.getSelectedItem().toString();
                crtSizeAdapter.selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        scenesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedScenes = scenesSpinner.getSelectedItem().toString();
                scenesAdapter.selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        confirm.setOnClickListener(this::onConfirm);
        cancel.setOnClickListener(this::onCancel);
        fullscreenCheckBox.setOnClickListener(this::onFullscreenToggle);
    }

    public final void fillSpinners() {
        Context context = getContext();
        // Returns without touching any view when the fragment has no context.
        if (context == null) {
            return;
        }
        // Swaps the loading indicators for the spinners once data is available.
        ptProgressBar.setVisibility(View.GONE);
        crtSizeProgressBar.setVisibility(View.GONE);
        scenesProgressBar.setVisibility(View.GONE);

        adTypeSpinner.setVisibility(View.VISIBLE);
        crtSizeSpinner.setVisibility(View.VISIBLE);
        scenesSpinner.setVisibility(View.VISIBLE);

        // Spinner order follows the key order of each static map.
        ArrayList<String> ptList = new ArrayList<>(MockFragment.ptMap.keySet());
        ArrayList<String> crtSizeList = new ArrayList<>(MockFragment.csMap.keySet());
        ArrayList<String> scenesList = new ArrayList<>(MockFragment.scenesMap.keySet());

        adTypeAdapter = new DropDownAdapter(context, android.R.layout.simple_spinner_item, ptList);
        adTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        crtSizeAdapter = new DropDownAdapter(context, android.R.layout.simple_spinner_item, crtSizeList);
        crtSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        scenesAdapter = new DropDownAdapter(context, android.R.layout.simple_spinner_item, scenesList);
        scenesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adTypeSpinner.setAdapter(adTypeAdapter);
        crtSizeSpinner.setAdapter(crtSizeAdapter);
        scenesSpinner.setAdapter(scenesAdapter);

        // Restores the names saved by onConfirm. An empty or missing name leaves the spinner on
        // its default selection.
        String pt = MockPrefs.getString("ptStr");
        String cs = MockPrefs.getString("csStr");
        String scenes = MockPrefs.getString("scenesStr");
        if (!TextUtils.isEmpty(pt))
            adTypeSpinner.setSelection(ptList.indexOf(pt));
        if (!TextUtils.isEmpty(cs))
            crtSizeSpinner.setSelection(crtSizeList.indexOf(cs));
        if (!TextUtils.isEmpty(scenes))
            scenesSpinner.setSelection(scenesList.indexOf(scenes));
    }
}
