package com.bradara.feature.hls;

public final class R {
}
