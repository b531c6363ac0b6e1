/*
 * Static helpers that each build an explicit Intent for one screen, attach that screen's extras
 * under fixed string keys, and start it from the given Context. The key names and value types are
 * a contract with the target activities, which must read them back under exactly these names. Most
 * helpers set FLAG_ACTIVITY_REORDER_TO_FRONT, while openPhoneVerification and openAuth set no flag
 * and openWebAi adds FLAG_ACTIVITY_NEW_TASK instead. openMainMerchant and openCynoVia also cast
 * the Context to Activity to change the transition animation, so they must be called with an
 * Activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.VideoDetails;
import com.dorvotro.xmanager.enity.webToJs.BossLivingRoom;
import com.dorvotro.xmanager.enity.webToJs.EnterLivingRoom;
import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;
import com.dorvotro.xmanager.ui.WebActivity;
import com.dorvotro.xmanager.ui.WebLiveSignActivity;
import com.dorvotro.xmanager.ui.WebTitleActivity;
import com.dorvotro.xmanager.ui.WechatLoginActivity;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import com.dorvotro.xmanager.ui.main.merchant.StoreListActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindNewPhoneActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindPhoneActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindWeChatActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayCenterActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayDetailsActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayGoodsActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.NoticeSettingActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.SettingActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.VideoPlayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.AssociationShopActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.ChooseShopActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.InviteRebroadcastActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveBackSettingActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveChooseCouponActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveManagerActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayFinishActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePrizeMessageActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRebroadcastChannelActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRedReceiveActivity;
import com.dorvotro.xmanager.ui.main.sales.activity.CynoViaActivity;
import com.dorvotro.xmanager.ui.main.sales.activity.PushActivity;
import com.dorvotro.xmanager.ui.user.AuthActivity;
import com.dorvotro.xmanager.ui.user.ChangePassActivity;
import com.dorvotro.xmanager.ui.user.LoginActivity;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;
import com.dorvotro.xmanager.ui.user.PhoneActivity;
import com.dorvotro.xmanager.ui.user.PhoneVerificationActivity;

import java.io.Serializable;
import java.util.List;

public class ActivityLauncher {


    /**
     * 通知设置
     */
    public static void openNoticeSetting(Context context) {
        // REORDER_TO_FRONT brings an instance of this activity that is already in the task to the
        // top instead of stacking a second copy; a reused instance gets the Intent through
        // onNewIntent rather than onCreate, which matters for every helper here that passes extras
        // with this flag.
        context.startActivity(new Intent(context, NoticeSettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 手机号
     */
    public static void openPhone(Context context) {
        context.startActivity(new Intent(context, PhoneActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 手机号-输入验证码
     */
    public static void openPhoneVerification(Context context, String from, String phone, String wechatLoginCode) {
        // No flag is set, so every call pushes a new PhoneVerificationActivity even if one is
        // already open; the three String extras may be null and are read back under these exact
        // keys.
        context.startActivity(new Intent(context, PhoneVerificationActivity.class)
                .putExtra("from", from)
                .putExtra("phone", phone)
                .putExtra("wechatLoginCode", wechatLoginCode)
        );
    }

    /**
     * 设置
     */
    public static void openSetting(Context context, String from) {
        // The caller's origin travels under "from"; if an existing SettingActivity is reordered to
        // the front, it sees the new value only if it reads it in onNewIntent.
        context.startActivity(new Intent(context, SettingActivity.class)
                .putExtra("from", from)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


    /**
     * 门店列表
     */
    public static void openStoreList(Context context) {
        context.startActivity(new Intent(context, StoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 视频播放
     */
    public static void openVideoPlay(Context context, VideoDetails videoDetails, boolean isEdit, boolean isLive) {
        // VideoDetails must be Parcelable or Serializable for this putExtra overload to apply;
        // both booleans are always written, so the receiver never has to guess a missing value.
        context.startActivity(new Intent(context, VideoPlayActivity.class)
                .putExtra("videoDetails", videoDetails)
                .putExtra("isEdit", isEdit)
                .putExtra("isLive", isLive)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 打开web
     */
    public static void openWeb(Context context, String url) {
        // openWeb, openWebLiveSign and openWebTitle differ only in the target activity; each
        // passes the address under the key "url".
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 直播报名Web
     */
    public static void openWebLiveSign(Context context, String url) {
        context.startActivity(new Intent(context, WebLiveSignActivity.class)
                .putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 打开web-标题
     */
    public static void openWebTitle(Context context, String url) {
        context.startActivity(new Intent(context, WebTitleActivity.class)
                .putExtra("url", url)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


    /**
     * 打开web AI
     */
    public static void openWebAi(Context context, String url, boolean enableAi) {
        // Unlike the other web helpers, this adds FLAG_ACTIVITY_NEW_TASK rather than
        // REORDER_TO_FRONT, which lets it be started from a Context that is not an Activity; the
        // "isAi" extra is written as true.
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("url", url)
                .putExtra("isAi", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    /**
     * 微信登陆
     */
    public static void openWechatLogin(Context context) {
        context.startActivity(new Intent(context, WechatLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 选择关联店铺
     *
     * @param roomId  直播间ID
     * @param type    类型
     */
    public static void openAssociationShop(Context context, String roomId, int type) {
        // The int type is stored as an int extra, so the receiver must read it with getIntExtra
        // under "type".
        context.startActivity(new Intent(context, AssociationShopActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("type", type)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


    /**
     * 授权
     */
    public static void openAuth(Context context) {
        // No flag is set here, so repeated calls can stack several AuthActivity instances.
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    /**
     * 更换绑定手机号
     */
    public static void openBindNewPhone(Context context, String wechatLoginCode) {
        // setFlags and putExtra both return the same Intent, so their order in the chain does not
        // change the result.
        context.startActivity(new Intent(context, BindNewPhoneActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("wechatLoginCode", wechatLoginCode)
        );
    }

    /**
     * 绑定手机号
     */
    public static void openBindPhone(Context context, boolean isInputMode) {
        context.startActivity(new Intent(context, BindPhoneActivity.class)
                .putExtra("isInputMode", isInputMode)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 绑定微信
     */
    public static void openBindWeChat(Context context) {
        context.startActivity(new Intent(context, BindWeChatActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
    }


    /**
     * 开播
     */
    public static void openPush(Context context, BossLivingRoom data) {
        // The room data is passed under "pushData", not under a name that matches its type.
        context.startActivity(new Intent(context, PushActivity.class)
                .putExtra("pushData", data)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 修改密码
     */
    public static void openChangePass(Context context, String from) {
        // The origin goes under "changePassFrom", not "from" as in openSetting and
        // openPhoneVerification, so the two keys must not be mixed up when reading.
        context.startActivity(new Intent(context, ChangePassActivity.class)
                .putExtra("changePassFrom", from)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 选择店铺
     */
    public static void openChooseShop(Context context, String roomId) {
        context.startActivity(new Intent(context, ChooseShopActivity.class).putExtra("roomId", roomId).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 修改密码-手机号+验证码
     */
    public static void openChangePassWithPhone(Context context, String from, String phone, String verify) {
        // Targets the same ChangePassActivity as openChangePass and adds "phone" and "verify";
        // when openChangePass is used instead, those two keys are simply absent from the Intent.
        context.startActivity(new Intent(context, ChangePassActivity.class)
                .putExtra("changePassFrom", from)
                .putExtra("phone", phone)
                .putExtra("verify", verify)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 邀请转播
     */
    public static void openInviteRebroadcast(Context context) {
        context.startActivity(new Intent(context, InviteRebroadcastActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 直播间
     */
    public static void openLive(Context context, LiveRoomBaseInfo liveRoomBaseInfo, int liveMode, boolean isReplay, boolean isVideo, boolean isZB) {
        // The extra keys do not match the parameter names: isReplay is stored as "isStop" and isZB
        // as "isForward", while liveMode goes under "live_mode" as an int.
        context.startActivity(new Intent(context, LiveActivity.class)
                .putExtra("live_room_info", liveRoomBaseInfo)
                .putExtra("live_mode", liveMode)
                .putExtra("isVideo", isVideo)
                .putExtra("isStop", isReplay)
                .putExtra("isForward", isZB)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 直播设置
     */
    public static void openLiveBackSetting(Context context, LiveRoomSetting liveRoomSetting) {
        context.startActivity(new Intent(context, LiveBackSettingActivity.class)
                .putExtra("liveRoomSetting", liveRoomSetting)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 选择优惠券
     */
    public static void openLiveChooseCoupon(Context context, String roomId) {
        context.startActivity(new Intent(context, LiveChooseCouponActivity.class).putExtra("roomId", roomId).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 直播间管理
     */
    public static void openLiveManager(Context context) {
        context.startActivity(new Intent(context, LiveManagerActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 直播红包-发红包-支付
     */
    public static void openLivePay(Context context, LiveRedEnvelopRequest liveRedEnvelopRequest) {
        context.startActivity(new Intent(context, LivePayActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("liveRedEnvelopRequest", liveRedEnvelopRequest)
        );
    }

    /**
     * 支付完成界面
     */
    public static void openLivePayFinish(Context context, LiveRedEnvelopRequest liveRedEnvelopRequest) {
        context.startActivity(new Intent(context, LivePayFinishActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("liveRedEnvelopRequest", liveRedEnvelopRequest)
        );
    }

    /**
     * 直播间中奖信息
     */
    public static void openRoomDetail(Context context, String roomId) {
        context.startActivity(new Intent(context, LivePrizeMessageActivity.class)
                .putExtra("roomId", roomId)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 转播频道
     */
    public static void openLiveRebroadcastChannel(Context context, int type, String liveRoomId, List<LiveVideoList> dataList) {
        // The list is cast to Serializable so it can travel as one extra; the list object and
        // every LiveVideoList in it must be serializable, or the cast or the later serialization
        // fails.
        context.startActivity(new Intent(context, LiveRebroadcastChannelActivity.class)
                .putExtra("type", type)
                .putExtra("roomId", liveRoomId)
                .putExtra("dataList", (Serializable) dataList)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 领取红包
     */
    public static void openLiveRedReceive(Context context, String roomId) {
        context.startActivity(new Intent(context, LiveRedReceiveActivity.class)
                .putExtra("roomId", roomId)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 转播
     */
    public static void openLiveRelay(Context context, EnterLivingRoom enterLivingRoom) {
        context.startActivity(new Intent(context, LiveRelayActivity.class)
                .putExtra("enterLivingRoom", enterLivingRoom)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 转播中心
     */
    public static void openLiveRelayCenter(Context context) {
        context.startActivity(new Intent(context, LiveRelayCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 转播详情
     */
    public static void openLiveRelayDetails(Context context, String backActivityId) {
        // backActivityId is stored under "roomId", the same key the other live screens use for a
        // room id.
        context.startActivity(new Intent(context, LiveRelayDetailsActivity.class)
                .putExtra("roomId", backActivityId)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 转播商品
     */
    public static void openLiveRelayGoods(Context context, String roomId) {
        context.startActivity(new Intent(context, LiveRelayGoodsActivity.class)
                .putExtra("roomId", roomId)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


    /**
     * 登录
     */
    public static void openLogin(Context context, String secretPath) {
        context.startActivity(new Intent(context, LoginActivity.class)
                .putExtra("secretPath", secretPath)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 登录-手机号
     */
    public static void openLoginPhone(Context context) {
        context.startActivity(new Intent(context, LoginPhoneActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * 商户端
     */
    public static void openMainMerchant(Context context, boolean isSplash) {
        // overridePendingTransition comes right after startActivity because it only affects the
        // transition just requested; a Context that is not an Activity makes the cast throw
        // ClassCastException.
        context.startActivity(new Intent(context, MainMerchantActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("isSplash", isSplash));
        ((Activity) context).overridePendingTransition(R.attr.animation_enabled, R.attr.artwork_display_mode);
    }

    /**
     * 销售端
     */
    public static void openCynoVia(Context context, boolean isSplash) {
        // Same sequence as openMainMerchant for CynoViaActivity: start with REORDER_TO_FRONT and
        // "isSplash", then set the transition on the calling Activity.
        context.startActivity(new Intent(context, CynoViaActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("isSplash", isSplash));
        ((Activity) context).overridePendingTransition(R.attr.animation_enabled, R.attr.artwork_display_mode);
    }

}
