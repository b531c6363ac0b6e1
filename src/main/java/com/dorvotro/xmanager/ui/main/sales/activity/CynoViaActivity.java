/*
 * Hosts the sales home screen: a bottom radio group that switches between five tab fragments, a
 * status bar strip sized to the system bar, and an APK download and install flow. Tab clicks go
 * through onCheckedChanged to switchFragment, which hides the current fragment and adds or shows
 * the target by tag. Download callbacks are posted as numbered messages to handler, which drives a
 * progress dialog and then launches the installer. Event bus messages toggle the tab bar, adjust
 * the status bar colour or close the activity, and the back key either exits on a double press or
 * is forwarded as an event, depending on menuShown.
 */
package com.dorvotro.xmanager.ui.main.sales.activity;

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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.kingja.loadsir.callback.Callback;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.mvp.presenter.cynovia.CynoViaPresenter;
import com.dorvotro.xmanager.ui.main.sales.fragment.SalesCustomerFragment;
import com.dorvotro.xmanager.ui.main.sales.fragment.SalesDailyTaskFragment;
import com.dorvotro.xmanager.ui.main.sales.fragment.SalesMessageFragment;
import com.dorvotro.xmanager.ui.main.sales.fragment.SalesMineFragment;
import com.dorvotro.xmanager.ui.main.sales.fragment.SalesWorkFragment;
import com.dorvotro.xmanager.view.downutils.DownloadListener;
import com.dorvotro.xmanager.view.downutils.DownloadUtil;
import com.dorvotro.xmanager.view.loadsir.PlaceholderCallback;
import com.dorvotro.xmanager.view.loadsir.PostUtil;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.common.ScreenUtils;
import app.live.BareEvent;
import app.live.LabelHolder;
import app.live.UrlHolder;
import app.live.ValueHolder;
import app.mvp.contract.AppVersionView;
import app.sales.di.CynoViaComponent;
import core.AppComponent;

import bus.AppEventBus;

import java.io.File;

import helper.ToastHelper;

import cynovia.di.CynoViaModule;

import loader.LoadStateService;
import loader.LoadStateManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.CommonDialog;

import permission.CynoViaActivityPermissionsDispatcher;

public class CynoViaActivity extends BaseSupportActivity<CynoViaPresenter> implements AppVersionView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_main)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rb_task)
    public RadioButton mRbTask;
    @BindView(R.id.rootView)
    public LinearLayout rootLayout;
    @BindView(R.id.statusBar_height)
    public View mStatusBarHeight;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * True while the tab bar is visible; onKeyDown then uses double-back exit instead of
     * forwarding the back press as an event.
     */
    public boolean menuShown = false;
    public SalesDailyTaskFragment dailyTaskFragment;
    public SalesWorkFragment workFragment;
    public SalesCustomerFragment customerFragment;
    public SalesMessageFragment messageFragment;
    public SalesMineFragment mineFragment;
    /**
     * Tag of the fragment on screen, built as fragmentTagPrefix plus tab position; empty until the
     * first switchFragment call.
     */
    public String currentFragmentTag = "";
    public String fragmentTagPrefix = "drawer_fragment_";


    private void hideSplash(){
        // Runs 1500 ms after initContent, matching the delay used to clear the splash placeholder.
        mPresenter.checkVersion(this);
    }

    private void setStatusBarBackground() {
        mStatusBarHeight.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 下载Apk
     */
    public void downloadApk(String fileurl) {
        // Each call creates a new downloader and listener; the callbacks only post messages, so
        // all UI work happens in handler on the thread that created it.
        DownFile downFile = new DownFile();
        downFile.setFilePath(fileurl);
        DownloadUtil downloadUtil = new DownloadUtil();
        downloadUtil.downloadFile(this, downFile, new DownloadListener() {
            @Override
            public void onFinish(String path) {
                // Codes 1001 to 1004 mean start, progress, finished and failed; handleMessage
                // switches on the same values.
                Message message = Message.obtain();
                message.obj = path;
                message.what = 1003;
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(int progress) {
                Message message = Message.obtain();
                message.obj = progress;
                message.what = 1002;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(String error) {
                e.k(error + "========onFailure=======");
                Message message = Message.obtain();
                message.what = 1004;
                handler.sendMessage(message);
            }

            @Override
            public void onStart() {
                /**开始下载**/
                Message message = Message.obtain();
                message.what = 1001;
                handler.sendMessage(message);
            }
        });
    }

    public CommonDialog loadingDialog2;
    public ProgressBar progressBar;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, here the activity's
     * main thread, so these cases may touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message handleMessage) {
            super.handleMessage(handleMessage);
            switch (handleMessage.what) {
                case 1001:
                    // Cancels a dialog left over from an earlier download before creating a new
                    // one, so only one progress dialog exists at a time.
                    if (loadingDialog2 != null) {
                        loadingDialog2.cancel();
                        loadingDialog2 = null;
                    }
                    loadingDialog2 = CommonDialog.create(CynoViaActivity.this, R.layout.loading_apk_layout).setGravity(Gravity.CENTER);
                    loadingDialog2.setCanceledOnTouchOutside(false);
                    // Stored so that later 1002 messages can update the bar; progress updates
                    // depend on a 1001 message having arrived first.
                    progressBar = (ProgressBar) loadingDialog2.findViewById(R.id.pb_download);
                    progressBar.setProgress(0);
                    loadingDialog2.show();
                    break;
                case 1002:
                    int progress = (int) handleMessage.obj;
                    progressBar.setProgress(progress);
                    break;
                case 1003:
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    String path = (String) handleMessage.obj;
                    // The finished path from message.obj goes straight to the installer once the
                    // dialog is dismissed.
                    installApk(CynoViaActivity.this, path);
                    break;
                case 1004:
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    break;
            }
        }
    };

    public void installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File vFile = new File(filePath);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri fileUri = FileProviderUtils.getUriForFile(vFile);
            // NEW_TASK lets the intent start even when context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(vFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 点击返回两次退出程序
     */
    public long lastBackPressTime = 0;

    public final void exitOnDoubleBack() {
        e.k((System.currentTimeMillis() - lastBackPressTime) + "=========时间间隔=========");
        // Example: lastBackPressTime 0 and a press at 10000 gives 10000 > 2000, so the prompt
        // shows and 10000 is stored; a press at 11500 gives 1500, so the activity finishes and the
        // process exits. A gap of exactly 2000 also exits.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            ToastUtils.r("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Leaves outState empty, so no fragment or view state is saved; after recreation the fragment
     * manager has no tagged fragments and switchFragment adds fresh instances.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }
    public final Fragment getFragment(int position) {
        Fragment fragment = null;
        // Positions 0 to 4 follow the tab order handled in onCheckedChanged; any other value
        // yields null.
        switch (position) {
            case 0:
                fragment = dailyTaskFragment;
                break;
            case 1:
                fragment = workFragment;
                break;
            case 2:
                fragment = customerFragment;
                break;
            case 3:
                fragment = messageFragment;
                break;
            case 4:
                fragment = mineFragment;
                break;
        }

        return fragment;
    }

    /**
     * 初始化所哟碎片
     */
    public final void initFragments(){
        // New instances are created on every initContent call; switchFragment only uses them when
        // no fragment with the matching tag is already in the manager.
        dailyTaskFragment = SalesDailyTaskFragment.newInstance();
        workFragment = SalesWorkFragment.newInstance();
        customerFragment = SalesCustomerFragment.newInstance();
        messageFragment = SalesMessageFragment.newInstance();
        mineFragment = SalesMineFragment.newInstance();
    }
    public LoadStateService loadService;
    @Override
    public void initContent(Bundle savedInstanceState) {
        //如果是闪屏启动则进行显示隐藏
        Intent intent = getIntent();
        // Only a launch from the splash screen registers a placeholder over the layout, replaced
        // with the content 1500 ms later.
        if(intent.getBooleanExtra("isSplash",false)){
            loadService = new LoadStateManager.Builder().addCallback(new PlaceholderCallback()).setDefaultCallback(PlaceholderCallback.class).build().register(this, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    e.k("========执行了setData=========");
                    loadService.showSuccess();
                }
            });
            PostUtil.postSuccessDelayed(loadService, 1500);
        }
        // The version check is delayed on every launch, splash or not.
        new Handler().postDelayed(()->hideSplash(),1500);
        //实现沉浸式状态栏的效果
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
        layoutParams.setMargins(0, 0, 0, 0);
        mStatusBarHeight.setLayoutParams(layoutParams);
        UltimateBarX.statusBar(this).transparent().light(false).apply();
        PreferenceHelper.getInstance().put("isSale",true);
        //初始化fragment
        fragmentManager = getSupportFragmentManager();
        initFragments();
        // Shows the first tab and sets its radio button before the listener is registered, so the
        // initial check does not trigger a second switch.
        switchFragment(0);
        mRbTask.setChecked(true);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_sales;
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CynoViaActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 切换fragment在只切换是进行隐藏和显示
     *
     * @param position 所要显示的是哪一个选项卡
     */
    public final void switchFragment(int position) {
        // A transaction is begun on every call, even when the early return below leaves it
        // uncommitted.
        fragmentTransaction = fragmentManager.beginTransaction();
        // Reselecting the current tab does nothing, so fragments are not added twice.
        if (currentFragmentTag.equals(fragmentTagPrefix + position)) {
            return;
        }

        if (!TextUtils.isEmpty(currentFragmentTag)) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
        }
        Fragment dest = fragmentManager.findFragmentByTag(fragmentTagPrefix + position);
        // Example: switching from 0 to 2 hides drawer_fragment_0 and, with no drawer_fragment_2
        // present yet, adds customerFragment under that tag; returning to 0 later only shows the
        // existing fragment, keeping its state alive.
        if (dest == null) {
            dest = getFragment(position);
            if (dest == null) {
                // An unmapped position clears the tag and returns without committing, so the hide
                // queued above is not applied.
                currentFragmentTag = null;
                return;
            }
            fragmentTransaction.add(R.id.f_main_Layout, dest, fragmentTagPrefix + position);
        } else {
            fragmentTransaction.show(dest);
        }
        currentFragmentTag = fragmentTagPrefix + position;
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with a module created around this activity and injects
        // this activity's dependencies.
        CynoViaComponent.builder().appComponent(appComponent).cynoViaModule(new CynoViaModule(this)).build().inject(this);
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
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void showMessage3(String message) {
        // Hands the message to the generated permission dispatcher, which runs the
        // permission-guarded method once the required permissions are held; results come back
        // through onRequestPermissionsResult.
        CynoViaActivityPermissionsDispatcher.requestWithPermissionCheck(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each tab button ID to the position that getFragment understands.
        switch (checkedId) {
            case R.id.rb_task:
                switchFragment(0);
                break;
            case R.id.rb_work:
                switchFragment(1);
                break;
            case R.id.rb_customer:
                switchFragment(2);
                break;
            case R.id.rb_message:
                switchFragment(3);
                break;
            case R.id.rb_mine:
                switchFragment(4);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            e.k("=========执行了back========");
            // With the tab bar visible the back key leads to the exit prompt; otherwise it is
            // posted as a "back" event for subscribers, and either way it is consumed.
            if (menuShown) {
                exitOnDoubleBack();
            } else {
                AppEventBus.getDefault().post(new ValueHolder("back"));
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder labelHolder) {
        if (labelHolder.getValue().equals("returnFront")) {
            resetRootLayout();
        } else if (TextUtils.equals(labelHolder.getValue(), "hideMenu")) {
            onShowLoading(true);
            mRadioGroup.setVisibility(View.GONE);
            menuShown = false;
        } else if (TextUtils.equals(labelHolder.getValue(), "showMenu")) {
            onShowLoading(false);
            mRadioGroup.setVisibility(View.VISIBLE);
            menuShown = true;
        } else if (TextUtils.equals(labelHolder.getValue(), "exit")) {
            // Goes through the same two-press timing as the back key, so one event only shows the
            // prompt.
            exitOnDoubleBack();
        } else if (TextUtils.equals(labelHolder.getValue(), "quit")) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BareEvent bareEvent) {
        // Any event of this type closes the activity, whatever it carries.
        finish();
    }

    public final void resetRootLayout() {
        // Sets the root layout to fill its parent with zero margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(UrlHolder urlHolder) {
        if (TextUtils.equals(urlHolder.getValue(), "setMainStatusColor")) {
            UltimateBarX.statusBar(this).transparent().light(false).apply();
            // Colours the status bar strip at once; the delayed post that follows runs noop and
            // changes nothing.
            mStatusBarHeight.setBackgroundColor(getResources().getColor(R.color.redFF7300));
            new Handler().postDelayed(CynoViaActivity::noop, 200);
        } else if (TextUtils.equals(urlHolder.getValue(), "setMineStatusColor")) {
            UltimateBarX.statusBar(this).transparent().light(true).apply();
            // The white background is applied 200 ms after the bar style is switched.
            new Handler().postDelayed(this::setStatusBarBackground, 200);
        }
    }

    /**
     * Empty on purpose to serve as a delayed callback that does nothing.
     */
    public static void noop() {
    }

}
