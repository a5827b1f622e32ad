/*
 * Supplies a fixed four-row list for a charging screen: an invisible header, a card of charge
 * counts, a calendar card and a tip card. Each row has its own view type, and holders are filled
 * when they are created rather than on bind. The adapter caches counts and calendar lists in
 * fields and keeps references to the counts and calendar holders, so setViewData can push the
 * cached values into whichever holders exist. Card clicks open other activities through the
 * Activity passed to the constructor, which the adapter holds only weakly.
 */
package com.cg.sdw.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.RandomFigures;
import app.core.common.listener.CalendarSelectListener;

import com.cg.sdw.R;
import com.cg.sdw.act.ChargeKnowledgeActivity;
import com.cg.sdw.act.ChargeSummaryActivity;
import com.haibin.calendarview.CalendarView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class ChargeRecyclerViewAdapter extends RecyclerView.Adapter {
    public final String TAG = ChargeRecyclerViewAdapter.class.getSimpleName();
    /**
     * Held weakly so the adapter does not keep the activity alive; get() returns null once the
     * activity is collected, and that null is then handed to any holder created afterwards.
     */
    public WeakReference activityReference;

    /**
     * Set when their rows are created and null until then, which is why setViewData checks both
     * before using them.
     */
    public ChargeDetailsViewHolder chargeDetailsViewHolder;
    public ChargeDateViewHolder chargeDateViewHolder;
    public long boostCount;
    public long healthCount;
    public ArrayList calendarDates;
    public ArrayList calendarEvents;

    public ChargeRecyclerViewAdapter(Activity activity) {
        activityReference = new WeakReference<Activity>(activity);
    }

    /**
     * 设置view数据
     */
    private void setViewData(long _boostCount, long _healthCount, ArrayList _dates, ArrayList _events) {
        // The values are cached first so that a holder created later can be filled from these
        // fields; holders that already exist are then updated at once.
        boostCount = _boostCount;
        healthCount = _healthCount;
        calendarDates = _dates;
        calendarEvents = _events;
        if (chargeDetailsViewHolder != null) {
            chargeDetailsViewHolder.setCounts(_boostCount, _healthCount);
        }
        if (chargeDateViewHolder != null) {
            chargeDateViewHolder.setCalendarData(_dates, calendarEvents);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 map to view types 0 to 3, so each row inflates its own layout; any
        // other position falls back to type 0, the header.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at four whatever data has been set.
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_empty_header, parent, false);
            // The header row takes up layout space but draws nothing, which leaves a gap above the
            // first card.
            v.setVisibility(View.INVISIBLE);
            return new EmptyHeaderViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_fragment_charge_details_card, parent, false);
            chargeDetailsViewHolder = new ChargeDetailsViewHolder(v, (Activity) activityReference.get());
            // Fills the new counts holder from whatever the cached fields hold, and also passes
            // the cached calendar lists to the calendar holder if that holder already exists.
            setViewData(boostCount, healthCount, calendarDates, calendarEvents);
            return chargeDetailsViewHolder;
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_fragment_date_card, parent, false);
            chargeDateViewHolder = new ChargeDateViewHolder(v, (Activity) activityReference.get());
            // initCalendar here only writes a log message.
            chargeDateViewHolder.initCalendar((Activity) activityReference.get());
            // Cached data is pushed only once calendar dates have been stored, while the counts
            // row calls setViewData unconditionally.
            if (calendarDates != null)
                setViewData(boostCount, healthCount, calendarDates, calendarEvents);
            return chargeDateViewHolder;
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_fragment_charge_tip_card, parent, false);
            return new ChargeTipViewHolder(v, (Activity) activityReference.get());
        }
        // Reached only for a view type outside 0 to 3, which getItemViewType never returns.
        return null;
    }

    /**
     * Left empty because rows are filled in onCreateViewHolder and through setViewData, so
     * rebinding a holder leaves its contents unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    //头部 设置透明
    private class EmptyHeaderViewHolder extends RecyclerView.ViewHolder {
        public EmptyHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows boost, health and auto-cool counts; both the ripple area and the first layout open the
     * summary screen with the counts this holder last received.
     */
    private class ChargeDetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public WeakReference activityReference;
        public Activity activity;
        public long boostCount;
        public long healthCount;
        public long autoCoolCount;
        public RelativeLayout firstLayout;
        public TextView boostCountView;//充电加速次数
        public TextView healthCountView;//健康充电次数
        public TextView autoCoolCountView;//自动降温次数

        public ChargeDetailsViewHolder(View itemView, Activity _activity) {
            super(itemView);
            activity = _activity;
            if (activity != null) {
                activityReference = new WeakReference<>(activity);
            }
            itemView.findViewById(R.id.charge_details_card_ripple).setOnClickListener(this);
            firstLayout = itemView.findViewById(R.id.ll_rle_first);
            firstLayout.setOnClickListener(this);
            boostCountView = itemView.findViewById(R.id.charge_boost_count);
            healthCountView = itemView.findViewById(R.id.health_charge_count);
            autoCoolCountView = itemView.findViewById(R.id.auto_cool_count);
        }

        /**
         * Stores the counts for onClick and writes them as text. The auto-cool value is not passed
         * in but taken from RandomFigures.randomInt(5, 10) on each call where its view exists, so
         * it changes whenever counts are set.
         */
        private void setCounts(long _boostCount, long _healthCount) {
            this.boostCount = _boostCount;
            this.healthCount = _healthCount;
            if (this.boostCountView != null) {
                this.boostCountView.setText(String.valueOf(this.boostCount));
            }
            if (this.healthCountView != null) {
                this.healthCountView.setText(String.valueOf(this.healthCount));
            }
            if (this.autoCoolCountView != null) {
                autoCoolCount = RandomFigures.randomInt(5, 10);
                this.autoCoolCountView.setText(String.valueOf(autoCoolCount));
            }
        }

        @Override
        public void onClick(View v) {
            // The three counts go out as extras under key1, key2 and key3 respectively, so the
            // summary screen gets the values as they stood at the last setCounts call.
            activity.startActivity(new Intent(activity, ChargeSummaryActivity.class)
                    .putExtra("key1", boostCount)
                    .putExtra("key2", healthCount)
                    .putExtra("key3", autoCoolCount));
        }
    }

    /**
     * Holds the calendar card, whose selection listener is given this holder, the outer adapter
     * and the activity.
     */
    public class ChargeDateViewHolder extends RecyclerView.ViewHolder {
        public WeakReference activityReference;
        public Fragment fragment;
        public CalendarView calendarView;
        public Activity activity;

        public ChargeDateViewHolder(View itemView, Activity _activity) {
            super(itemView);
            activity = _activity;
            calendarView = itemView.findViewById(R.id.calendar_view);
            calendarView.setOnCalendarSelectListener(new CalendarSelectListener(this, ChargeRecyclerViewAdapter.this, _activity));
        }

        public void initCalendar(Activity _activity) {
            Log.i(TAG, "初始化日历数据");
        }

        private void setCalendarData(ArrayList dates, ArrayList events) {
            Log.i(TAG, "设置日历数据");
        }

        /**
         * Builds year-month-day without zero padding; Calendar.MONTH is zero-based, hence the +1,
         * so MONTH 2 with DATE 5 gives "<year>-3-5".
         */
        public String formatDate(Calendar calendar) {
            return String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        }
    }

    /**
     * Tip card; a tap on it opens the charge knowledge screen through the activity given at
     * creation.
     */
    private class ChargeTipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public WeakReference activityReference;
        public Activity activity;
        public FrameLayout tipCard;

        public ChargeTipViewHolder(View itemView, Activity _activity) {
            super(itemView);
            activity = _activity;
            if (activity != null) {
                activityReference = new WeakReference<>(activity);
            }
            tipCard = itemView.findViewById(R.id.charge_tip_card);
            tipCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(activity, ChargeKnowledgeActivity.class));
        }
    }
}
