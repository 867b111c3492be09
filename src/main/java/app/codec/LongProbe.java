/*
 * Constructing it returns at once when GuardChecks.probe() is positive; otherwise it parses a
 * decoded string with Long.valueOf, prints it and returns.
 */
package app.codec;

import com.evtatec.compat.ViewCompat;

import app.guard.GuardChecks;

public class LongProbe {
   public LongProbe() {
      int ic = GuardChecks.probe();
      int ki = 1616;

      while(true) {
         // The states go 49 (check), 204 (parse, print, break), then 239 (return).
         ki = ki ^ 1633;
         switch(ki) {
            case 14:
               return;
            case 49:
               if (ic > 0) {
                  return;
               }

               ki = 1709;
               continue;
            case 204:
               Long val = Long.valueOf(StringDecoder.decode("1WlCa6VdITaTyC2whk"));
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
