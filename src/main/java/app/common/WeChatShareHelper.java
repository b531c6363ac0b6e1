/*
 * Wraps the WeChat open SDK for sign-in, payment, mini program launch, and sharing of web pages,
 * images, videos and mini program cards to a chat or the timeline. register, or its alias init,
 * creates the shared api handle. Each sending method then builds one SDK request and passes it to
 * api.sendReq, so register must run first. These methods return no result; sendReq only hands the
 * request to WeChat. The static bitmap helpers prepare thumbnails: compressToJpeg yields square
 * JPEG bytes, padToRatio centers a picture on a 5:4 gray canvas, and scaleDownBitmap shrinks large
 * pictures.
 */
package app.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.e;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.WechatPayDetails;

import java.io.ByteArrayOutputStream;

/**
 * @Description 微信相关分享、支付及微信登陆工具类
 */
public class WeChatShareHelper {
    /**
     * Null until register runs, and each send method dereferences it.
     */
    public IWXAPI api;

    public void register(Activity context){
        // The third argument asks the SDK to check the app signature. registerApp then ties this
        // handle to the app id.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Registers the app id again each time the SDK's refresh broadcast reaches this receiver,
        // which is bound to the activity passed in.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    // The presenters call register by this name.
    public void init(Activity context) {
        register(context);
    }

    public void login(){
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for permission to read the user's profile. state comes back
        // unchanged with the authorization response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_test";
        api.sendReq(req);
    }


    public void pay(WechatPayDetails payInfo) {
        PayReq payReq = new  PayReq();

        payReq.appId           = "YOUR_WECHAT_APP_ID";  //应用APPID

        // Apart from appId and the fixed packageValue, every field is copied unchanged from
        // WechatPayDetails.
        payReq.nonceStr = payInfo.getNoncestr();//随机字符串
        payReq.partnerId = payInfo.getPartnerId();   //商户号partnerId
        payReq.prepayId = payInfo.getPrepayid();   //预支付交易会话prepay_id
        payReq.packageValue= "Sign=WXPay";//固定值”Sign=WXPay“
        payReq.timeStamp = payInfo.getTimestamp();//时间戳
        payReq.sign = payInfo.getSign();//签名

        api.sendReq(payReq);
    }

    /**
     * 小程序跳转
     * @param path 小程序页面路径
     */
    public void launchMiniProgram(String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the default mini
        // program id.
        req.userName = TextUtils.isEmpty(UserInfoManager.get().getAuthorizationUserName()) ? "YOUR_MINI_PROGRAM_ID" : UserInfoManager.get().getAuthorizationUserName();
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 分享到小程序
     */
    public void shareMiniProgram(Context context, String path, String title, Bitmap bitmap, boolean isNeedCompress) {
        e.k("===========执行了sendApplets=================");
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. The send runs on a later turn of that loop, not inside this call.
        new Handler().post(() -> sendMiniProgram(path, title, isNeedCompress, bitmap));
    }

    private void sendMiniProgram(String path, String title, boolean isNeedCompress, Bitmap bitmap) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 不同环境版本
        miniProgramObj.userName = TextUtils.isEmpty(UserInfoManager.get().getAuthorizationUserName()) ? "YOUR_MINI_PROGRAM_ID" : UserInfoManager.get().getAuthorizationUserName();// 小程序原始id
        miniProgramObj.path = path;// 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;// 小程序消息title
        msg.description = title;// 小程序消息desc
        // Only this branch shrinks the picture with scaleDownBitmap. The compressToJpeg calls here
        // only produce sizes that are passed to e.k, and they leave the bitmap unchanged. Both
        // branches then pad the thumbnail to 5:4.
        if (isNeedCompress) {
            e.k(compressToJpeg(bitmap, 100).length / 1024+"======bitmap========");
            e.k(bitmap.getWidth()+"============"+bitmap.getHeight());

            bitmap = scaleDownBitmap(bitmap);
            e.k(compressToJpeg(bitmap, 100).length / 1024+"=======bitmap1=======");


            msg.setThumbImage(padToRatio(bitmap));
        } else {
            msg.setThumbImage(padToRatio(bitmap));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends to a single chat, while the timeline methods use WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }


    public void shareWebpage(String url, String title, String des, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        // Quality 10 keeps the thumbnail bytes small, and compressToJpeg also crops the picture to
        // a square.
        msg.thumbData = compressToJpeg(bitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags this request so that a response can be matched to
        // it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        api.sendReq(req);
    }


    /**
     * 图片分享到对话
     */
    public void shareImage(Bitmap bitmap) {
        // The full bitmap travels in the image object; thumbData is a separate square, low-quality
        // preview.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = compressToJpeg(bitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    // The names the presenters call for the web page, image and video shares of this class.
    public void shareWebPage(String url, String title, String des, Bitmap bitmap) {
        // Both session aliases share one implementation, and the timeline alias calls
        // shareWebpageToTimeline.
        shareWebpage(url, title, des, bitmap);
    }

    public void shareWebPageToSession(String url, String title, String des, Bitmap bitmap) {
        shareWebpage(url, title, des, bitmap);
    }

    public void shareWebPageToTimeline(String url, String title, String des, Bitmap bitmap) {
        shareWebpageToTimeline(url, title, des, bitmap);
    }

    public void shareImageToSession(Bitmap bitmap) {
        shareImage(bitmap);
    }

    public void shareVideoToSession(String url, String des, Bitmap bitmap) {
        shareVideo(url, des, bitmap);
    }

    /**
     * 图片分享到朋友圈
     */
    public void shareImageToTimeline(Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = compressToJpeg(bitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享网页到朋友圈
     */
    public void shareWebpageToTimeline(String url, String title, String des, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        // An empty or null url is replaced by a fixed address.
        webpage.webpageUrl = TextUtils.isEmpty(url) ? "https//:www.baidu.com" : url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.thumbData = compressToJpeg(bitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // String.valueOf gives "null" for a null title, so transaction is never null. Unlike
        // shareWebpage, this method sets no description.
        req.transaction = String.valueOf(title);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        api.sendReq(req);
    }


    /**
     * 分享视频（视频地址）
     */
    public void shareVideo(String url, String des, Bitmap bitmap) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage msg = new WXMediaMessage(video);
        // des fills both the title and the description.
        msg.title = des;
        msg.description = des;
        msg.thumbData = compressToJpeg(bitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        api.sendReq(req);
    }

    /**
     * 分享视频到朋友圈（视频地址）
     */
    public void shareVideoToTimeline(String url, String des, Bitmap bitmap) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = des;
        msg.description = des;
        msg.thumbData = compressToJpeg(bitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        api.sendReq(req);
    }

    /**
     * 压缩bitmap
     *
     * @Description: 从左上角裁剪出以短边为边长的正方形，去掉透明度，按给定质量压缩为JPEG，再转成byte[]
     * @param bitmap   源图
     * @param maxPixel JPEG压缩质量
     * @return byte[]
     */
    public static byte[] compressToJpeg(Bitmap bitmap, int maxPixel) {
        Bitmap nbit;
        // The square's side is the shorter dimension, and the source rect starts at (0,0), so the
        // top-left square is kept. 800×1200 gives the top 800×800, and 1200×800 gives the left
        // part. RGB_565 drops alpha, which JPEG cannot store anyway.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            nbit = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.RGB_565);
        } else {
            nbit = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        }
        byte[] pre_b = null;

        // try to do some compress
        Canvas canvas = new Canvas(nbit);
        Rect bounds = new Rect(0, 0, nbit.getWidth(), nbit.getHeight());
        canvas.drawBitmap(bitmap, new Rect(0, 0, nbit.getWidth(), nbit.getHeight()),
                bounds, null);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // maxPixel is the JPEG quality, from 0 to 100, not a pixel count.
        nbit.compress(Bitmap.CompressFormat.JPEG, maxPixel, baos);
        byte[] b = null;
        // The intermediate square is recycled once encoded; the caller's bitmap is left alone.
        nbit.recycle();
        pre_b = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so ignoring the exception cannot
            // change the result.
            baos.close();

        } catch (Exception ignored) {

        }
        b = pre_b;
        return b;
    }

    /**
     * 缩放至指定宽高
     *
     * @param bmp        源图
     * @param objWidth   缩放的宽
     * @param objHeight  缩放的高
     * @return           返回缩放后的Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bmp, double objWidth, double objHeight){
        float rWidth = bmp.getWidth();
        float rHeight = bmp.getHeight();
        float rScale = 1.0f;// 缩放率

        Matrix matrix = new Matrix();
        // Width and height get separate factors, so the target size is met exactly, and the aspect
        // ratio changes unless the two targets are proportional. Example: 1000×500 to 400×200
        // gives 0.4 on both axes.
        rScale = (float) objWidth / rWidth;
        matrix.postScale(rScale, (float)objHeight / rHeight);

        Bitmap bmpReturn = Bitmap.createBitmap(bmp, 0, 0, (int)rWidth,
                (int)rHeight, matrix, true);

        return bmpReturn;
    }


    public static Bitmap padToRatio(Bitmap original) {
        e.k(original.getWidth() + "============" + original.getHeight());
        // The long side is kept and the other is derived at ratio 1.25. A tall 600×800 picture
        // gives a 1000×800 canvas, drawn 200 px from the left. A square 500×500 also takes the
        // else branch, giving 625×500.
        boolean isWidthBig = original.getWidth() > original.getHeight();
        int targetWidth;
        int targetHeight;
        if (isWidthBig) {
            targetWidth = original.getWidth();
            // A wide picture flatter than 5:4 gets gray bands: 1000×700 gives 1000×800, drawn 50
            // px down. One closer to square overflows: 1000×900 gives 1000×800, drawn at -50, so
            // 50 px are cut from the top and from the bottom.
            targetHeight = (int) (targetWidth / 1.25);
        } else {
            targetHeight = original.getHeight();
            targetWidth = (int) (targetHeight * 1.25);
        }
        Bitmap outputImage = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputImage);
        // Opaque dark gray fills any area the picture does not cover.
        canvas.drawColor(0xFF333333);
        Paint paint = new Paint();
        canvas.drawBitmap(outputImage, 0, 0, paint);
        float centerX = (targetWidth - original.getWidth()) / 2f;
        float centerY = (targetHeight - original.getHeight()) / 2f;
        //draw original image over it
        canvas.drawBitmap(original, centerX, centerY, paint);
        canvas.save();
        canvas.restore();
        return outputImage;

    }


    //缩小到约128k
    public static Bitmap scaleDownBitmap(Bitmap origin) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The full-quality JPEG is encoded only to measure its size; the bytes are then discarded.
        origin.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bm = baos.toByteArray();
        // num is the full-quality JPEG size in units of 128 KB. The integer division truncates to
        // whole KB first. Dividing each side by sqrt(num) scales the area by 1/num, and 0.8
        // shrinks the area by a further 0.64. For example, 512 KB gives num 4, so each side
        // becomes 0.4 of its size. A picture that would not shrink (num up to 0.64) is returned
        // as it is.
        double num = bm.length / 1024 / 128.0;
        if (Math.sqrt(num) <= 0.8) {
            return origin;
        }
        // Both sides share one factor, so scaleBitmap keeps the aspect ratio. At 512 KB, a
        // 1000×800 picture becomes 400×320.
        double width = origin.getWidth() / Math.sqrt(num) *0.8;
        double height = origin.getHeight() / Math.sqrt(num) *0.8;
        return scaleBitmap(origin, width, height);
    }

}
