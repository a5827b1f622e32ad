package app.listener;

import com.cg.sdw.bean.BatteryBean;
import com.cg.sdw.fragment.HomeFragment;

/**
 * Hands a battery reading to the home screen; posted to the main thread's handler.
 */
public class BatteryUpdateTask implements Runnable {
  public final HomeFragment fragment;

  public final BatteryBean batteryBean;

  public BatteryUpdateTask(HomeFragment fragment, BatteryBean batteryBean) {
    this.fragment = fragment;
    this.batteryBean = batteryBean;
  }

  @Override
  public void run() {
    fragment.setTextData(batteryBean);
  }
}
