/*
 * Loading this class stores a fresh anonymous K4.a_2 instance in K4.a_2.a.
 */
package J4;

import I4.d_2;

public abstract class a_2 extends d_2 {
   static {
      K4.a_2.a = new K4.a_2() {
      };
   }
}
