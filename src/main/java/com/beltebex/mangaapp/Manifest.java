/*
 * Exposes a single permission name string as a nested constant.
 */
package com.beltebex.mangaapp;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "com.mangawolrdapp.mangaapp.permission.C2D_MESSAGE";
  }
}
