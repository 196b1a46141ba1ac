// Stand-in for the remote-service SDK's exceptions: a remote centre's refusal, with its error code.
package ody.soa;

public class SoaSdkException extends RuntimeException {
    private final String code;

    public SoaSdkException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The remote centre answered with an error. */
    public static class SoaSdkResponseException extends SoaSdkException {
        public SoaSdkResponseException(String code, String message) {
            super(code, message);
        }
    }
}
