/*
 * Sleep-timer dialog. A time picker opens at the current hour and minute in the device's 12- or
 * 24-hour format. The picked time becomes the next matching wall-clock moment, which is broadcast
 * as an SCSetTimer intent with a timeInMillis extra. The view given at construction supplies the
 * context for both the dialog and the broadcast.
 */
package radio.app.common;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;

import b.m.b.l;

public class SetTimerFragment extends l implements TimePickerDialog.OnTimeSetListener {

    public View rootLayout;

    public SetTimerFragment(View rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = rootLayout.getContext();
        Calendar now = Calendar.getInstance();
        // The picker starts at the current time, so confirming without changes picks the current
        // minute, which onTimeSet moves to tomorrow.
        return new TimePickerDialog(context, this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(context));
    }

    /**
     * Playback stops at the picked time of day: today, or tomorrow when that time has passed. The
     * service's TimerReceiver takes it as an absolute wall-clock time.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar stopTime = Calendar.getInstance();
        stopTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        stopTime.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are cleared so the stop lands exactly on the picked minute, not
        // at the current second inside it.
        stopTime.set(Calendar.SECOND, 0);
        stopTime.set(Calendar.MILLISECOND, 0);
        // Example: at 22:30, picking 07:15 gives today at 07:15, which has already passed, so it
        // moves to tomorrow at 07:15, while picking 23:00 stays today.
        if (stopTime.getTimeInMillis() <= System.currentTimeMillis()) {
            stopTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent intent = new Intent();
        intent.setAction("SCSetTimer");
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(rootLayout.getContext().getPackageName());
        intent.putExtra("timeInMillis", stopTime.getTimeInMillis());
        rootLayout.getContext().sendBroadcast(intent);
    }
}
