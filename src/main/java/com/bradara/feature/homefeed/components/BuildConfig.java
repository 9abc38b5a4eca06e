package com.bradara.feature.homefeed.components;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
