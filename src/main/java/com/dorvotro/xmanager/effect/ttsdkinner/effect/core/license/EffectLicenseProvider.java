package com.dorvotro.xmanager.effect.ttsdkinner.effect.core.license;

import android.content.Context;

import video.effect.EffectPathProvider;

/**
 * Contract for license checks. getLastErrorCode reports the outcome of the most recent
 * checkLicenseResult call, so read it after that call returns false.
 */
public interface EffectLicenseProvider {

    /**
     * The provider the effect engine checks its licence with: offline, against the licence file
     * that paths names.
     */
    static EffectLicenseProvider getInstance(Context context, EffectPathProvider paths) {
        return new OfflineLicenseProvider(paths.getLicensePath());
    }

    /**
     * 检查License是否正确
     *
     * @return 是否通过License验证
     */
    boolean checkLicenseResult(String licensePath);

    /**
     * 获取最后一次License检测的错误码  @return 最后一次License检测的错误码
     */
    int getLastErrorCode();

    /**
     * 获取License鉴权方式
     *
     * @return 返回License鉴权方式
     */
    LICENSE_MODE_ENUM getLicenseMode();


    /**
     * 提供License文件
     *
     * @return 返回license文件
     */
    String getLicensePath();

    /**
     * 鉴权模式枚举
     */
    enum LICENSE_MODE_ENUM {
        /**
         * 离线鉴权
         */
        OFFLINE_LICENSE,
        /**
         * 在线鉴权
         */
        ONLINE_LICENSE,
    }
}
