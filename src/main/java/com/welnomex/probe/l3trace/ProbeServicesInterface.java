/*
 * Declares what the tracing layer asks of its host. It covers leveled logging by message key, and
 * wrapping heap and lock-contention data into host-side sample objects. It also looks up the
 * active request for the current thread or a given OS thread, and raises RemoteException when heap
 * or lock instrumentation or collection is unavailable. BcmRuntime keeps one implementation and
 * uses only writeLog, to report tracing-level changes.
 */
package com.welnomex.probe.l3trace;

import com.welnomex.probe.heap.HeapDetailImpl;
import com.welnomex.probe.heap.HeapReferenceImpl;
import com.welnomex.probe.heap.HeapSummaryImpl;
import com.welnomex.probe.lock.LockContentionInfoImpl;

import java.rmi.RemoteException;

public interface ProbeServicesInterface {

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n\n5724-L62\n\n(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)65 1.5 ppe.probe/src/java/com/welnomex/probe/l3trace/ProbeServicesInterface.java, am_ppe.probe, itcam61_refresh, 20090122_FP4 3/20/06 23:20:35\n\n";

    // Constants used in writeLog() call

  public static final int LOG_ERROR = -2;
  public static final int LOG_WARN = -1;
  public static final int LOG_INFO = 0;
  public static final int LOG_DEBUG = 1;
  public static final int LOG_TRACE = 2;


   /**
    * parmArray holds the values for the message named by messageKey.
    */
   public void writeLog(int logLevel, String messageKey, Object[] parmArray);

   public Object createHeapSummarySample(HeapSummaryImpl heapSummary);
   public Object createHeapDetailSample(HeapDetailImpl heapDetail);
   public Object createHeapReference(HeapReferenceImpl heapReference);
   public Object createLockContentionInfo(LockContentionInfoImpl lockContentionInfo);

   public ActiveRequestIntf getActiveRequest();
   public ActiveRequestIntf getActiveRequestForThread(int osThreadID);
   public int getCurrentThreadId();

   /**
    * Each throw method is declared to throw RemoteException, so callers must handle or declare it.
    */
   public void throwNoLockInstrumentationException() throws RemoteException;
   public void throwNoHeapInstrumentationException() throws RemoteException;
   public void throwNoLockCollectionException() throws RemoteException;
   public void throwNoHeapCollectionException() throws RemoteException;


}
