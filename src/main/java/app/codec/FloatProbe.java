/*
 * Constructing it runs a short state loop that returns at once when GuardedCalls.probe() is zero
 * and otherwise parses a decoded string as a float and prints it.
 */
package app.codec;

import com.evtatec.compat.GuardedCalls;

import app.device.util.AndroidUtils;

public class FloatProbe {
   public FloatProbe() {
      int ic = GuardedCalls.probe();
      int ki = 1616;

      while(true) {
         // The states go 49 (check), 204 (parse, print, break), then 239 (return).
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
               float val = Float.parseFloat(StringDecoder.decode("S0L8Y4gcRjnNa2wtciIrJaQW"));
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
