/*
 * Declares the view of one traced request: a short type code, a request name and an application
 * name, plus lock-contention state. The lock methods come in pairs. setLockWait and
 * notWaitingForLock set and clear the single LockWait returned by getLockWait. newLockAcquired and
 * lockNowFreed add and remove ObjectLocked entries, which are walked through
 * getIteratorForHeldLocks.
 */
package com.welnomex.probe.l3trace;

import com.welnomex.probe.lock.LockWait;
import com.welnomex.probe.lock.ObjectLocked;

import java.util.Iterator;

public interface ActiveRequestIntf {
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n\n5724-L62\n\n(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)64 1.4 ppe.probe/src/java/com/welnomex/probe/l3trace/ActiveRequestIntf.java, am_ppe.probe, itcam61_refresh, 20090122_FP4 3/20/06 23:20:34\n\n";

  // Constants to describe the type of a Request

  public static final short REQUESTTYPE_SERVERNAME = 0;
  /**
   * The type codes are consecutive short values starting at zero, one per kind of request or
   * event.
   */
  public static final short REQUESTTYPE_CLASS = 1;
  public static final short REQUESTTYPE_REQUEST = 2;
  public static final short REQUESTTYPE_METHOD = 3;
  public static final short REQUESTTYPE_SERVLET = 4;
  public static final short REQUESTTYPE_EJB = 5;
  public static final short REQUESTTYPE_TRACE = 6;
  public static final short REQUESTTYPE_SQL = 7;
  public static final short REQUESTTYPE_GC = 8;
  public static final short REQUESTTYPE_JMS = 9;
  public static final short REQUESTTYPE_JCA = 10;
  public static final short REQUESTTYPE_JNDI = 11;
  public static final short REQUESTTYPE_MAIL = 12;
  public static final short REQUESTTYPE_SAMPLING = 13;
  public static final short REQUESTTYPE_GPS = 14;
  public static final short REQUESTTYPE_DROPPED = 15;
  public static final short REQUESTTYPE_CTG = 16;
  public static final short REQUESTTYPE_MQI = 17;
  public static final short REQUESTTYPE_PORTAL_AUTH = 18;
  public static final short REQUESTTYPE_PORTAL_AC = 19;
  public static final short REQUESTTYPE_PORTAL_CREDENTIALVAULT = 20;
  public static final short REQUESTTYPE_PORTAL_CONTENTACCESS = 21;
  public static final short REQUESTTYPE_PORTAL_PAGE = 22;
  public static final short REQUESTTYPE_PORTAL_PORTLET = 23;
  public static final short REQUESTTYPE_PSSTATUS = 24;
  public static final short REQUESTTYPE_EXCEPTION = 25;
  public static final short REQUESTTYPE_MQ = 26;
  public static final short REQUESTTYPE_GPSMQ = 27;
  public static final short REQUESTTYPE_DOVERBFOR = 28;
  public static final short REQUESTTYPE_POLLFOREVENTS = 29;



  /**
   * Returns one of the REQUESTTYPE codes above. Being a plain short, nothing in the interface
   * holds the value to that range.
   */
  public short getRequestType();
  public String getRequestName();
  public String getApplicationName();


  // Lock Contention Analysis Support

  public void setLockWait(LockWait lockWait);
  public void notWaitingForLock();
  public void newLockAcquired(ObjectLocked lock);
  public void lockNowFreed(ObjectLocked lock);
  /**
   * The Iterator is raw, so elements come back as Object and callers must cast them.
   */
  public Iterator getIteratorForHeldLocks();
  public LockWait getLockWait();
}
