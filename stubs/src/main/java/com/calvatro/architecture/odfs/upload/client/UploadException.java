// Stand-in for the file-server client's failure: raised when a file cannot be stored, read or removed.
package com.calvatro.architecture.odfs.upload.client;

public class UploadException extends Exception {

    public UploadException(String message) {
        super(message);
    }

    public UploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
