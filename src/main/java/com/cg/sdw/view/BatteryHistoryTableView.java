/*
 * Shows battery records as a row of equal-width vertical bars, one per record, each with a title
 * and a bar whose height follows the record's height ratio. setDatas builds the bars, posts a
 * height adjustment for each, and selects the last bar without the click flag. A tap goes through
 * CylinderClickListener to setBatteryData and then setBatteryView, which highlights only the
 * chosen bar, un-highlights the rest, and reports the record and the click flag to the registered
 * CylinderListener.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.core.model.BatteryRecord;

import com.cg.sdw.R;

import java.util.List;

/**
 * 电量记录表（竖状）
 */

public class BatteryHistoryTableView extends LinearLayout {

    //定义一个button的触发事件
    public interface CylinderListener {

      /**
       * Receives the selected record and a Boolean telling whether the selection came from a tap;
       * the return value is ignored here.
       */
      public Object apply(Object record, Object fromClick);
    }

    /**
     * New bars are appended after any existing children; earlier bars are not removed.
     */
    public void setDatas(List<? extends BatteryRecord> batteryDataList) {
        //循环创建平分宽度的柱状视图
        View mCylinderView;
        LinearLayout.LayoutParams mParams;
        for (BatteryRecord batteryData : batteryDataList) {
            // Zero width with weight 1 splits the row width equally, so four records get a quarter
            // each.
            mParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            mParams.weight = 1;
            mCylinderView = new CylinderView(getContext());
            mCylinderView.setOnClickListener(new CylinderClickListener(this));
            ((CylinderView) mCylinderView).setData(batteryData);
            addView(mCylinderView, mParams);
        }

        //选中最后一条记录
        setBatteryView(getChildAt(getChildCount() - 1), false);
    }

    public class CylinderClickListener implements OnClickListener
    {
        public BatteryHistoryTableView tableView;

        public CylinderClickListener(BatteryHistoryTableView paramBatteryHistoryTableView) {
            tableView = paramBatteryHistoryTableView; }

        public void onClick(View paramView)
        {
            setBatteryData(tableView, paramView);
        }
    }

    /**
     * 调整柱子内容的高度
     */
    public class HeightAdjuster implements Runnable
    {
        public BatteryHistoryTableView.CylinderView target;

        public HeightAdjuster(BatteryHistoryTableView.CylinderView paramCylinderView) {
            target = paramCylinderView;
        }

        /**
         * Runs after posting, so the group has been laid out and has a real height. The bar gets
         * that height times heightRatio, truncated: a 300 px group with a ratio of 0.4 gives 120
         * px.
         */
        public void run()
        {
            BatteryHistoryTableView.CylinderView localCylinderView = target;
            int groupHeight = localCylinderView.getCylinderGroup(localCylinderView).getHeight();
            ViewGroup.LayoutParams localLayoutParams = localCylinderView.getCylinderView(localCylinderView).getLayoutParams();
            localLayoutParams.height = ((int)(groupHeight * localCylinderView.getDataOf(localCylinderView).heightRatio));
            // requestLayout is needed for the changed LayoutParams height to take effect.
            localCylinderView.getCylinderView(localCylinderView).requestLayout();
        }
    }

    private class CylinderView extends LinearLayout
    {
        public BatteryRecord data;
        public RelativeLayout cylinderGroup;
        public ImageView indicatorView;
        public TextView titleView;
        public View cylinderView;

        public CylinderView(Context paramContext) {
            this(paramContext, null);
        }

        public CylinderView(Context paramContext, @Nullable AttributeSet paramAttributeSet) {
            this(paramContext, paramAttributeSet, 0);
        }

        public CylinderView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
            super(paramContext, paramAttributeSet, paramInt);

            setOrientation(VERTICAL);
            // Inflates the bar layout into this view, so the lookups below find its children.
            LayoutInflater.from(getContext()).inflate(R.layout.view_cylinder, this);

            titleView = ((TextView)findViewById(R.id.tv_title));
            cylinderView = findViewById(R.id.view_cylinder);
            indicatorView = ((ImageView)findViewById(R.id.iv_indicator));
            cylinderGroup = ((RelativeLayout)findViewById(R.id.rl_cylinder_group));
        }

        public RelativeLayout getCylinderGroup(CylinderView view) {
            return view.cylinderGroup;
        }

        public BatteryRecord getData() {
            return this.data;
        }

        public void setData(BatteryRecord aData) {
            data = aData;
            titleView.setText(data.title);
            // The height is set later because the group may not have its height yet when data
            // arrives before layout.
            post(new BatteryHistoryTableView.HeightAdjuster(this));
        }

        public void setHighlighted(boolean paramBoolean)
        {
            // When highlighted, the bar shows the indicator and the selected background; otherwise
            // the indicator is GONE and takes no space.
            if (paramBoolean) {
                cylinderView.setBackgroundResource(R.drawable.battery_cylinder_bg_selected);
                indicatorView.setVisibility(View.VISIBLE);
                titleView.setTextColor(-1);
            }
            else {
                cylinderView.setBackgroundResource(R.drawable.battery_cylinder_bg_normal);
                indicatorView.setVisibility(View.GONE);
                titleView.setTextColor(2147483647);
            }
        }

        public View getCylinderView(CylinderView view) {
            return view.cylinderView;
        }

        public BatteryRecord getDataOf(CylinderView view) {
            return view.data;
        }
    }

    /**
     * 选择与上一次充放电的记录
     */
    public final void setBatteryView(View view, boolean fromClick) {
        if (!(view instanceof CylinderView)) {
            return;
        }

        // Taps on a past record with no charge data are ignored, leaving the current selection and
        // the listener untouched. A current record is always selectable.
        if (fromClick && !((CylinderView)view).getData().isCurrent() && ((CylinderView)view).getData().powerDes.isEmpty()) {
                return;
        }

        View localObject = null;
        CylinderView localCylinderView = null;
        // Walks every child so that only the matching bar ends up highlighted. The listener fires
        // only for that bar, and not at all if the view is not a child.
        for (int j = 0; j < getChildCount(); j++) {
            localObject = getChildAt(j);
            if (localObject == view) {
                localCylinderView = (CylinderView)localObject;
                localCylinderView.setHighlighted(true);
                if (cylinderListener != null) {
                    cylinderListener.apply(localCylinderView.getData(), Boolean.valueOf(fromClick));
                }
            } else {
                ((CylinderView)localObject).setHighlighted(false);
            }
        }
    }

    /**
     * Static bridge used by the click listener; it always passes fromClick as true.
     */
    public static void setBatteryData(BatteryHistoryTableView batteryHistoryTableView, View paramView) {
        batteryHistoryTableView.setBatteryView(paramView, true);
    }

    public CylinderListener cylinderListener;

    public BatteryHistoryTableView(Context context) {
        this(context, null);
    }

    public BatteryHistoryTableView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BatteryHistoryTableView(Context context, @Nullable AttributeSet attributeSet, int defStylaAttr) {
        super(context, attributeSet, defStylaAttr);
    }

    public void setCylinderListener(CylinderListener listener) {
        cylinderListener = listener;
    }



}
