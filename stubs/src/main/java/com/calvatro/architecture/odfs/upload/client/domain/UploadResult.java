// Stand-in for the file-server client's answer: how many files succeeded, one item per file, and the failure if any.
package com.calvatro.architecture.odfs.upload.client.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadResult implements Serializable {
    private int successCount;
    private List<ItemResult> resultDetail = new ArrayList<>();
    private Exception exception;

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public List<ItemResult> getResultDetail() {
        return resultDetail;
    }

    public void setResultDetail(List<ItemResult> resultDetail) {
        this.resultDetail = resultDetail;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
