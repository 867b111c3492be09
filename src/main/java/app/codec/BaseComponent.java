/*
 * An abstract ResizableView that holds child components in a view group: subclasses supply
 * onCreateView_3 and getView_3, while the add and attach methods place children into the group
 * that ReflectionHelper.getViewGroup returns for this component. The constructor and
 * attachComponent each end in the same probe-guarded loop that may print a parsed value.
 */
package app.codec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ViewCompat;

import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import app.device.util.WebHelper;

import app.guard.ReflectionHelper;

public abstract class BaseComponent extends ResizableView {
   public BaseComponent(Context context) {
      super(context);
      int ic = ViewCompat.probe();
      int ki = 1616;

      // ki starts at 1616, and 1616 XOR 1633 is 49, the check that returns when ic is negative;
      // otherwise ki becomes 1709, giving 204, which parses with Integer.valueOf, prints and
      // breaks, then 1678 gives 239, which returns.
      while(true) {
         ki = ki ^ 1633;
         switch(ki) {
            case 14:
               return;
            case 49:
               if (ic < 0) {
                  return;
               }

               ki = 1709;
               continue;
            case 204:
               Integer val = Integer.valueOf(StringDecoder.decode("MDYp6p3gwRKLWs"));
               System.out.println(val);
            default:
               break;
            case 239:
               return;
         }

         ki = 1678;
      }
   }

   public void addComponent(ResizableView v) {
      ViewGroup g = ReflectionHelper.getViewGroup(this);
      ViewCompat.addView(g, ObjectCasts.getView(v));
   }

   public void addComponent(ResizableView v, int l, int r) {
      ViewGroup g = ReflectionHelper.getViewGroup(this);
      ViewCompat.addViewSized(g, ObjectCasts.getView(v), l, r);
   }

   public abstract ViewGroup onCreateView_3(Context context);

   @Override
   public View onCreateView_2(Context context) {
      return ViewCompat.createView(this, context);
   }

   public abstract ViewGroup getView_3();

   @Override
   public View getView_2() {
      return ReflectionHelper.getViewGroup(this);
   }

   public void attachComponent(ResizableView view) {
      AndroidBridge.attach(this, view);
      int ic = CompatCalls.probe();
      int ki = 1616;

      while(true) {
         // Same sequence as in the constructor, run after the view is attached; here
         // Integer.decode also accepts hex and octal prefixes, and text it cannot read throws
         // NumberFormatException.
         ki = ki ^ 1633;
         switch(ki) {
            case 14:
               return;
            case 49:
               if (ic < 0) {
                  return;
               }

               ki = 1709;
               continue;
            case 204:
               Integer val = Integer.decode(StringDecoder.decode("t1Zdb3pzPgVhNOTzFsoSImR"));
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
