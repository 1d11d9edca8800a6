/* A stand-in for the probe's native agent (a JVMTI agent loaded with -agentpath),
 * which can't be had here. It binds BcmRuntime.appendL3Event only: each event it is
 * handed is printed as one line, and accepted. */
#include <stdio.h>
#include <jni.h>

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
   return JNI_OK;
}

JNIEXPORT jboolean JNICALL Java_com_welnomex_probe_l3trace_BcmRuntime_appendL3Event(JNIEnv *env, jobject runtime, jbyte eventType, jint forMethodId) {
   printf("l3 event: type %d, method id %d\n", eventType, forMethodId);
   fflush(stdout);
   return JNI_TRUE;
}
