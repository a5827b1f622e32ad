package app.core;

import android.widget.RadioGroup;

import com.cg.sdw.MainActivity;
import com.cg.sdw.R;

/**
 * Shows the Home fragment for the home tab and the Settings fragment for the other tab.
 */
public class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final MainActivity activity;

  public MainTabCheckListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    activity.position = checkedId == R.id.main_tab_home ? 0 : 1;
    activity.initLoad();
  }
}
