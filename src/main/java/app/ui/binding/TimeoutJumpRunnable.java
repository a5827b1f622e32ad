/*
 * When run, logs a timeout and calls jumpMainActivity, but only if the activity's mainOpened flag
 * is still false.
 */
package app.ui.binding;

import com.cg.sdw.act.LauncherActivity;

import app.helper.AppLog;

public class TimeoutJumpRunnable implements Runnable {

  public final LauncherActivity activity;

  public TimeoutJumpRunnable(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // This guard keeps a late run from opening the main screen a second time.
    if (!activity.mainOpened) {
      AppLog.log("LauncherActivity", "timeout");
      activity.jumpMainActivity();
    }
  }
}
