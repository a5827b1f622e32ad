/*
 * Turns a debounced click on a view bound in ChargeKnowledgeActivity into a call to its
 * no-argument onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.ChargeKnowledgeActivity;
import com.cg.sdw.act.ChargeKnowledgeActivity_ViewBinding;

public class ChargeKnowledgeClickListener extends DebouncingOnClickListener {
  public final ChargeKnowledgeActivity_ViewBinding binding;

  public final ChargeKnowledgeActivity activity;

  public ChargeKnowledgeClickListener(ChargeKnowledgeActivity_ViewBinding binding,
      ChargeKnowledgeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}
