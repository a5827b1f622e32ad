/*
 * Forwards debounced clicks on another bound view of BatteryHistoryActivity to the same
 * onViewClicked(View) handler that BatteryHistoryClickListener uses.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.BatteryHistoryActivity;
import com.cg.sdw.act.BatteryHistoryActivity_ViewBinding;

public class BatteryHistoryTopClickListener extends DebouncingOnClickListener {
  public final BatteryHistoryActivity_ViewBinding binding;

  public final BatteryHistoryActivity activity;

  public BatteryHistoryTopClickListener(BatteryHistoryActivity_ViewBinding binding,
      BatteryHistoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Both listeners share this handler, so the passed view is what tells the two click sources
    // apart.
    activity.onViewClicked(view);
  }
}
