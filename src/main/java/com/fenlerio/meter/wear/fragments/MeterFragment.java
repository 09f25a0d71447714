/*
 * Shows ISO, aperture and shutter time in a centred column and recomputes the time from each light
 * sensor reading, listening only between onResume and onPause. The ISO and aperture views are
 * public static fields, and showTime parses its numbers back out of their current text rather than
 * keeping numbers of its own.
 */
package com.fenlerio.meter.wear.fragments;

import android.app.Fragment;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlerio.meter.library.MeterHelper;

public class MeterFragment extends Fragment implements SensorEventListener {
    public static TextView mISOText;
    public static TextView mApertureText;
    private TextView mTimeText;
    /**
     * -1 means no reading yet; showTime writes nothing until one arrives.
     */
    private float mLux = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        mISOText = addText(ll, MeterHelper.ISOStops[1]);
        mApertureText = addText(ll, MeterHelper.apertureStops[2]);
        mTimeText = addText(ll, "");
        return ll;
    }

    private TextView addText(LinearLayout ll, String text) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        ll.addView(tv);
        return tv;
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorManager sm = getActivity().getSystemService(SensorManager.class);
        sm.registerListener(this, sm.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        // Uses the last stored reading, so changed ISO or aperture text gets a new time before the
        // sensor fires again.
        showTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getSystemService(SensorManager.class).unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        mLux = event.values[0];
        showTime();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void showTime() {
        if (mLux >= 0) {
            // substring(2) drops "f/" and substring(4) below drops "ISO ", so the labels must keep
            // those prefixes or parsing throws.
            double n = Double.parseDouble(mApertureText.getText().toString().substring(2));
            // Time is N² × 250 / (lux × ISO); f/2.8, ISO 100 and 10 lux give 1960 / 1000 = 1.96,
            // shown as 2 s.
            double t = n * n * 250 / (mLux * Double.parseDouble(mISOText.getText().toString().substring(4)));
            // Below one second it shows the rounded reciprocal: 1000 lux gives 0.0196 s, so 1/51
            // s.
            mTimeText.setText((t < 1 ? "1/" + Math.round(1 / t) : Math.round(t)) + " s");
        }
    }
}
