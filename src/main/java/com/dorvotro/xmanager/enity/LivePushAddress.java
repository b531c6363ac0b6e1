/*
 * Carries seven address strings, one per field, each with a plain getter and setter and no
 * validation.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LivePushAddress implements Serializable {

    private String flv1;
    private String hls1;
    /**
     * Every field starts as null and each setter stores whatever string it gets, so callers must
     * handle absent entries. Setting one field never updates another, so no two of them are kept
     * in step.
     */
    private String obs;
    private String rtm;
    private String rtmp;
    private String rtmp1;
    private String udp1;

    public String getFlv1() {
        return flv1;
    }

    public String getHls1() {
        return hls1;
    }

    public String getObs() {
        return obs;
    }

    public String getRtm() {
        return rtm;
    }

    public String getRtmp() {
        return rtmp;
    }

    public String getRtmp1() {
        return rtmp1;
    }

    public String getUdp1() {
        return udp1;
    }

    public void setFlv1(String flv1) {
        this.flv1 = flv1;
    }

    public void setHls1(String hls1) {
        this.hls1 = hls1;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setRtm(String rtm) {
        this.rtm = rtm;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public void setRtmp1(String rtmp1) {
        this.rtmp1 = rtmp1;
    }

    public void setUdp1(String udp1) {
        this.udp1 = udp1;
    }
}
