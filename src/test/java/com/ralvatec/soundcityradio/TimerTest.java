/*
 * Drives the sleep timer end to end. The timer button shows SetTimerFragment's picker, the picked
 * time reaches the service as an alarm, and firing the alarm stops the service and clears the
 * screen.
 */
package com.ralvatec.soundcityradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The sleep timer, from the main screen's timer button to the service's alarm. */
public class TimerTest extends RadioTest {

    TimePickerDialog openTimer(MainActivity main) {
        main.setTimerButton.performClick();
        shadowOf(getMainLooper()).idle();
        // The picker is the latest dialog once the fragment transaction has run on the idled
        // looper.
        return (TimePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void timerButtonShowsTheTimeDialog() {
        MainActivity main = startMain();
        assertTrue(openTimer(main).isShowing());
        // The fragment is added under the tag "SetTimerFrag" through the framework's fragment
        // manager.
        assertNotNull(main.getFragmentManager().findFragmentByTag("SetTimerFrag"));
    }

    @Test
    public void pickedTimeStopsTheServiceThere() throws Exception {
        MainActivity main = playing();
        // an hour ago: the next time of day at that hour and minute is tomorrow
        Calendar picked = Calendar.getInstance();
        // Example: at 14:20:45 this picks 13:20, which has already passed. The stop therefore
        // falls tomorrow at 13:20, exactly the picked time plus INTERVAL_DAY (86 400 000 ms).
        picked.add(Calendar.HOUR_OF_DAY, -1);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        TimePickerDialog dialog = openTimer(main);
        dialog.updateTime(picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE));
        // The positive button passes the picked time to onTimeSet, which broadcasts it to the
        // service.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(picked.getTimeInMillis() + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs());

        shadowOf(alarmManager).fireAlarm(alarm);
        shadowOf(getMainLooper()).idle();
        // Firing the alarm makes the service stop itself. The test then destroys the service,
        // after which the screen's progress text is empty.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        shadowOf(getMainLooper()).idle();
        assertEquals("", main.progressText.getText().toString());
    }
}
