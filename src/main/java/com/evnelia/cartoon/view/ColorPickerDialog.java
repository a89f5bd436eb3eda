/*
 * Builds its view in code: a preview strip and three sliders for red, green and blue, each
 * starting at the matching byte of color. Moving a slider replaces that byte in color and repaints
 * the preview, so color always holds the mix on show. 确定 passes the colour to the listener, and 取消
 * closes without a call. setColor and setOnColorPickedListener must be called before the dialog is
 * shown.
 */
package com.evnelia.cartoon.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Mixes a pen colour from red, green and blue sliders, starting from the given colour; 确定 hands
 * it to the listener.
 */
public class ColorPickerDialog extends DialogFragment {

    public interface OnColorPickedListener {

        void onColorPicked(int color);
    }

    /**
     * Stays black unless setColor is called first.
     */
    private int color = Color.BLACK;
    private OnColorPickedListener listener;

    public void setColor(int color) {
        this.color = color;
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(requireContext());
        preview.setBackgroundColor(color);
        // The height of 120 is in pixels, since addView's size arguments are pixels.
        layout.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, 120);
        for (int shift : new int[]{16, 8, 0}) {
            SeekBar channel = new SeekBar(requireContext());
            channel.setMax(255);
            // Shifts of 16, 8 and 0 take the red, green and blue bytes; for 0xFF336699 the sliders
            // start at 51, 102 and 153.
            channel.setProgress((color >> shift) & 0xFF);
            channel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Clears the channel's byte, then ORs in the new value; with shift 8 and
                    // progress 200, only bits 8 to 15 change, so alpha, red and blue keep their
                    // values.
                    color = (color & ~(0xFF << shift)) | (progress << shift);
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channel);
        }
        return new AlertDialog.Builder(requireContext()).setTitle("选择颜色").setView(layout)
                .setPositiveButton("确定", (dialog, which) -> listener.onColorPicked(color))
                .setNegativeButton("取消", null)
                .create();
    }
}
