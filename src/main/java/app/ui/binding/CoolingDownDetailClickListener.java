/*
 * Forwards debounced clicks on a second bound view of CoolingDownActivity to the same
 * onViewClicked(View) handler as CoolingDownClickListener.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.CoolingDownActivity;
import com.cg.sdw.act.CoolingDownActivity_ViewBinding;

public class CoolingDownDetailClickListener extends DebouncingOnClickListener {
  public final CoolingDownActivity_ViewBinding binding;

  public final CoolingDownActivity activity;

  public CoolingDownDetailClickListener(CoolingDownActivity_ViewBinding binding,
      CoolingDownActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The shared handler relies on this view argument to tell the two click sources apart.
    activity.onViewClicked(view);
  }
}
