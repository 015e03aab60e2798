/*
 * Holds only the status code that the reply models extend; an instance whose status is never set
 * reads 0, the success value.
 */
package com.velmeto.android.models;

/**
 * Envelope of every signed reply: status 0 is success, any other value a failure, and 1 means the
 * token is not logged in (ApiRequest turns it into UnloginException when it checks the login).
 */
public class BaseSignedResultModel {
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
