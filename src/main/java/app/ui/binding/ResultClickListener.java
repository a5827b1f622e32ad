/*
 * Turns a debounced click on a view bound in ResultActivity into a call to its no-argument
 * onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.ResultActivity;
import com.cg.sdw.act.ResultActivity_ViewBinding;

public class ResultClickListener extends DebouncingOnClickListener {
  public final ResultActivity_ViewBinding binding;

  public final ResultActivity activity;

  public ResultClickListener(ResultActivity_ViewBinding binding, ResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}
