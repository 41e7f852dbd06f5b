/*
 * Static holder of five g1.e_2 content objects built once at class initialization. Each has its
 * own integer key, false as the second argument and a LeaveButtonContent or ColorFilterHolder
 * body.
 */
package app.voice.ui;

import app.common.ColorFilterHolder;

public abstract class Composables {

   public static final g1.e_2 firstContent;
   public static final g1.e_2 secondContent;
   public static final g1.e_2 thirdContent;
   public static final g1.e_2 fourthContent;
   public static final g1.e_2 fifthContent;


   static {
      // Built once in the static initializer, so every reader shares the same instance.
      firstContent = new g1.e_2(-1949071568, false, new LeaveButtonContent(0));
      secondContent = new g1.e_2(-1391027433, false, new ColorFilterHolder(12, (byte)0));
      thirdContent = new g1.e_2(-1102865088, false, new ColorFilterHolder(13, (byte)0));
      fourthContent = new g1.e_2(-365797741, false, new ColorFilterHolder(14, (byte)0));
      fifthContent = new g1.e_2(1015322479, false, new LeaveButtonContent(1));
   }
}
