/*
 * Holds a custom permission name as a string constant for code to reference.
 */
package com.norritec.makeupapp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.start.mxyx.permission.JPUSH_MESSAGE";
  }
}
