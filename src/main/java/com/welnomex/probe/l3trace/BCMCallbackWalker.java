/*
 * Visitor for BcmRuntime.walkBCMCallbacks, which calls gotBCMCallback once for each registered
 * callback, in registration order, while holding the registry lock.
 */
package com.welnomex.probe.l3trace;

public interface BCMCallbackWalker {
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n\n5724-L62\n\n(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)60 1.5 ppe.probe/src/java/com/welnomex/probe/l3trace/BCMCallbackWalker.java, am_ppe.probe, itcam61_refresh, 20090122_FP4 3/20/06 23:21:11\n\n";

  public void gotBCMCallback(BCMCallback thisBCMCallback);

}
