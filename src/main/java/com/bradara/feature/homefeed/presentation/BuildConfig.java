package com.bradara.feature.homefeed.presentation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
