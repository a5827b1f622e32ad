/*
 * Forwards debounced clicks to CommonResultActivity.onViewClicked(View), passing the clicked view
 * so the activity can branch on which view fired.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.CommonResultActivity;
import com.cg.sdw.act.CommonResultActivity_ViewBinding;

public class CommonResultClickListener extends DebouncingOnClickListener {
  public final CommonResultActivity_ViewBinding binding;

  public final CommonResultActivity activity;

  public CommonResultClickListener(CommonResultActivity_ViewBinding binding,
      CommonResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that DebouncingOnClickListener has not filtered out as rapid repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
