/*
 * Pairs each search mode with an identical uppercase raw string. safeValueOf turns a raw string
 * back into a constant and falls back to $UNKNOWN.
 */
package com.beltebex.mangaapp.type;

public enum SearchMod  {
  POPULAR("POPULAR"), 
  LATEST("LATEST"), 
  ALPHABET("ALPHABET"), 
  NEW("NEW"), 
  COMPLETED("COMPLETED"), 
  /**
   * Fallback constant for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SearchMod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact, so "latest" or null yields $UNKNOWN, and the string "$UNKNOWN" also maps to
   * $UNKNOWN.
   */
  public static SearchMod safeValueOf(String rawValue) {
    for (SearchMod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
