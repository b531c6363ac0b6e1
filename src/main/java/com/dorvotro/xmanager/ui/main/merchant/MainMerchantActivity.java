/*
 * Hosts five fragments behind a bottom RadioGroup and reacts to bus events and an update download.
 * initFragments creates the fragments once; showFragment adds each one under its own tag on first
 * use and afterwards only hides and shows them, so one is visible at a time. Main-thread event
 * handlers finish the screen on BareEvent, change status bar lightness and spacer color on
 * UrlHolder, and on LabelHolder toggle the menu, restore the root layout, exit or quit. 1.5 s
 * after startup the presenter checks the app version; downloadApk turns DownloadUtil callbacks
 * into handler messages that drive a progress dialog and end with the APK installer.
 */
package com.dorvotro.xmanager.ui.main.merchant;

import utils.AppInfoUtils;
import common.FileProviderUtils;
import utils.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.ScreenUtils;
import app.live.BareEvent;
import app.live.LabelHolder;
import app.live.UrlHolder;
import app.live.ValueHolder;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.kingja.loadsir.callback.Callback;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.MainMerchantPresenter;
import com.dorvotro.xmanager.ui.main.merchant.fragment.BusinessFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.CustomerFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.DataCenterFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.MineFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.TaskFragment;
import com.dorvotro.xmanager.view.downutils.DownloadListener;
import com.dorvotro.xmanager.view.downutils.DownloadUtil;
import com.dorvotro.xmanager.view.loadsir.PlaceholderCallback;
import com.dorvotro.xmanager.view.loadsir.PostUtil;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import core.AppComponent;

import bus.AppEventBus;

import java.io.File;

import merchantcomponent.DaggerMainMerchantComponent;
import merchantmodule.MainMerchantModule;

import loader.LoadStateManager;
import loader.LoadStateService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.CommonDialog;

import permission.MainMerchantPermissions;

import helper.ToastHelper;

import merchantcontract.MainMerchantView;

/**
 * 商户主界面
 */
public class MainMerchantActivity extends BaseSupportActivity<MainMerchantPresenter> implements MainMerchantView
        , RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_main)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rb_data)
    public RadioButton mRbData;
    @BindView(R.id.root_layout)
    public LinearLayout rootLayout;
    @BindView(R.id.rel_layout)
    public RelativeLayout relLayout;
    @BindView(R.id.mStatusBarHeight)
    public View mStatusBarHeight;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public DataCenterFragment dataCenterFragment;
    public BusinessFragment businessFragment;
    public TaskFragment taskFragment;
    public CustomerFragment customerFragment;
    public MineFragment mineFragment;
    /**
     * Set true by the "showMenu" event and false by "hideMenu". While it is false, the back key
     * goes to the bus as ValueHolder("back") instead of counting toward exit.
     */
    public boolean menuShown = false;
    /**
     * 当前显示Fragment的标记
     */
    public String currentFragmentTag = "";
    /**
     * Tags are this prefix plus the position, so position 3 is "drawer_fragment_3". showFragment
     * uses the same tag to add a fragment and to look it up, which keeps a fragment from being
     * added twice.
     */
    public String fragmentTagPrefix = "drawer_fragment_";
    public CommonDialog progressDialog;

    public ProgressBar progressBar;
    public LoadStateService loadService;
    /**
     * Created with the no-argument constructor on the activity's thread, so the message handling
     * below runs there. The download callbacks only send coded messages (1001 start, 1002
     * progress, 1003 finished, 1004 failed) and never touch views themselves.
     */
    public Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Start: any earlier dialog is cancelled first so only one exists. A fresh
                // layout_download dialog is then shown that outside touches cannot close, with its
                // bar reset to 0.
                case 1001:
                    if (progressDialog != null) {
                        progressDialog.cancel();
                        progressDialog = null;
                    }
                    progressDialog = CommonDialog.create(MainMerchantActivity.this, R.layout.layout_download)
                            .setGravity(Gravity.CENTER);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressBar = (ProgressBar) progressDialog.findViewById(R.id.download_progress);
                    progressBar.setProgress(0);
                    progressDialog.show();
                    break;
                case 1002:
                    // Progress: msg.obj is the Integer from onProgress, used directly as the bar
                    // value. This case needs an earlier 1001 message, which is what sets
                    // progressBar.
                    int downProgress = (int) msg.obj;
                    progressBar.setProgress(downProgress);
                    break;
                case 1003:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Finished: obj carries the path from onFinish, which installApk opens.
                    String filePath = (String) msg.obj;
                    installApk(MainMerchantActivity.this, filePath);
                    break;
                case 1004:
                    // Failure only closes the dialog; nothing is retried.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public boolean fromSplash = false;

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Only an intent with "isSplash" set to true gets the placeholder overlay. PostUtil
        // switches it to the success state after 1500 ms, and a reload from the placeholder
        // switches it at once.
        fromSplash = getIntent().getBooleanExtra("isSplash", false);
        if (fromSplash) {
            loadService = new LoadStateManager.Builder().addCallback(new PlaceholderCallback())
                    .setDefaultCallback(PlaceholderCallback.class)
                    .build()
                    .register(MainMerchantActivity.this, new Callback.OnReloadListener() {
                        @Override
                        public void onReload(View view) {
                            e.k("========执行了setData=========");
                            loadService.showSuccess();
                        }
                    });
            PostUtil.postSuccessDelayed(loadService, 1500);
        }

        MainMerchantActivity activity = this;
        // The version check runs 1500 ms after startup whether or not the screen came from the
        // splash.
        new Handler().postDelayed(() -> {
            activity.initMessages();
        }, 1500);
        e.k(ScreenUtils.getStatusBarHeight(this) + "=========StatusBarHeights==========");
        // The spacer view gets full width and exactly the status bar height, so with the
        // transparent status bar set below, the content starts under the bar instead of behind it.
        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight(this));
        mainLayoutParams.setMargins(0, 0, 0, 0);
        mStatusBarHeight.setLayoutParams(mainLayoutParams);
        //初始化各种状态
        UltimateBarX.statusBar(this)
                .transparent()
                .light(false)
                .apply();
        e.k(AppInfoUtils.getAppInfo() + "+=======MainMerchantActivity=========");
        // Clears "isSale" each time this screen is set up; WechatLoginActivity and
        // StoreListActivity read that flag to choose between openCynoVia and this screen.
        PreferenceHelper.getInstance().put("isSale", false);
        fragmentManager = getSupportFragmentManager();
        initFragments();
        showFragment(0);
        // The data button is checked before the listener is attached, so this does not call
        // onCheckedChanged. Had it done so, showFragment(0) would return early because tag 0 is
        // already current.
        mRbData.setChecked(true);
        mRadioGroup.setOnCheckedChangeListener(this);

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void startDownload(String url) {
        // Permission checking and the download itself are left to MainMerchantPermissions with the
        // given URL.
        MainMerchantPermissions.downloadWithCheck(this, url);
    }

    private void initMessages() {
        mPresenter.checkAppVersion(this);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //监听授权申请结果
        MainMerchantPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BareEvent event) {
        // StoreListActivity.onSelectFinished posts BareEvent before opening the next main screen;
        // receiving it finishes this instance.
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Button to position: rb_data 0, rb_task 1, rb_project 2, rb_custom 3, rb_mine 4.
        // getFragment turns the position into a fragment.
        switch (checkedId) {
            case R.id.rb_data:
                showFragment(0);
                break;
            case R.id.rb_task:
                showFragment(1);
                break;
            case R.id.rb_project:
                showFragment(2);
                break;
            case R.id.rb_custom:
                showFragment(3);
                break;
            case R.id.rb_mine:
                showFragment(4);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(UrlHolder event) {
        // 用于设置主界面和我的界面的状态栏
        if (TextUtils.equals(event.getValue(), "setMainStatusColor")) {
            // Main look: light(false) and the spacer in main_bg_color, both applied immediately.
            UltimateBarX.statusBar(this)
                    .transparent()
                    .light(false)
                    .apply();
            mStatusBarHeight.setBackgroundColor(getResources().getColor(R.color.main_bg_color));
            new Handler().postDelayed(() -> {
                MainMerchantActivity.doNothing();
            }, 200);
        } else if (TextUtils.equals(event.getValue(), "setMineStatusColor")) {
            // Mine look: light(true) takes effect now, while the spacer turns white only 200 ms
            // later through setMineStatusBar.
            UltimateBarX.statusBar(this)
                    .transparent()
                    .light(true)
                    .apply();
            MainMerchantActivity activity = this;
            new Handler().postDelayed(() -> {
                activity.setMineStatusBar();
            }, 200);
        }
    }

    /**
     * 设置我的界面状态栏
     */
    private void setMineStatusBar() {
        mStatusBarHeight.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public static void doNothing() {

    }

    /**
     * 监听实体按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. With the menu shown it goes to exitApp's double-press
        // check; otherwise a ValueHolder("back") event lets subscribers handle it. Every other key
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            e.k("=========执行了back========");
            if (menuShown) {
                //两次退出
                exitApp();
            } else {
                AppEventBus.getInstance().post(new ValueHolder("back"));
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder event) {
        if (event.getValue().equals("returnFront")) {
            //恢复主页面的内容
            resetRootLayout();
        } else if (TextUtils.equals(event.getValue(), "hideMenu")) {
            // Hiding the menu also makes the back key post events instead of exiting; "showMenu"
            // reverses both.
            menuShown = false;
            onShowLoading(true);
            mRadioGroup.setVisibility(View.GONE);
        } else if (TextUtils.equals(event.getValue(), "showMenu")) {
            menuShown = true;
            onShowLoading(false);
            mRadioGroup.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(event.getValue(), "exit")) {
            exitApp();
        } else if (TextUtils.equals(event.getValue(), "quit")) {
            finish();
        }
    }

    public long lastBackTime = 0;

    public final void exitApp() {
        //调用当前的主界面，退出应用
        e.k((System.currentTimeMillis() - lastBackTime) + "=========时间间隔=========");
        // Double press to exit: lastBackTime starts at 0, so the first call always shows the hint
        // and stores the time. Example: calls at t and t+1500 ms finish the activity and end the
        // process with System.exit(0). Calls at t and t+2500 ms show the hint again and restart
        // the 2000 ms window.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            ToastUtils.r("再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_merchant;
    }

    /**
     * Position to fragment: 0 data center, 1 business, 2 task, 3 customer, 4 mine. Any other
     * value, or a call before initFragments, gives null.
     */
    public final Fragment getFragment(int which) {
        switch (which) {
            case 0:
                return dataCenterFragment;
            case 1:
                return businessFragment;
            case 2:
                return taskFragment;
            case 3:
                return customerFragment;
            case 4:
                return mineFragment;
        }
        return null;
    }

    /**
     * 初始化Fragments
     */
    public final void initFragments() {
        dataCenterFragment = DataCenterFragment.newInstance();
        businessFragment = BusinessFragment.newInstance();
        taskFragment = TaskFragment.newInstance();
        customerFragment = CustomerFragment.newInstance();
        mineFragment = MineFragment.newInstance();
    }

    /**
     * 显示Fragment
     */
    public final void showFragment(int position) {

        // Example: with "drawer_fragment_0" current, showFragment(2) hides fragment 0, finds no
        // tag 2, adds taskFragment under "drawer_fragment_2", records that tag and commits. A
        // later showFragment(0) finds tag 0 again and only shows it. Asking for the current
        // position returns before anything is changed.
        fragmentTransaction = fragmentManager.beginTransaction();
        // 需要显示的fragment的tag
        String toDisplayFragmentTag = fragmentTagPrefix + position;
        if (currentFragmentTag.equals(toDisplayFragmentTag)) {
            // 如果要显示的fragment就是current,直接返回
            return;
        } else if (!TextUtils.isEmpty(currentFragmentTag)) {
            // 隐藏当前的
            // 注意find的是旧的tag
            Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
        }
        Fragment toDisplayFragment = fragmentManager.findFragmentByTag(toDisplayFragmentTag);
        if (toDisplayFragment == null) {
            // 没有显示过(保存)的需要新建
            toDisplayFragment = getFragment(position);
            // Positions without a fragment end here without committing the transaction.
            if (toDisplayFragment == null) {
                currentFragmentTag = null;
                return;
            }
            // tag与创建相对应
            fragmentTransaction.add(R.id.main_merchant_layout, toDisplayFragment, fragmentTagPrefix + position);
        } else {
            fragmentTransaction.show(toDisplayFragment);
        }
        // 注意: 把要显示的fragment对应的新标签赋值给current
        currentFragmentTag = fragmentTagPrefix + position;
        fragmentTransaction.commit();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainMerchantComponent.builder().appComponent(appComponent).mainMerchantModule(new MainMerchantModule(this))
                .build().inject(this);
    }

    //下载app
    public void downloadApk(String file) {
        DownFile downFile = new DownFile();
        downFile.setFilePath(file);
        // Each listener callback only sends a message with the matching code to handler, so all
        // dialog work happens in handleMessage.
        new DownloadUtil().downloadFile(this, downFile, new DownloadListener() {
            @Override
            public void onStart() {
                Message message = Message.obtain();
                message.what = 1001;
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(int currentLength) {
                Message message = Message.obtain();
                message.obj = currentLength;
                message.what = 1002;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish(String path) {
                Message message = Message.obtain();
                message.obj = path;
                message.what = 1003;
                handler.sendMessage(message);

            }

            @Override
            public void onFailure(String error) {
                e.k(error + "========onFailure=======");
                Message message = Message.obtain();
                message.what = 1004;
                handler.sendMessage(message);
            }
        });

    }

    public void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //适配Android 7.0
        File file = new File(apkPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProviderUtils.getUriForFile(file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    //恢复原来的页面
    public final void resetRootLayout() {
        // Triggered by the "returnFront" event: gives rootLayout full width and height with zero
        // margins again.
        RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mainLayoutParams.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(mainLayoutParams);
    }

}
