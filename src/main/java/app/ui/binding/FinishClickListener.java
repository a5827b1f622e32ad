/*
 * Closes the held OtherActivity on a click. As a plain OnClickListener it has no debounce, so
 * every click calls finish.
 */
package app.ui.binding;

import android.view.View;

import com.cg.sdw.act.OtherActivity;

public class FinishClickListener implements View.OnClickListener {
  public final OtherActivity activity;

  public FinishClickListener(OtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
