/*
 * Declares an empty class in the lock package, with no members.
 */
package com.welnomex.probe.lock;

public class LockWait {
}
