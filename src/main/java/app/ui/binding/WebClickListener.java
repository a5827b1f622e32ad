/*
 * Turns a debounced click on a view bound in WebActivity into a call to its no-argument
 * onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.WebActivity;
import com.cg.sdw.act.WebActivity_ViewBinding;

public class WebClickListener extends DebouncingOnClickListener {
  public final WebActivity_ViewBinding binding;

  public final WebActivity activity;

  public WebClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is dropped because this handler takes no argument.
    activity.onViewClicked();
  }
}
