/*
 * Declares an empty heap-reference type, handed to createHeapReference.
 */
package com.welnomex.probe.heap;

public class HeapReferenceImpl {
}
