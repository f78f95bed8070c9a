/*
 * Single constant holding the integer resource id of the file_paths xml resource.
 */
package com.framework.friend;

public final class R$xml {
  public static final int file_paths = 2131755009;
}
