// Handles the mock tab's config query: fills MockFragment's three maps from data.pt, data.cs and data.scenes.
package com.qq.e.union.tools;

import org.json.JSONObject;

import java.util.Map;

public class ConfigCallback implements RequestTask.HttpCallback {

    public final MockFragment fragment;

    public ConfigCallback(MockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String response) {
        try {
            // Needs a data object holding pt, cs and scenes objects. If any of them is absent or
            // the text is not JSON, getJSONObject throws, the catch only prints the trace, and the
            // static maps keep their old contents, because they are assigned only after all three
            // conversions succeed.
            JSONObject data = new JSONObject(response).getJSONObject("data");
            Map<String, Integer> pt = MockFragment.jsonToMap(fragment, data.getJSONObject("pt"));
            Map<String, Integer> cs = MockFragment.jsonToMap(fragment, data.getJSONObject("cs"));
            Map<String, Integer> scenes = MockFragment.jsonToMap(fragment, data.getJSONObject("scenes"));
            MockFragment.csMap = cs;
            MockFragment.scenesMap = scenes;
            MockFragment.ptMap = pt;
            // Runs after all three maps are set, so fillSpinners sees the new cs, scenes and pt
            // together.
            fragment.fillSpinners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
