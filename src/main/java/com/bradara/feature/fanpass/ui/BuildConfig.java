package com.bradara.feature.fanpass.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
