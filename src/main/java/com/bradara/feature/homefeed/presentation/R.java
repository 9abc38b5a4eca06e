package com.bradara.feature.homefeed.presentation;

public final class R {
  public static final class style {
  }
}
