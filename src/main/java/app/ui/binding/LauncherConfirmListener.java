/*
 * Handles the launcher's consent dialog. Confirming records privacy agreement and heads for the
 * main screen, while cancelling shows a decline dialog instead of leaving.
 */
package app.ui.binding;

import com.cg.sdw.act.LauncherActivity;

import app.main.core.base.dialog.ConfirmDialog;
import app.main.core.base.task.DelayedTaskHelper;
import app.main.core.config.AppPrefs;

public class LauncherConfirmListener implements ConfirmDialog.ConfirmDialogListener {

  public final LauncherActivity activity;

  public final ConfirmDialog dialog;

  public LauncherConfirmListener(LauncherActivity activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    // The dialog is dismissed first on both paths, so it is gone before any new screen or dialog
    // appears.
    dialog.dismiss();
    AppPrefs.setPrivacyAgreed();
    // This is queued before the permission request, so gotoMainTask runs after 6000 ms whether or
    // not requestPermissions returns true.
    DelayedTaskHelper.postDelayed(activity.gotoMainTask, 6000L);
    if (activity.requestPermissions()) {
      activity.gotoMain();
    }
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
    activity.showDeclineDialog();
  }
}
