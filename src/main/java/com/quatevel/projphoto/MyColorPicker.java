/*
 * Lets the user pick a colour on a wheel or type one, and returns it to the caller. onCreate seeds
 * the wheel from the "lastColor" extra, and a subscribed observer mirrors each wheel change into
 * the swatch and the hex text box. The OK button reads the wheel colour, replaces it with the
 * typed text when that parses, and finishes with the result.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.quatevel.projphoto.databinding.ActivityMyColorPickerBinding;

import org.androidannotations.annotations.EActivity;

import top.defaults.colorpicker.ColorObserver;

/**
 * Colour picker for the mark settings: extra "lastColor" (int) is the starting colour; OK returns the
 * chosen colour as "lastColor" with RESULT_OK.
 */
@EActivity
public class MyColorPicker extends BaseActivity {

    private ActivityMyColorPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Without the extra the wheel keeps its own starting colour; the WHITE default is never
        // reached because hasExtra is checked first.
        if (intent != null && intent.hasExtra("lastColor")) {
            binding.colorPicker.setInitialColor(intent.getIntExtra("lastColor", Color.WHITE));
        }
        binding.colorPicker.subscribe(new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                binding.colorChose.setBackgroundColor(color);
                // For an opaque colour toHexString gives eight hex digits with alpha first, so
                // substring(2) drops the alpha: 0xFF1E88E5 becomes "ff1e88e5" and is shown as
                // "#1e88e5".
                binding.colorStr.setText("#" + Integer.toHexString(color).substring(2));
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = binding.colorPicker.getColor();
                // The OR forces full alpha, so a typed "#80ff6600" still returns 0xFFFF6600; text
                // that Color.parseColor rejects throws, and the wheel colour read above is kept.
                try {
                    // A colour typed in the text box wins over the wheel.
                    color = Color.parseColor(binding.colorStr.getText().toString().trim()) | 0xFF000000;
                } catch (Exception e) {
                }
                Intent data = new Intent();
                data.putExtra("lastColor", color);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
