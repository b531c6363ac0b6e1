// Stand-in for the one-tap phone login SDK (com.mobile.auth.gatewayauth): its log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }
}
