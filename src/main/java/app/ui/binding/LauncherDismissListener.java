/*
 * Handles a launcher consent dialog whose confirm path matches LauncherConfirmListener. Cancelling
 * here finishes LauncherActivity outright instead of asking again.
 */
package app.ui.binding;

import com.cg.sdw.act.LauncherActivity;

import app.main.core.base.dialog.ConfirmDialog;
import app.main.core.base.task.DelayedTaskHelper;
import app.main.core.config.AppPrefs;

public class LauncherDismissListener implements ConfirmDialog.ConfirmDialogListener {

  public final LauncherActivity activity;

  public final ConfirmDialog dialog;

  public LauncherDismissListener(LauncherActivity activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    dialog.dismiss();
    AppPrefs.setPrivacyAgreed();
    // This is queued before the permission request, so gotoMainTask still runs after 6000 ms when
    // requestPermissions returns false.
    DelayedTaskHelper.postDelayed(activity.gotoMainTask, 6000L);
    if (activity.requestPermissions()) {
      activity.gotoMain();
    }
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
    // Declining at this dialog ends the activity, leaving privacy agreement unrecorded.
    activity.finish();
  }
}
