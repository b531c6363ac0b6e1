// Stand-in for the live SDK's pusher interface (not served by any registry). The app only builds
// one through VeLivePusherConfiguration.build() and calls nothing on it.
package com.ss.avframework.live;

public interface VeLivePusher {
}
