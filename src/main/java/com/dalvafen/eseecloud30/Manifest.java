/*
 * Holds the application's custom permission names as string constants so code can refer to them by
 * field rather than by literal.
 */
package com.dalvafen.eseecloud30;

public final class Manifest {
  /**
   * Every name starts with the application ID prefix.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.wotianyan.wty.permission.C2D_MESSAGE";

    public static final String HANDLE_PUSH = "com.wotianyan.wty.permission.HANDLE_PUSH";

    public static final String JPUSH_MESSAGE = "com.wotianyan.wty.permission.JPUSH_MESSAGE";

    public static final String MESSAGE = "com.wotianyan.wty.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.wotianyan.wty.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.wotianyan.wty.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.wotianyan.wty.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.wotianyan.wty.permission.PUSH_WRITE_PROVIDER";
  }
}
