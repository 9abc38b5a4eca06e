package com.bradara.feature.fanpass.ui;

public final class R {
}
