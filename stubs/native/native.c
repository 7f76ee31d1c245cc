/*
 * Stand-in for the app's native library "native" (libnative.so), which is not available.
 * The real library hides the app's strings; this one holds no key and no string of the app:
 * every JNI function that me.lam.calculatorvault.Native declares throws a Java exception,
 * so Native's getters fall back on their own placeholders.
 */
#include <jni.h>

static jstring refuse(JNIEnv *env) {
    jclass type = (*env)->FindClass(env, "java/lang/UnsupportedOperationException");
    if (type != NULL) {
        (*env)->ThrowNew(env, type, "native library stand-in");
    }
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_me_lam_calculatorvault_Native_getNativePassword(JNIEnv *env, jclass cls, jobject context) {
    return refuse(env);
}

JNIEXPORT jstring JNICALL
Java_me_lam_calculatorvault_Native_getNativeBannerAdUnitId(JNIEnv *env, jclass cls, jobject context) {
    return refuse(env);
}

JNIEXPORT jstring JNICALL
Java_me_lam_calculatorvault_Native_getNativeInterstitialAdUnitId(JNIEnv *env, jclass cls, jobject context) {
    return refuse(env);
}
