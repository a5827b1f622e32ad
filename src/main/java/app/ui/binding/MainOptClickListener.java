/*
 * Forwards debounced clicks to MainOptActivity.onViewClicked(View), passing the clicked view so
 * the activity can branch on which view fired.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.MainOptActivity;
import com.cg.sdw.act.MainOptActivity_ViewBinding;

public class MainOptClickListener extends DebouncingOnClickListener {
  public final MainOptActivity_ViewBinding binding;

  public final MainOptActivity activity;

  public MainOptClickListener(MainOptActivity_ViewBinding binding, MainOptActivity activity) {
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
