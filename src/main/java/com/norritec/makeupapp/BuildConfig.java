package com.norritec.makeupapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
