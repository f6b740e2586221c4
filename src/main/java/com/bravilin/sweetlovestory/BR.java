package com.bravilin.sweetlovestory;

/**
 * Binding variable ids of the app's layouts.
 */
public class BR {
  /**
   * These ids index the mapper's BR_NAMES array, so each must stay below 14.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int bgItem = 2;

  public static final int onItemClickListener = 8;

  public static final int page = 9;

  public static final int viewModel = 13;
}
