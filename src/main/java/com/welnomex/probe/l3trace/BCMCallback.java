/*
 * Declares the hooks invoked around instrumented code: method entry, normal exit and exit by
 * exception, object allocation, and three stages of a monitor lock (being acquired, acquired,
 * freed). Implementations are registered with BcmRuntime, which hands each of them to a
 * BCMCallbackWalker.
 */
package com.welnomex.probe.l3trace;

public interface BCMCallback {
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n\n5724-L62\n\n(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)59 1.5 ppe.probe/src/java/com/welnomex/probe/l3trace/BCMCallback.java, am_ppe.probe, itcam61_refresh, 20090122_FP4 3/20/06 23:21:04\n\n";

  /**
   * methodParmArgs carries the call's arguments as Objects, alongside the class, name and
   * signature strings that identify the method.
   */
  public void methodEntry(String declaringClass, String methodName, String methodSignature, Object targetObject, Object[] methodParmArgs);

  public void methodExitNormal(String declaringClass, String methodName, String methodSignature, Object targetObject, Object returnObject);

  public void methodExitException(String declaringClass, String methodName, String methodSignature, Object targetObject, Throwable throwable);

  /**
   * numBytes is an int, so a single allocation size is limited to the int range.
   */
  public void objectAllocated(String objectClassName, String fromMethodName, int numBytes, Object newObject);

  public void lockBeingAcquired(String fromClassName, String fromMethodName, Object targetObject);

  public void lockAcquired(String fromClassName, String fromMethodName, Object targetObject);

  public void lockFreed(String fromClassName, String fromMethodName, Object targetObject);

}
