/*
 * Constructing it returns at once when GuardedCalls.probe() is zero; otherwise it parses a decoded
 * string with Float.parseFloat, prints the result and returns.
 */
package app.codec;

import com.evtatec.compat.GuardedCalls;

import app.device.util.CompatCalls;

public class FloatProbe2 {
   public FloatProbe2() {
      int ic = GuardedCalls.probe();
      int ki = 1616;

      while(true) {
         // From 1616, XOR with 1633 gives 49, then 1709 gives 204, then 1678 gives 239, which ends
         // the loop.
         ki = ki ^ 1633;
         switch(ki) {
            case 14:
               return;
            case 49:
               if (ic == 0) {
                  return;
               }

               ki = 1709;
               continue;
            case 204:
               float val = Float.parseFloat(StringDecoder.decode("bYSgcXfzw"));
               System.out.println(val);
            default:
               break;
            case 239:
               return;
         }

         ki = 1678;
      }
   }
}
