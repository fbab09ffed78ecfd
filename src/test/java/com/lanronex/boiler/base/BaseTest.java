/*
 * Tests the shared base classes through small subclasses: CameraActivity, which lists a
 * permission; FieldFragment, a fragment with a text field; and the policy screen used as a plain
 * activity. The tests cover the denied-permission dialog and its two buttons, night mode being
 * forced off on a dark configuration, and AppManager's list of open activities. They also cover
 * the loading dialog on activities and fragments, a fragment keeping its root view across detach
 * and attach, keyboard hiding on touches outside the field, and the recycler adapter inflating one
 * layout per item. tearDown restores the default night mode, because the dark test changes a
 * static setting that would otherwise carry into later tests.
 */
package com.lanronex.boiler.base;

import static com.lanronex.boiler.TestSupport.idle;
import static com.lanronex.boiler.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.boiler.R;
import com.lanronex.boiler.activity.PrivacyPolicyActivity;
import com.lanronex.boiler.manager.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {

    /** A screen that lists a permission and checks it on resume. */
    public static class CameraActivity extends PrivacyPolicyActivity {
        /**
         * The base reads these fields when the screen comes up, so setting them in the constructor
         * is early enough for setup() to request the camera permission.
         */
        public CameraActivity() {
            needPermissions = new String[]{"android.permission.CAMERA"};
            isNeedCheckLocation = true;
        }
    }

    /** A screen part with a text field. */
    public static class FieldFragment extends BaseFragment<IBaseView, BasePresenter<IBaseView>> {
        /**
         * Created once in initView and kept, so the test can focus the same field after detach and
         * attach.
         */
        EditText field;

        @Override
        protected int getLayoutId() {
            // Borrows the title bar layout because it has a ViewGroup root to add the field to and
            // a tv_title view to touch outside the field.
            return R.layout.titlebar_common;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            // The null check keeps a single field if initView runs more than once.
            if (field == null) {
                field = new EditText(getContext());
                ((ViewGroup) rootView).addView(field);
            }
        }

        @Override
        protected BasePresenter<IBaseView> createPresenter() {
            // The base needs a presenter; an empty anonymous one is enough here.
            return new BasePresenter<IBaseView>() {
            };
        }
    }

    @After
    public void tearDown() {
        // Undoes the night mode that darkConfigurationSwitchesNightModeOff sets, since the setting
        // is static.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void deniedPermissionShowsTheDialogWhoseButtonsFinishOrOpenSettings() {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity activity = controller.get();
        // Setup alone requested the camera permission, and the shadow recorded that request.
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        nextStarted(); // the system's permission request
        // A denial is delivered by hand; the base answers it with the notice dialog.
        activity.onRequestPermissionsResult(0, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.notifyMsg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens this app's details page in system settings ("package:" plus
        // the package name) and leaves the screen open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());
        assertFalse(activity.isFinishing());
        // The negative button finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkConfigurationSwitchesNightModeOff() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // A copy of the current configuration with the night bits set, so only uiMode differs.
        Configuration dark = new Configuration(activity.getResources().getConfiguration());
        dark.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        activity.onConfigurationChanged(dark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void appManagerHoldsOpenActivitiesUntilDestroyed() throws Exception {
        // activityStack is private, so it is read by reflection; the list held in open is the live
        // one, so later adds and removes show through it.
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        List<?> open = (List<?>) stack.get(AppManager.getInstance());
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        assertTrue(open.contains(controller.get()));
        controller.destroy();
        assertFalse(open.contains(controller.get()));
    }

    @Test
    public void loadingDialogShowsAndClosesOnActivitiesAndFragments() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        activity.showLoadDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog's content view holds a ProgressBar as its first child.
        assertTrue(loading.findViewById(android.R.id.content) instanceof ViewGroup
                && ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        activity.cancelLoadDialog();
        assertFalse(loading.isShowing());

        FieldFragment fragment = new FieldFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment's view exist before showLoadDialog is called on it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.showLoadDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        fragment.cancelLoadDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fragmentKeepsItsRootAndTouchesOutsideTheFieldHideTheKeyboard() {
        FieldFragment fragment = new FieldFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        // Detach and attach would normally destroy and recreate the view; assertSame proves the
        // fragment hands back its first root.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        assertSame(root, fragment.getView());

        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        fragment.field.requestFocus();
        shadowOf(host).setCurrentFocus(fragment.field); // Robolectric's activity does not track focus itself
        imm.showSoftInput(fragment.field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at (1,1) on the title, outside the field, is enough for the base to hide
        // the keyboard.
        root.findViewById(R.id.tv_title).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void recyclerAdapterShowsOneItemLayoutPerItem() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Three items with the title bar as the item layout; each item should get its own inflated
        // copy.
        list.setAdapter(new BaseRecyclerAdapter<>(R.layout.titlebar_common, Arrays.asList("a", "b", "c"), host));
        host.setContentView(list);
        // Lets the layout pass run so the RecyclerView creates its children.
        idle();
        assertEquals(3, list.getChildCount());
        // The third child is a full item layout, checked through its iv_back view.
        assertNotNull(list.getChildAt(2).findViewById(R.id.iv_back));
    }
}
