// Stand-in for the ad-management (SSAI) SDK's ProxyServer, which no registry serves: only its Task, which
// carries the event source a proxy response is reported on.
package com.velnodex.admanagement.net;

import com.velnodex.admanagement.EventSource;

public class ProxyServer {
    public static class Task {
        public final EventSource eventSource = new EventSource();
    }
}
