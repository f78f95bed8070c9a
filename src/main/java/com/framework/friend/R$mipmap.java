/*
 * Android resource ids for the app's mipmap images, one public static final int per image. Callers
 * pass these ids to resource lookups instead of holding images, and because they are compile-time
 * constants, Java copies each value into any class that reads it.
 */
package com.framework.friend;

public final class R$mipmap {
  /**
   * Ids rise in the same order as the alphabetical names but are not contiguous: back is
   * 2131492868 while empty is 2131492872, so never compute one id from another.
   */
  public static final int add = 2131492864;
  
  public static final int arrow_bottom = 2131492865;
  
  public static final int arrow_fresh = 2131492866;
  
  public static final int arrows_more = 2131492867;
  
  public static final int back = 2131492868;
  
  public static final int empty = 2131492872;
  
  public static final int ic_default_account = 2131492873;
  
  public static final int ic_launcher = 2131492874;
  
  public static final int ic_local = 2131492875;
  
  public static final int icon_back_black = 2131492876;
  
  public static final int icon_popu_pointer_bottom = 2131492877;
  
  public static final int icon_popu_pointer_top = 2131492878;
  
  public static final int loading = 2131492879;
  
  /**
   * After loading at 2131492879, the next id is 2131492900.
   */
  public static final int pop_icon_close = 2131492900;
  
  public static final int pop_img_local_remind = 2131492902;
  
  public static final int pop_img_remind = 2131492903;
  
  public static final int remind_icon_default = 2131492908;
  
  public static final int remind_icon_select = 2131492909;
  
  public static final int user_pop_book = 2131492923;
  
  public static final int user_pop_save = 2131492924;
}
