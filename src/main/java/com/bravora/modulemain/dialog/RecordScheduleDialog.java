/*
 * Collects a daily time span and a set of weekdays, and hands them to a listener when the user
 * confirms. Both times are held as minutes since midnight (0 to 1439), shown as "HH:mm" and edited
 * through a 24-hour TimePickerDialog. Each weekday row flips one flag in mDays, and the indicator
 * view and label at the same index show that flag. Confirm reports only when at least one day is
 * set, and passes a copy of the flags. If no day is set, it shows a toast and leaves the dialog
 * open.
 */
package com.bravora.modulemain.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;
import java.util.Locale;

/**
 * Picks a recording schedule: a time span of the day ("HH:mm") and the weekdays it applies to,
 * Sunday first.
 */
public class RecordScheduleDialog extends CommonDialog {

    /**
     * Gets both times as "HH:mm" and seven flags, with Sunday at index 0 and Saturday at index 6.
     */
    public interface OnRecordScheduleListener {
        void onRecordSchedule(String from, String to, boolean[] days);
    }

    @BindView(R2.id.from_title_tv)
    TextView fromTitleTv;
    @BindView(R2.id.to_title_tv)
    TextView toTitleTv;
    @BindView(R2.id.from_tv)
    TextView fromTv;
    @BindView(R2.id.to_tv)
    TextView toTv;
    /**
     * Indicator views in the same Sunday-first order as mDays, so toggleDay can use one index for
     * both.
     */
    @BindViews({R2.id.sun_v, R2.id.mon_v, R2.id.tue_v, R2.id.wed_v, R2.id.thu_v, R2.id.fri_v, R2.id.sat_v})
    List<View> viewList;
    @BindViews({R2.id.sun_tv, R2.id.mon_tv, R2.id.tue_tv, R2.id.wed_tv, R2.id.thu_tv, R2.id.fri_tv, R2.id.sat_tv})
    List<TextView> textViewList;

    /**
     * All false at the start, so confirming fails until at least one day is tapped.
     */
    private final boolean[] mDays = new boolean[7];
    private int mFromMinutes = 0;
    /**
     * 1439 minutes, which formats as "23:59", so the default span covers the whole day.
     */
    private int mToMinutes = 24 * 60 - 1;
    private OnRecordScheduleListener mListener;

    public RecordScheduleDialog(Context context) {
        super(context);
        setContentView(R.layout.main_dialog_record_schedule);
        // Binding has to come before the setText calls below, because fromTv and toTv are null
        // until then.
        ButterKnife.bind(this);
        fromTv.setText(format(mFromMinutes));
        toTv.setText(format(mToMinutes));
    }

    public void setOnRecordScheduleListener(OnRecordScheduleListener listener) {
        mListener = listener;
    }

    private static String format(int minutes) {
        // Splits minutes into hours and minutes, for example 425 gives 7 and 5, which becomes
        // "07:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    @OnClick({R2.id.from_tv, R2.id.to_tv})
    void onFormOrToClicked(final View view) {
        // One handler serves both fields, and the clicked view's id decides which value is edited.
        final boolean from = view.getId() == R.id.from_tv;
        int minutes = from ? mFromMinutes : mToMinutes;
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                // For example 7:05 gives 425.
                int chosen = hourOfDay * 60 + minute;
                if (from) {
                    mFromMinutes = chosen;
                } else {
                    mToMinutes = chosen;
                }
                ((TextView) view).setText(format(chosen));
            }
        }, minutes / 60, minutes % 60, true).show();
    }

    @OnClick(R2.id.cancel_iv)
    void onCancelClicked(View view) {
        dismiss();
    }

    @OnClick(R2.id.confirm_iv)
    void onConfirmClicked(View view) {
        for (boolean day : mDays) {
            if (day) {
                if (mListener != null) {
                    // The clone keeps later toggles in this dialog from changing the array the
                    // listener was given.
                    mListener.onRecordSchedule(format(mFromMinutes), format(mToMinutes), mDays.clone());
                }
                dismiss();
                return;
            }
        }
        Toast.makeText(getContext(), SrcStringManager.SRC_record_schedule_no_day, Toast.LENGTH_SHORT).show();
    }

    private void toggleDay(int day) {
        // Toggling twice returns a day to unset, and the indicator and label colour follow the new
        // value.
        mDays[day] = !mDays[day];
        viewList.get(day).setVisibility(mDays[day] ? View.VISIBLE : View.INVISIBLE);
        textViewList.get(day).setTextColor(getContext().getResources().getColor(mDays[day] ? R.color.src_c1 : R.color.src_text_c1));
    }

    @OnClick(R2.id.sun_ll)
    void onOneClicked() {
        toggleDay(0);
    }

    @OnClick(R2.id.mon_ll)
    void onTwoClicked() {
        toggleDay(1);
    }

    @OnClick(R2.id.tue_ll)
    void onThreeClicked() {
        toggleDay(2);
    }

    @OnClick(R2.id.wed_ll)
    void onFourClicked() {
        toggleDay(3);
    }

    @OnClick(R2.id.thu_ll)
    void onFiveClicked() {
        toggleDay(4);
    }

    @OnClick(R2.id.fri_ll)
    void onSixClicked() {
        toggleDay(5);
    }

    @OnClick(R2.id.sat_ll)
    void onSevenClicked() {
        toggleDay(6);
    }
}
