/*
 * Sets up the shared BcmRuntime as a caller would and drives one method's Level-3 trace. It
 * registers a probe-services object that prints log calls, then two named callbacks, and walks the
 * registered callbacks printing each one. It turns tracing level 3 on, and while the static
 * level-3 flag is set it appends an entry event and an exit event for method id 42, printing what
 * each append returns. Finally it turns level 3 off. Probe services are registered first, so the
 * runtime has them before any tracing-level change.
 */
import com.welnomex.probe.heap.HeapDetailImpl;
import com.welnomex.probe.heap.HeapReferenceImpl;
import com.welnomex.probe.heap.HeapSummaryImpl;
import com.welnomex.probe.l3trace.ActiveRequestIntf;
import com.welnomex.probe.l3trace.BCMCallback;
import com.welnomex.probe.l3trace.BcmRuntime;
import com.welnomex.probe.l3trace.ProbeServicesInterface;
import com.welnomex.probe.lock.LockContentionInfoImpl;

import java.util.Arrays;

// A caller's part: the probe's services, two callbacks, and an instrumented method's Level-3 events.
public class L3TraceExample {

   /**
    * Only writeLog has an effect: it prints the level, key and parameters. The sample and lookup
    * methods return null, getCurrentThreadId returns 0, and the throw methods do nothing.
    */
   static class PrintingProbeServices implements ProbeServicesInterface {
      public void writeLog(int logLevel, String messageKey, Object[] parmArray) {
         System.out.println("log " + logLevel + " " + messageKey + " " + Arrays.toString(parmArray));
      }
      public Object createHeapSummarySample(HeapSummaryImpl heapSummary) { return null; }
      public Object createHeapDetailSample(HeapDetailImpl heapDetail) { return null; }
      public Object createHeapReference(HeapReferenceImpl heapReference) { return null; }
      public Object createLockContentionInfo(LockContentionInfoImpl lockContentionInfo) { return null; }
      public ActiveRequestIntf getActiveRequest() { return null; }
      public ActiveRequestIntf getActiveRequestForThread(int osThreadID) { return null; }
      public int getCurrentThreadId() { return 0; }
      public void throwNoLockInstrumentationException() {}
      public void throwNoHeapInstrumentationException() {}
      public void throwNoLockCollectionException() {}
      public void throwNoHeapCollectionException() {}
   }

   /**
    * The name passed in is what toString returns, so the walk output shows which callback was
    * visited. Every event method is empty.
    */
   static class NamedCallback implements BCMCallback {
      final String name;
      NamedCallback(String name) { this.name = name; }
      public String toString() { return name; }
      public void methodEntry(String declaringClass, String methodName, String methodSignature, Object targetObject, Object[] methodParmArgs) {}
      public void methodExitNormal(String declaringClass, String methodName, String methodSignature, Object targetObject, Object returnObject) {}
      public void methodExitException(String declaringClass, String methodName, String methodSignature, Object targetObject, Throwable throwable) {}
      public void objectAllocated(String objectClassName, String fromMethodName, int numBytes, Object newObject) {}
      public void lockBeingAcquired(String fromClassName, String fromMethodName, Object targetObject) {}
      public void lockAcquired(String fromClassName, String fromMethodName, Object targetObject) {}
      public void lockFreed(String fromClassName, String fromMethodName, Object targetObject) {}
   }

   public static void main(String[] args) {
      BcmRuntime runtime = BcmRuntime.getBcmRuntime();
      runtime.registerProbeServices(new PrintingProbeServices());
      runtime.registerBCMCallback(new NamedCallback("first callback"));
      runtime.registerBCMCallback(new NamedCallback("second callback"));
      // The walk passes each registered callback to the lambda. The test expects registration
      // order, so "first callback" prints before "second callback".
      runtime.walkBCMCallbacks(callback -> System.out.println("walked " + callback));

      // The test shows that level 3 with enabled set to true turns on both the level-2 and the
      // level-3 static flags. It also shows the change is logged through writeLog.
      runtime.setTracingLevel(3, true);
      int methodId = 42;
      // level3TracingEnabled is a static field, so it is the runtime-wide flag and not a
      // per-instance one.
      if (BcmRuntime.level3TracingEnabled) {
         // The byte labels the event kind: 0 is printed as the entry and 1 as the exit, both for
         // the same method id.
         System.out.println("method entry appended: " + runtime.appendL3Event((byte) 0, methodId));
         System.out.println("method exit appended: " + runtime.appendL3Event((byte) 1, methodId));
      }
      // The test shows that level 3 with enabled set to false clears both flags.
      runtime.setTracingLevel(3, false);
   }
}
