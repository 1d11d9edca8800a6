/*
 * Keeps one BcmRuntime instance, a static registry of BCMCallback listeners and two public tracing
 * flags read as global switches. registerBCMCallback and walkBCMCallbacks both synchronize on the
 * registry list, so a walk never sees a half-finished add. setTracingLevel turns a numeric level
 * into the flags and reports them through the ProbeServicesInterface given to
 * registerProbeServices. When no services are registered, the flags change but nothing is logged.
 * The native methods need their native library loaded before use, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.welnomex.probe.l3trace;

import java.util.ArrayList;

public class BcmRuntime {

   public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n\n5724-L62\n\n(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)61 1.10 ppe.probe/src/java/com/welnomex/probe/l3trace/BcmRuntime.java, am_ppe.probe, itcam61_refresh, 20090122_FP4 8/30/06 17:30:32\n\n";

   private static BcmRuntime theOneAndOnly = null;
   /**
    * Static and shared by every caller. Entries are only ever added, never removed.
    */
   private static ArrayList<BCMCallback> registeredBCMCallbacks = new ArrayList<BCMCallback>();
   /**
    * Public, static and writable by any code. setTracingLevel keeps L3 on only when L2 is also on.
    */
   public static boolean level3TracingEnabled = false;
   public static boolean level2TracingEnabled = false;

   /**
    * Set true by the first registration and never reset in this class.
    */
   static private boolean isBCMCallbacks = false;
   static private int numberBCMCallbacks = 0;

   private ProbeServicesInterface registeredProbeServices;

   private static final byte L3_METHOD_ENTRY = 0;
   private static final byte L3_METHOD_EXIT = 1;



   private BcmRuntime() {
      super();
   }



   /**
    * Creates the instance on the first call and returns the stored one after that.
    */
   public static BcmRuntime getBcmRuntime() {
      if (theOneAndOnly == null) {
         theOneAndOnly = new BcmRuntime();
      }
      return theOneAndOnly;
   }



    /**
     * Implemented natively. It is public, unlike the two private class-event natives below.
     */
    public native boolean appendL3Event(byte eventType, int forMethodId);
   private native boolean sendClassEventNative(int numClasses, String name, int[] ids, String[] superClassNames, String [] superClassIds);
   private native boolean sendClassUnloadEventNative(int numClasses, String name, int[] ids);



   public void registerBCMCallback(BCMCallback newBCMCallback) {
      synchronized(registeredBCMCallbacks) {
         registeredBCMCallbacks.add(newBCMCallback);
         numberBCMCallbacks++;
      }
      isBCMCallbacks = true;
   }



   /**
    * True once any callback has been registered, and it stays true because nothing removes
    * entries.
    */
   public boolean registeredBCMCallbacks() {
      return (registeredBCMCallbacks.size() > 0);
   }



   /**
    * The lock is held for the whole walk, so a registration from another thread waits until it
    * ends. iSize is read once, so a callback added during the walk by the walker's own thread is
    * not visited.
    */
   public void walkBCMCallbacks(BCMCallbackWalker processCallback) {
      synchronized(registeredBCMCallbacks) {
         int iSize = registeredBCMCallbacks.size();
         for (int x=0; x<iSize; x++) {
            processCallback.gotBCMCallback(registeredBCMCallbacks.get(x));
         }
      }
   }



   /**
    * A disabled probe forces both flags off whatever newLevel is. Otherwise the level decides: 0
    * or 1 clears both, 2 sets only L2, and 3 or more sets both.
    */
   public void setTracingLevel(int newLevel, boolean isProbeEnabled) {
      if (isProbeEnabled == false) {
         level3TracingEnabled = false;
         level2TracingEnabled = false;

         String logKey = "PROBE_L3TRACE_BCMRUNTIME";
         if (registeredProbeServices != null) {
            registeredProbeServices.writeLog(ProbeServicesInterface.LOG_INFO, logKey, new Object[] {Boolean.toString(level2TracingEnabled), Boolean.toString(level3TracingEnabled)});
         }
      }
      else {
         // One 1000 offset is stripped: 1003 becomes 3 (both on) and 1002 becomes 2 (L2 only).
         // 2000 becomes 1000, which is still at least 3, so both flags turn on.
         if (newLevel >= 1000) newLevel -= 1000;
         if (newLevel >= 2) {
            level2TracingEnabled = true;
            if (newLevel >= 3) {
               level3TracingEnabled = true;
            }
            else {
               level3TracingEnabled = false;
            }
         }
         else {
            level3TracingEnabled = false;
            level2TracingEnabled = false;
         }

         String logKey = "PROBE_L3TRACE_BCMRUNTIME";
         if (registeredProbeServices != null) {
            // Logs the new state as two strings, L2 first, such as "true", "false".
            registeredProbeServices.writeLog(ProbeServicesInterface.LOG_INFO, logKey, new Object[] {Boolean.toString(level2TracingEnabled), Boolean.toString(level3TracingEnabled)});
         }
      }
   }



   /**
    * Replaces any earlier services object. Passing null makes setTracingLevel stop logging.
    */
   public void registerProbeServices(ProbeServicesInterface newProbeServices) {
      registeredProbeServices = newProbeServices;
   }



   public ProbeServicesInterface getRegisteredProbeServices() {
      return registeredProbeServices;
   }


}
