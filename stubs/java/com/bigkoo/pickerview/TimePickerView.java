// Stand-in for Android-PickerView 3.2.x (not served by Maven): only what this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom panel with year, month and day wheels and 取消/确定 buttons tagged "cancel"/"submit".
 * 确定 passes the picked day (at midnight) and the view given to show(View) to the listener.
 * The wheels are always year/month/day, the only type this app asks for; labels, centre label,
 * divider colour and content size are not applied.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final OnTimeSelectListener timeSelectListener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Builder builder) {
        super(builder.context);
        timeSelectListener = builder.timeSelectListener;
        decorView = builder.decorView;
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("取消", TAG_CANCEL), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", TAG_SUBMIT), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(buttons);
        LinearLayout wheels = new LinearLayout(context);
        Calendar now = Calendar.getInstance();
        year = wheel(wheels, 1900, 2100, now.get(Calendar.YEAR));
        month = wheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel(wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) ->
                day.setMaxValue(picked(1).getActualMaximum(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        contentContainer.addView(wheels);
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag()) && timeSelectListener != null) {
            timeSelectListener.onTimeSelect(picked(day.getValue()).getTime(), clickView);
        }
        dismiss();
    }

    private Calendar picked(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, dayOfMonth);
        return calendar;
    }

    private Button button(String text, String tag) {
        Button button = new Button(context);
        button.setText(text);
        button.setTag(tag);
        button.setOnClickListener(this);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /**
         * The six flags are ignored here, whereas the library reads them as the year, month, day,
         * hour, minute and second wheels to show.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        /** Null shows the picker over the activity's content view. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
