// Stand-in for the platform's SOA call input (library code): the company and the data of a remote call.
package com.calvatro.soa;

import java.io.Serializable;

public class InputDTO<T> implements Serializable {
    private Long companyId;
    private T data;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
