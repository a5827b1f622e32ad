package app.common.core.model;

import com.cg.sdw.view.BatterPowerDes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day's column in the battery history table: its title (MM/dd), label and height ratio.
 */
public class BatteryRecord {
    public final BatterPowerDes powerDes;
    public final String title;
    public final String label;
    public final double heightRatio;

    public BatteryRecord(BatterPowerDes powerDes, String title, String label, double heightRatio) {
        this.powerDes = powerDes;
        this.title = title;
        this.label = label;
        this.heightRatio = heightRatio;
    }

    /**
     * True for today's record.
     */
    public boolean isCurrent() {
        return new SimpleDateFormat("MM/dd", Locale.US).format(new Date()).equals(title);
    }
}
