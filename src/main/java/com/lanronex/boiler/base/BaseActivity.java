/*
 * Base class for screens in a view–presenter setup, where the subclass supplies a layout and a
 * presenter. onCreate builds the screen in a fixed order: register with AppManager, force light
 * mode, set the content, style the status bar, attach the presenter, then run initView and
 * initData. On resume it can check needPermissions, request the ones not yet granted through
 * reflection, and show a dialog leading to app settings if any is refused. onDestroy detaches the
 * presenter and unregisters the activity.
 */
package com.lanronex.boiler.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.gyf.immersionbar.ImmersionBar;
import com.lanronex.boiler.R;
import com.lanronex.boiler.manager.AppManager;
import com.lanronex.boiler.utils.LogUtils;
import com.lanronex.boiler.widget.CustomLoading;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends AppCompatActivity implements IBaseView, View.OnClickListener {
    protected String mTag;
    protected P mPresenter;
    /**
     * Request code shared by the permission request and by the result check in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * While false, the background location permission is skipped even when it is not granted.
     */
    protected boolean needCheckBackLocation = false;
    /**
     * Gates the permission check in onResume; it is set to false after a refusal so the request
     * does not repeat on every resume.
     */
    protected boolean isNeedCheckLocation = false;
    private static final String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * 需要进行检测的权限数组
     */
    protected String[] needPermissions = {
    };

    public BaseActivity() {
        // Tag used by the destroy log.
        this.mTag = getClass().getSimpleName();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        initUIMode(getResources().getConfiguration());
        // The layout is set before the presenter and initView so the views exist when subclass
        // setup runs.
        setContentView(getLayoutId());
        initImmersionBar();
        // The presenter is attached before initView and initData, so both can already call it.
        initPresenter();
        initView(savedInstanceState);
        // Requires a theme with an action bar, because getSupportActionBar returns null otherwise.
        getSupportActionBar().hide();//全局隐藏标题栏
        initData();
        LogUtils.d("currentPage", getClass().getSimpleName());
    }

    protected void initData() {

    }

    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * The system dark theme is not followed: when night mode is reported, the app-wide default is
     * forced to day mode. This runs from both onCreate and onConfigurationChanged.
     */
    public void initUIMode(Configuration config) {
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            //处于深色模式
            LogUtils.d("=======关闭夜间模式====");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onClick(View view) {

    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.4f)
                .fitsSystemWindows(true).init();
    }


    /**
     * 初始化Presenter
     */
    protected void initPresenter() {
        // A presenter that a subclass set before onCreate is kept; otherwise createPresenter
        // supplies one.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        // The unchecked cast requires the subclass to implement the view type V.
        mPresenter.attachView((V) this);
    }

    @Override
    public void toLogout() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runtime permissions exist only from API 23, so both the device and the target SDK must
        // be at least that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                if (isNeedCheckLocation) { // 判断是否需要检测，防止不停的弹框
                    checkPermissions(needPermissions);
                }
            }
        }
    }

    /**
     * Requests every denied permission in one batch with PERMISSON_REQUESTCODE. requestPermissions
     * is looked up by reflection, and any failure is swallowed, so the screen carries on without a
     * request.
     */
    private void checkPermissions(String... permissions) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Collects permissions that are not granted or for which the system advises a rationale. For
     * example, with camera and background location both denied and needCheckBackLocation false,
     * the result is just camera. On a reflection error, the list gathered so far is returned.
     */
    private List<String> findDeniedPermissions(String[] permission) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permission) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            new Class[]{String.class});
                    if ((Integer) checkSelfMethod.invoke(this, new Object[]{perm}) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, new Object[]{perm})) {
                        if (!needCheckBackLocation
                                && BACKGROUND_LOCATION_PERMISSION.equals(perm)) {
                            continue;
                        }
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {
            }
        }
        return needRequestPermissonList;
    }


    /**
     * Returns true only if every result is granted, so an empty array, as for an interrupted
     * request, counts as granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        int i = grantResults.length;
        int j = 0;
        while (j < i) {
            if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            j++;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any refusal opens the settings dialog and turns off later checks in onResume.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheckLocation = false;
            }
        }
    }

    /**
     * 显示提示信息
     *
     */
    private void showMissingPermissionDialog() {
        // Because the dialog is not cancelable, back and outside taps are ignored, and the user
        // must either close the screen or open settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }

                });

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // Opens this app's details page in system settings, where a permission can be granted by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes this activity directly instead of using the default back handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                //返回真表示返回键被屏蔽掉
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initUIMode(newConfig);
    }

    @Override
    public void showLoadDialog() {
        CustomLoading.show(this);
    }

    @Override
    public void cancelLoadDialog() {
        CustomLoading.dismiss(this);
    }

    @Override
    protected void onDestroy() {
        LogUtils.d(mTag, "-----[onStop]---");
        super.onDestroy();
        // Detaching clears the presenter's view reference and calls onDestroy on each model in its
        // mModels list.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        AppManager.getInstance().removeActivity(this);
    }
}
