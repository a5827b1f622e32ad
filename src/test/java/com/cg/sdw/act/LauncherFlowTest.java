/*
 * Runs LauncherActivity under the manifest's MainApplication and walks its privacy dialog.
 * Agreeing stores the choice, asks for missing permissions with request code 1111 and opens
 * MainActivity. Declining shows a second prompt, and declining that finishes the activity. Dialogs
 * come from ShadowDialog's latest, and started activities are popped from the shadows one at a
 * time, so each check uses up what it reads. Within a test, the stored agreement lets a second
 * start skip the dialog.
 */
package com.cg.sdw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import app.core.AppHelper;
import app.main.core.base.dialog.ConfirmDialog;

import com.cg.sdw.MainActivity;
import com.cg.sdw.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The splash screen's privacy flow, from the app's own start through MainApplication. */
@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {

    /**
     * The application the runner built from the manifest, which the first test checks is a
     * MainApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private LauncherActivity start() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * Fails unless the newest dialog is showing; the cast throws if it is not a ConfirmDialog.
     */
    private static ConfirmDialog shownDialog() {
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void applicationStartsAndAgreeingRecordsAsksForPermissionsAndOpensMain() {
        assertTrue(app instanceof MainApplication);
        assertNotNull(AppHelper.getContext());
        LauncherActivity activity = start();
        ConfirmDialog dialog = shownDialog();
        assertEquals("欢迎使用" + app.getString(com.cg.sdw.R.string.app_name), dialog.titleView.getText().toString());
        assertTrue(dialog.contentView.getText().toString().contains("《隐私政策》和《用户协议》"));
        assertEquals("同意", dialog.positiveButton.getText().toString());
        assertEquals("不同意", dialog.negativeButton.getText().toString());

        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppHelper.localStore.shouldShowAgreement());
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The later permission callback must carry this same request code.
        assertEquals(1111, request.requestCode);
        // Only the system's permission screen opens until the answer comes.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        // One denial for each requested permission; the main screen still opens when all of them
        // are refused.
        activity.onRequestPermissionsResult(1111, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The fallback jump was removed: nothing opens the main screen a second time.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertNull(shadow.getNextStartedActivity());

        // The agreement is kept: a later start goes straight on, with no dialog.
        ShadowDialog.reset();
        LauncherActivity again = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With all three permissions granted before the start, agreeing requests nothing and opens the
     * main screen directly.
     */
    @Test
    public void agreeingWithPermissionsGrantedOpensMainAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LauncherActivity activity = start();
        shownDialog().positiveButton.performClick();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The first decline closes its dialog and shows a second one. Only declining that one finishes
     * the activity, and the agreement stays unrecorded.
     */
    @Test
    public void decliningTwiceFinishesWithoutAgreement() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        ConfirmDialog first = shownDialog();
        first.negativeButton.performClick();
        assertFalse(first.isShowing());

        ConfirmDialog second = shownDialog();
        assertEquals("温馨提示", second.titleView.getText().toString());
        assertFalse(activity.isFinishing());
        second.negativeButton.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(AppHelper.localStore.shouldShowAgreement());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Agreeing in the second dialog records the choice and requests permissions just as the first
     * dialog does.
     */
    @Test
    public void agreeingInTheSecondDialogStillGoesOn() {
        LauncherActivity activity = start();
        shownDialog().negativeButton.performClick();
        shownDialog().positiveButton.performClick();
        assertFalse(AppHelper.localStore.shouldShowAgreement());
        assertEquals(1111, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // With no permission answer, the timed fallback opens the main screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // mainOpened is set once the main screen has been opened, here by the timed path.
        assertTrue(activity.mainOpened);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The content is a Spanned with exactly two clickable spans, in text order, each covering a
     * bracketed title. Each onClick starts WebActivity with that title and the matching URL
     * constant, while the dialog stays open.
     */
    @Test
    public void theTwoLinksOpenThePolicyAndAgreementPages() {
        start();
        ConfirmDialog dialog = shownDialog();
        Spanned text = (Spanned) dialog.contentView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"隐私政策", "用户协议"};
        String[] urls = {WebActivity.privacyUrl, WebActivity.userUrl};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            assertEquals("《" + titles[i] + "》",
                    text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(dialog.contentView);
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            assertEquals(urls[i], web.getStringExtra("url"));
        }
        assertTrue(dialog.isShowing());
    }
}
