/*
 * Builds one AddPhotoPreviewFragment from the intent's extras, places it in the wrapper view and
 * wires the two buttons to finish the screen. ContentPagerAdapter is a separate pager adapter that
 * serves pages from a fixed fragment list.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.ActivityAddPhotoPreviewBinding;
import com.quatevel.projphoto.fragment.AddPhotoPreviewFragment;

import java.util.List;

/**
 * One album photo ("photoFolder", "fileName", "fileDate", "projId", "projName") shown with the
 * project's mark; ok saves it with the mark and returns RESULT_OK with result=1, close drops it.
 */
public class AddPhotoPreviewActivity extends BaseActivity {

    private ActivityAddPhotoPreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPhotoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getExtras() returns null when the intent carries no extras, so the screen has to be
        // started with them or the next line throws.
        Bundle extras = getIntent().getExtras();
        JSONObject obj = new JSONObject();
        obj.put("photoFolder", extras.getString("photoFolder"));
        obj.put("fileName", extras.getString("fileName"));
        obj.put("fileDate", extras.getString("fileDate"));
        // projName is passed on under the fragment's key projectProgressName, with a newline
        // appended to it.
        obj.put("projectProgressName", extras.getString("projName") + "\n");
        // The project id goes in as a separate argument, outside the JSON; the remaining values
        // are passed exactly as given.
        AddPhotoPreviewFragment photoFragment = AddPhotoPreviewFragment.newInstance(this, extras.getString("projId"), obj.toJSONString(), "0", null);
        getSupportFragmentManager().beginTransaction().add(R.id.wrapper, photoFragment).commit();

        binding.close.setOnClickListener(v -> finish());
        binding.ok.setOnClickListener(v -> {
            // The save runs before the result is set, so the caller gets RESULT_OK only after
            // savePhoto has returned.
            photoFragment.savePhoto();
            Intent intent = new Intent();
            intent.putExtra("result", 1);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /** Pages of photo fragments. */
    static class ContentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Held by reference. getCount and getItem index straight into it, so position must stay
         * below its size.
         */
        private final List<Fragment> fragments;

        ContentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
