/*
 * Holds the app's C2D_MESSAGE permission name as a nested string constant.
 */
package com.fendavia.shapping.photo.effect.camera;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fendavia.shapping.photo.effect.camera.permission.C2D_MESSAGE";
  }
}
