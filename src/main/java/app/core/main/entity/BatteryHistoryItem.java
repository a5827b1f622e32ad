package app.core.main.entity;

import app.common.core.model.BatteryRecord;

import com.cg.sdw.view.BatterPowerDes;

/**
 * A row of the battery history screen.
 */
public class BatteryHistoryItem extends BatteryRecord {

    public BatteryHistoryItem(BatterPowerDes powerDes, String title, String label, double heightRatio) {
        super(powerDes, title, label, heightRatio);
    }
}
