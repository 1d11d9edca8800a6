package com.welnomex.probe.l3trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BcmRuntimeTest {

   /**
    * Each entry is [level, key, parameters as a list], so the entries compare with assertEquals.
    */
   private final List<Object> logs = new ArrayList<Object>();

   // the caller's part: only the methods the runtime calls do anything
   private <T> T caller(Class<T> type) {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
         if (method.getName().equals("writeLog")) {
            logs.add(Arrays.asList(args[0], args[1], Arrays.asList((Object[]) args[2])));
         }
         return null;
      }));
   }

   @Test
   public void walksRegisteredCallbacksInOrder() {
      BcmRuntime runtime = BcmRuntime.getBcmRuntime();
      BCMCallback first = caller(BCMCallback.class);
      BCMCallback second = caller(BCMCallback.class);
      runtime.registerBCMCallback(first);
      runtime.registerBCMCallback(second);
      assertTrue(runtime.registeredBCMCallbacks());

      List<BCMCallback> walked = new ArrayList<BCMCallback>();
      runtime.walkBCMCallbacks(walked::add);
      assertTrue(walked.size() == 2 && walked.get(0) == first && walked.get(1) == second);
   }

   @Test
   public void tracingLevelSetsFlagsAndLogsThem() {
      BcmRuntime runtime = BcmRuntime.getBcmRuntime();
      runtime.registerProbeServices(caller(ProbeServicesInterface.class));
      checkLevel(runtime, 3, true, true, true);
      checkLevel(runtime, 3, false, false, false);
      checkLevel(runtime, 2, true, true, false);
      checkLevel(runtime, 1, true, false, false);
      // Level 1002 gives the same flags as level 2: level 2 on, level 3 off.
      checkLevel(runtime, 1002, true, true, false);
      // Five checkLevel calls, each adding one writeLog entry.
      assertEquals(5, logs.size());

      runtime.registerProbeServices(null);
      runtime.setTracingLevel(2, true);
      assertTrue(BcmRuntime.level2TracingEnabled && !BcmRuntime.level3TracingEnabled);
      assertEquals(5, logs.size());
   }

   private void checkLevel(BcmRuntime runtime, int level, boolean probeEnabled, boolean level2, boolean level3) {
      runtime.setTracingLevel(level, probeEnabled);
      assertEquals(level2, BcmRuntime.level2TracingEnabled);
      assertEquals(level3, BcmRuntime.level3TracingEnabled);
      List<String> flags = Arrays.asList(String.valueOf(level2), String.valueOf(level3));
      // Each log entry holds the flags as strings. For example, level 2 enabled gives ["true",
      // "false"].
      assertEquals(Arrays.asList(ProbeServicesInterface.LOG_INFO, "PROBE_L3TRACE_BCMRUNTIME", flags), logs.get(logs.size() - 1));
   }
}
