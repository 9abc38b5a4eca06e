package com.bradara.feature.hls;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
