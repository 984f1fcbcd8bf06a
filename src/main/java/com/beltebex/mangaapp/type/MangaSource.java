/*
 * Pairs each constant with its lowercase raw string and maps raw strings back with safeValueOf.
 * Unlike valueOf, safeValueOf returns $UNKNOWN instead of throwing when nothing matches.
 */
package com.beltebex.mangaapp.type;

public enum MangaSource  {
  MR("mr"), 
  MH("mh"), 
  MN("mn"), 
  MF("mf"), 
  KM("km"), 
  MR01("mr01"), 
  MR02("mr02"), 
  MN01("mn01"), 
  MN02("mn02"), 
  MN03("mn03"), 
  MN04("mn04"), 
  MN05("mn05"), 
  MH01("mh01"), 
  MF01("mf01"), 
  MT01("mt01"), 
  M01("m01"), 
  M02("m02"), 
  M03("m03"), 
  M04("m04"), 
  M05("m05"), 
  /**
   * Fallback constant for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MangaSource(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive scan over values(): "mr01" gives MR01, while "MR01" or null gives
   * $UNKNOWN.
   */
  public static MangaSource safeValueOf(String rawValue) {
    for (MangaSource enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
