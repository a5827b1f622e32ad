/*
 * Turns a debounced click on a view bound in ChargeSummaryActivity into a call to its no-argument
 * onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.ChargeSummaryActivity;
import com.cg.sdw.act.ChargeSummaryActivity_ViewBinding;

public class ChargeSummaryClickListener extends DebouncingOnClickListener {
  public final ChargeSummaryActivity_ViewBinding binding;

  public final ChargeSummaryActivity activity;

  public ChargeSummaryClickListener(ChargeSummaryActivity_ViewBinding binding,
      ChargeSummaryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}
