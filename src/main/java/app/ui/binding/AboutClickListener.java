/*
 * Turns a debounced click on a view bound in AboutActivity into a call to its no-argument
 * onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.AboutActivity;
import com.cg.sdw.act.AboutActivity_ViewBinding;

public class AboutClickListener extends DebouncingOnClickListener {
  public final AboutActivity_ViewBinding binding;

  public final AboutActivity activity;

  public AboutClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is dropped because this handler takes no argument.
    activity.onViewClicked();
  }
}
