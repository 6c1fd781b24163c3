/*
 * Filter popup for picking a time range, either one of five preset periods shown as a three-column
 * radio grid or a custom start and end date chosen through date dialogs. Tapping a preset clears
 * any custom dates, and picking a date clears every preset, so only one kind of choice is pending
 * when Complete is pressed. Complete reports a selected preset's type, or a valid custom range
 * with an empty type, to SelectListener and writes a short label onto the anchor
 * CheckBoxGoodsList. Reset clears everything and calls onReset. The anchor checkbox is checked
 * while the popup is shown and unchecked when it dismisses.
 */
package com.pelsarel.fspbiz.weight;

import android.app.DatePickerDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.activity.BaseActivity;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.util.ZhuanHuanUtil;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.bean.TimeAreaModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TimePop extends BasePopupWindow {

    private BaseAdapter<TimeAreaModel> mAdapter;
    private int selectPosition = -1;
    private CheckBoxGoodsList checkBoxGoodsList;
    /**
     * Backing list of the grid; the adapter is given this same list, so the selection flags set on
     * its items are what convert reads and what Complete scans.
     */
    List<TimeAreaModel> datas = new ArrayList<TimeAreaModel>();
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvReset;
    TextView tvComplete;
    String dateType;

    public int getSelectPosition() {
        return selectPosition;
    }

    public BaseAdapter<TimeAreaModel> getmAdapter() {
        return mAdapter;
    }

    /**
     * Clears every selection flag and redraws the grid; it runs after a date is picked and on
     * Reset, and leaves the custom date strings alone.
     */
    public void resetData(){

        for (TimeAreaModel data : datas) {
            data.setSelect(false);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the five preset entries to datas rather than building a new list, so it must run
     * only once; the constructor calls it before the adapter is built. The empty type on the first
     * entry is what Complete passes on when that entry is chosen.
     */
    private List<TimeAreaModel> getDatas() {

        datas.add(new TimeAreaModel("", "全部"));
        datas.add(new TimeAreaModel("1", "今天"));
        datas.add(new TimeAreaModel("2", "昨天"));
        datas.add(new TimeAreaModel("3", "近7日"));
        datas.add(new TimeAreaModel("4", "近30日"));
        return datas;
    }


    /**
     * Relies on the content view from onCreateContentView being available once super returns,
     * since every findViewById below reads from it.
     */
    public TimePop(final BaseActivity context, final CheckBoxGoodsList checkBoxGoodsList, final SelectListener selectListener) {
        super(context);
        getDatas();
        this.checkBoxGoodsList = checkBoxGoodsList;


        setBackgroundColor(ZhuanHuanUtil.getColor(R.color.transparent_white));

        mAdapter = new BaseAdapter
                .Builder<TimeAreaModel>(findViewById(R.id.rv_list), context, R.layout.adapter_shaixuan_item)
                .isNested().setLayoutManager(new GridLayoutManager(context, 3))
                .build(new OnBaseAdapterListener<TimeAreaModel>() {

                    @Override
                    public void convert(BaseViewHolder helper, final TimeAreaModel item) {
                        // The button's checked state comes only from item.isSelect(), so a
                        // recycled view shows whichever item it is bound to.
                        final RadioButton radioButton = helper.getView(R.id.radio_name);
                        radioButton.setText(item.getDateName());
                        radioButton.setChecked(item.isSelect());
                        radioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Choosing a preset discards any custom range, both in the labels
                                // and in the strings that Complete sends.
                                tvStartTime.setText("");
                                tvEndTime.setText("");
                                mStartTime = "";
                                mEndTime = "";
                                // Any type other than "-1" makes the grid single-choice: all flags
                                // are cleared, then the clicked one is set. A "-1" entry toggles
                                // on its own instead.
                                if(!item.getDateType().equals("-1")){
                                    for (int i = 0; i < datas.size(); i++) {
                                        datas.get(i).setSelect(false);
                                    }
                                    item.setSelect(true);
                                }else {
                                    item.setSelect(!item.isSelect());

                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                });

        mAdapter.setNewData(datas);
        // The text views are looked up after the adapter is built; this works because the click
        // handlers read them only when a user taps.
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvReset = findViewById(R.id.tv_reset);
        tvComplete = findViewById(R.id.tv_complete);

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog always opens on today's date rather than on the date last picked.
                DatePickerDialog dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Both dialogs write into the shared cal and change only year, month and
                        // day, so the two Dates keep the same time of day, and picking the same
                        // day for both makes them equal.
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        startDate = cal.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        mStartTime = sdf.format(cal.getTime());
                        tvStartTime.setText(mStartTime);
                        // Picking a custom date clears every preset, so Complete falls through to
                        // the range branch.
                        resetData();

                    }
                }, Calendar.getInstance().get(Calendar.YEAR), // 设置初始日期
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));


                dpd.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endDate = cal.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        mEndTime = sdf.format(cal.getTime());
                        tvEndTime.setText(mEndTime);
                        resetData();
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), // 设置初始日期
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));


                dpd.show();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the preset flags and date labels, restores the default caption on the
                // anchor, tells the listener, then closes.
                resetData();
                checkBoxGoodsList.setText("时间选择");
                tvStartTime.setText("");
                tvEndTime.setText("");
                selectListener.onReset();
                dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first selected preset wins. It is reported with its own type plus the
                // current date strings, which the preset click has already emptied.
                for (TimeAreaModel data : datas) {

                    if(data.isSelect()){
                        checkBoxGoodsList.setText(data.getDateName());
                        selectListener.onSelected(data.getDateType(), mStartTime, mEndTime);
                        dismiss();
                        return;
                    }
                }

                // With no preset and either date missing, the popup just closes and the listener
                // is not called.
                if (tvStartTime.getText().toString().equals("") || tvEndTime.getText().toString().equals("")) {
                    dismiss();
                    return;
                }
                // Equal dates or an end after the start are accepted. An end before the start
                // shows a toast and returns without dismissing, so the user can pick again.
                if (startDate.compareTo(endDate) == 0) {

                } else if (endDate.after(startDate)) {

                } else {
                    Ts.show("请选择正确的时间区间");
                    return;
                }


                // The anchor shows only the first five characters of "yyyy-MM-dd~yyyy-MM-dd", the
                // year and its hyphen, followed by "...". The full strings go to the listener with
                // an empty type.
                String time = mStartTime + "~" + mEndTime;
                if(time!=null  && time.length()>=6){

                    checkBoxGoodsList.setText(time.substring(0,5)+"...");
                    selectListener.onSelected("", mStartTime, mEndTime);

                }

                dismiss();

            }
        });
        setBackground(R.color.alpa_pupbg);

        setAlignBackground(true);
    }

    private Date startDate;
    private Date endDate;
    private Calendar cal = Calendar.getInstance();

    String mStartTime = "";
    String mEndTime = "";

    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int y, int m, int d) {
            cal.set(Calendar.YEAR, y);
            cal.set(Calendar.MONTH, m);
            cal.set(Calendar.DAY_OF_MONTH, d);
        }
    };

    /**
     * Keeps the anchor checkbox checked while the popup is open; onDismiss clears it again.
     */
    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v); // Popup逻辑在这个方法里
        checkBoxGoodsList.setChecked(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        checkBoxGoodsList.setChecked(false);

    }

    @Override
    public View onCreateContentView() {
        // 通过createPopupById方法绑定一个布局并返回，抑或是手动createPopup(View)。
        return createPopupById(R.layout.pop_time);
    }

    /**
     * onSelected gets the preset type, or an empty string for either the first preset or a custom
     * range, plus both date strings, which are empty when a preset was chosen. onReset follows
     * Reset.
     */
    public interface SelectListener {
        void onSelected(String dateType, String startTime, String endTime);
        void onReset();
    }
}
