/* Stand-in for Google User Messaging Platform (UMP consent SDK), which is not served here. Consent is not required: ads may be requested. */
package com.google.android.ump;

/** Stand-in for FormError. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }
}
