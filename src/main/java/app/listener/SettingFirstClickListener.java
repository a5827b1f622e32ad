package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cg.sdw.fragment.SettingFragment;
import com.cg.sdw.fragment.SettingFragment_ViewBinding;

/**
 * Forwards a click on the privacy agreement entry to the fragment's handler with the clicked view.
 */
public class SettingFirstClickListener extends DebouncingOnClickListener {
  public final SettingFragment_ViewBinding binding;

  public final SettingFragment target;

  public SettingFirstClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
