package com.bradara.feature.hls.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
