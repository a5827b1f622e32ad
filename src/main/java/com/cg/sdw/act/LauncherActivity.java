/*
 * Launch screen that either asks the user to accept the privacy policy and user agreement or goes
 * straight to MainActivity. The consent dialog's text has two clickable spans, and its buttons are
 * handled by LauncherConfirmListener. jumpMainActivity is the single place that starts
 * MainActivity: it sets mainOpened, removes the pending timeout task and finishes. A permission
 * result also leads to gotoMain, and showDeclineDialog shows a follow-up prompt handled by
 * LauncherDismissListener.
 */
package com.cg.sdw.act;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.AppHelper;
import app.main.core.base.dialog.ConfirmDialog;
import app.main.core.base.task.DelayedTaskHelper;
import app.ui.binding.LauncherConfirmListener;
import app.ui.binding.LauncherDismissListener;
import app.ui.binding.PrivacySpan;
import app.ui.binding.TimeoutJumpRunnable;
import app.ui.binding.UserAgreementSpan;
import app.helper.DeviceInfo;

import com.cg.sdw.MainActivity;
import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

public class LauncherActivity extends BaseActivity {
  public static final String TAG = "LauncherActivity";

  /**
   * Set to true only in jumpMainActivity, once MainActivity has been started.
   */
  public boolean mainOpened = false;
  /**
   * Holds this activity; jumpMainActivity removes it from DelayedTaskHelper so a pending timeout
   * cannot jump again.
   */
  public Runnable gotoMainTask = new TimeoutJumpRunnable(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_splash);

    if (AppHelper.localStore.shouldShowAgreement()) {
      String appName = DeviceInfo.getAppName(getApplication());
      String msg = "亲爱的用户，欢迎您信任并使用" + appName + "!\n我们依据相关法律制定了《隐私政策》和《用户协议》帮助您了解我们、使用、存储和共享个人信息情况请您在点击之前仔细阅读并充分理解相关条款，方便您了解自己的相关权利。若不同意将无法使用我们的产品及服务。此外我们将根据您使用的不同功能，在首次安装时，向您询问是否授权您的如下权限：\n1、设备权限：用于正常识别手机设备，保护账号安全; \n2、存储权限：用于读写清理等相关信息;";
      ConfirmDialog dialog = new ConfirmDialog(this);

      SpannableStringBuilder span = new SpannableStringBuilder();
      span.append(msg);
      // The first 《 in msg starts 《隐私政策》, whose six characters get the privacy span; this holds
      // only while appName contains no 《.
      int privacyStart = msg.indexOf("《");
      span.setSpan(new PrivacySpan(this), privacyStart, privacyStart + "《隐私政策》".length(), 0);
      // The last 《 starts 《用户协议》, also six characters long.
      int agreementStart = msg.lastIndexOf("《");
      span.setSpan(new UserAgreementSpan(this), agreementStart, agreementStart + "《用户协议》".length(), 0);
      // Outside taps cannot cancel, so the dialog closes only through the listener's button
      // handling.
      dialog.setContent(msg).setSpannedContent(span).setNegativeText("不同意").setPositiveText("同意").setContentColor(Color.BLACK)
          .setTitleText("欢迎使用" + appName).setOutsideCancelable(false)
          .setOnButtonClickListener(new LauncherConfirmListener(this, dialog)).show();
    }
    else {
      gotoMain();
    }
  }

  public final void gotoMain() {
    // Skips the jump when a late caller, such as the timeout task or a permission result, arrives
    // after the activity is finishing or destroyed.
    if (!isFinishing() && !isDestroyed()) {
      jumpMainActivity();
    }
  }

  public final void jumpMainActivity() {
    mainOpened = true;
    Intent intent = new Intent();
    intent.setClass(LauncherActivity.this, MainActivity.class);
    // MainActivity is started with FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);

    DelayedTaskHelper.remove(gotoMainTask);

    finish();
  }

  private boolean loadSplash() {
    return false;
  }

  /**
   * Requests the phone state and storage permissions if any of them is missing.
   *
   * @return true if all permissions are already granted
   */
  public final boolean requestPermissions() {
    // If even one of the three permissions is missing, all three are requested together under
    // request code 1111.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
        PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
      ActivityCompat.requestPermissions(this,
          new String[]{Manifest.permission.READ_PHONE_STATE,
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
    } else {
      return true;
    }
    return false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Goes to the main screen whatever the request code or grant results, so denying does not
    // block entry.
    gotoMain();
  }

  public final void showDeclineDialog() {
    ConfirmDialog dialog = new ConfirmDialog(this);

    SpannableStringBuilder span = new SpannableStringBuilder();
    // No spans are set here, so the spanned content is the same plain text.
    String msg = "若您不同意隐私政策与服务协议条款我们将无法为您提供服务";
    span.append(msg);
    dialog.setContent(msg)
        .setNegativeText("不同意").setPositiveText("同意")
        .setSpannedContent(span)
        .setContentColor(Color.BLACK).setTitleText("温馨提示").setOutsideCancelable(false).setOnButtonClickListener(new LauncherDismissListener(this, dialog)).show();
  }

}
