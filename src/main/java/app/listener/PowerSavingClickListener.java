package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cg.sdw.fragment.HomeFragment;
import com.cg.sdw.fragment.HomeFragment_ViewBinding;

/**
 * Forwards a click on the one-click power saving entry to the fragment's handler with the clicked view.
 */
public class PowerSavingClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;

  public final HomeFragment target;

  public PowerSavingClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
