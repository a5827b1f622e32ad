/*
 * Forwards debounced clicks to PrivacyActivity.onViewClicked(View), one of three listeners that
 * share that handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.PrivacyActivity;
import com.cg.sdw.act.PrivacyActivity_ViewBinding;

public class PrivacyBindingClickListener extends DebouncingOnClickListener {
  public final PrivacyActivity_ViewBinding binding;

  public final PrivacyActivity activity;

  public PrivacyBindingClickListener(PrivacyActivity_ViewBinding binding, PrivacyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The passed view is what lets the shared handler tell this source from the other two.
    activity.onViewClicked(view);
  }
}
