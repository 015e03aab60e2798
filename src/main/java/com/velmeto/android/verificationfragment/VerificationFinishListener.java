/*
 * Has one method with no arguments and no result; the code page casts its host activity to this
 * type on attach.
 */
package com.velmeto.android.verificationfragment;

/**
 * Implemented by the activity hosting the verification pager; the last page calls it when the user
 * is done.
 */
public interface VerificationFinishListener {
    void onFinish();
}
