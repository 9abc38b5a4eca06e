// Stand-in for the ad-management (SSAI) SDK's AnalyticParser, which no registry serves: only the handler's
// parsed values that AnalyticPayload reads.
package com.velnodex.admanagement;

import java.util.Date;
import java.util.List;

public class AnalyticParser {
    public static class AnalyticHandler {
        public List<AdBreak> linearAdBreaks;
        public List<AdBreak> nonLinearAdBreaks;
        public List<AdBreak> displayAdBreaks;
        public StreamData streamData;
        public long earlyReturn;
    }

    public static class StreamData {
        public String streamName;
        public int streamDuration;
        public String host;
        public String hostSuffix;
        public Date pdtInitial;
        public Date pdtStart;
        public Date pdtEnd;
    }
}
