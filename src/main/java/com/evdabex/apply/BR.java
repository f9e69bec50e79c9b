package com.evdabex.apply;

/**
 * Data binding variable ids, as the build generates them; _all (0) stands for "every property".
 */
public class BR {
  public static final int _all = 0;
}
