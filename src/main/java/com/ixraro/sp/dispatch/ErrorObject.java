/*
 * Describes one error pattern: a code, an optional message and url to match, and a description to
 * show.
 */
package com.ixraro.sp.dispatch;

import android.text.TextUtils;

public class ErrorObject {
    private int errorCode;
    private String sms;
    private String url;
    private String description;

    public ErrorObject(int errorCode, String sms, String url, String description) {
        this.errorCode = errorCode;
        this.sms = sms;
        this.url = url;
        this.description = description;
    }

    /**
     * Leaves description null, so getDescription returns null for such objects.
     */
    public ErrorObject(int errorCode, String sms, String url) {
        this.errorCode = errorCode;
        this.sms = sms;
        this.url = url;
    }

    public ErrorObject(int errorCode, String sms) {
        this.errorCode = errorCode;
        this.sms = sms;
    }

    /**
     * This overloads Object.equals rather than overriding it, so collection lookups such as
     * contains do not call it. Matching is one-sided: an empty sms or url on this object is a
     * wildcard, while a set one must equal the argument's, ignoring case. Example: entry
     * (12301302, null, null) matches any message with code 12301302. The argument must not be
     * null.
     */
    public boolean equals(ErrorObject errorObject){
        if(this.errorCode==errorObject.errorCode) {
            if (TextUtils.isEmpty(sms)) {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                //url
                return url.equalsIgnoreCase(errorObject.url);
            }
            if (sms.equalsIgnoreCase(errorObject.sms)) {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                //url
                return url.equalsIgnoreCase(errorObject.url);
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "ErrorObject{" +
                "errorCode=" + errorCode +
                ", sms='" + sms + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public String getDescription() {
        return description;
    }
}
