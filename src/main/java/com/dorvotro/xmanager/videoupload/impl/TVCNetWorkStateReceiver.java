/*
 * onReceive ignores every intent, so registering or unregistering this receiver changes nothing
 * about uploads in progress.
 */
package com.dorvotro.xmanager.videoupload.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for connectivity changes while the web screen can upload videos. An upload that
 * loses the network fails and reports it through its listener, so a change needs no action here.
 */
public class TVCNetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Both the context and the intent are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
