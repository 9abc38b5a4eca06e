package com.bradara.feature.hls.api;

public final class R {
}
