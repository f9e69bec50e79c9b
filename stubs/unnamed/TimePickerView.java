/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not served here): a
 * plain DatePickerDialog starting at the date set; the picked date goes to the listener with the
 * view show() was given.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Shows a platform DatePickerDialog; unlike Android-PickerView, hour, minute and second are never
 * picked (time is always midnight), and the change listener fires only on confirm.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private Calendar date = Calendar.getInstance();

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        if (date != null) {
            this.date = date;
        }
    }

    public void show(final View v) {
        DatePickerDialog dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(builder.type[0] ? year : date.get(Calendar.YEAR), builder.type[1] ? month : 0,
                        builder.type[2] ? dayOfMonth : 1);
                if (builder.changeListener != null) {
                    builder.changeListener.onTimeSelectChanged(picked.getTime());
                }
                builder.selectListener.onTimeSelect(picked.getTime(), v);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }
}
