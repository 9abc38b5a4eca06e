package com.bradara.feature.homefeed.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
