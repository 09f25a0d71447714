/*
 * Runs MainActivity under Robolectric with a fake light sensor, feeds it readings and compares the
 * text the screen shows, gathered depth-first with a space after each text view. pick walks one
 * trip through ListActivity: tap a pager page, check the list colour and which row is full size,
 * choose a row or back out, then hand the result to MainActivity, resume it and check the meter.
 */
package com.fenlerio.meter.wear;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlerio.meter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context mApp = RuntimeEnvironment.getApplication();
    SensorManager mSensors = mApp.getSystemService(SensorManager.class);
    Sensor mLight = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
    /**
     * start() runs while fields initialise and reads mSensors and mLight, so those must stay
     * declared above mController.
     */
    ActivityController<MainActivity> mController = start();
    MainActivity mMain = mController.get();

    ActivityController<MainActivity> start() {
        // The sensor is added before the activity is built, so the meter finds a default light
        // sensor when it resumes.
        shadowOf(mSensors).addSensor(mLight);
        return Robolectric.buildActivity(MainActivity.class, mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName())).setup();
    }

    void read(float lux) {
        shadowOf(mSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mLight).setValues(new float[]{lux}).build());
    }

    String text(View v) {
        // An empty TextView still adds a space, which gives the double space in expected text
        // while the time is blank.
        String shown = v instanceof TextView ? ((TextView) v).getText() + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            shown += text(((ViewGroup) v).getChildAt(i));
        }
        return shown;
    }

    View page(int column) {
        return mMain.getFragmentManager().getFragments().get(column).getView();
    }

    String meter() {
        return text(page(0)) + text(mMain.findViewById(R.id.page_indicator));
    }

    @Test
    public void startShowsFourPagesOnTheMeter() {
        assertEquals("ISO 100 f/2.8  Change ISO Change aperture " + mMain.getString(R.string.about) + " \u25CF\u25CB\u25CB\u25CB ",
                text(mMain.findViewById(android.R.id.content)));
    }

    @Test
    public void meterShowsTheTimeOfEachReading() {
        read(1000);
        read(10);
        assertEquals("ISO 100 f/2.8 2 s \u25CF\u25CB\u25CB\u25CB ", meter());
    }

    void pick(int column, int colour, int shown, int chosen, String meter) {
        read(1000);
        mMain.findViewById(R.id.pager).scrollTo(column * 320, 0);
        page(column).performClick();
        // Pausing first lets the later resume run the meter's onResume, which recomputes the time
        // from the new values.
        mController.pause();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        assertEquals(list.getColor(colour), ((ColorDrawable) list.findViewById(R.id.list_layout).getBackground()).getColor());
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.list)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The row at index shown must be at scale 1 and all others at 0.5, compared with zero
            // tolerance.
            assertEquals(i == shown ? 1 : 0.5, rows.getChildAt(i).findViewById(R.id.list_item_text).getScaleX(), 0);
        }
        if (chosen < 0) {
            list.onBackPressed();
        } else {
            rows.getChildAt(chosen).performClick();
        }
        shadowOf(mMain).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        mController.resume();
        assertEquals(meter, meter());
    }

    @Test
    public void changeISO() {
        // ISO 400 at 1000 lux and f/2.8 gives 1960 / 400000 = 0.0049 s, so 1/204 s.
        pick(1, R.color.iso, 1, 3, "ISO 400 f/2.8 1/204 s \u25CF\u25CB\u25CB\u25CB ");
    }

    @Test
    public void changeAperture() {
        pick(2, R.color.aperture, 2, 5, "ISO 100 f/8 1/6 s \u25CF\u25CB\u25CB\u25CB ");
    }

    @Test
    public void backOutKeepsValuesAndTime() {
        // Backing out leaves the pager on column 1, so the second dot is filled and the time stays
        // 1/51 s.
        pick(1, R.color.iso, 1, -1, "ISO 100 f/2.8 1/51 s \u25CB\u25CF\u25CB\u25CB ");
    }
}
