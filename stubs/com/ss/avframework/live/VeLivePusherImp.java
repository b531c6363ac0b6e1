// Stand-in for the live SDK's pusher (not served by any registry): keeps the configuration it was
// built with; it captures and pushes nothing.
package com.ss.avframework.live;

public class VeLivePusherImp implements VeLivePusher {
    private final VeLivePusherConfiguration configuration;

    public VeLivePusherImp(VeLivePusherConfiguration configuration) {
        this.configuration = configuration;
    }
}
