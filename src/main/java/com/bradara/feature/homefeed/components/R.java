package com.bradara.feature.homefeed.components;

public final class R {
}
