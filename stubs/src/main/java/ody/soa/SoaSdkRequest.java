// Stand-in for the remote-service SDK's request base: SELF is the request itself, R the answer SoaSdk.invoke returns.
package ody.soa;

import org.springframework.beans.BeanUtils;

public abstract class SoaSdkRequest<SELF extends SoaSdkRequest<SELF, R>, R> {

    /** Copies the matching bean properties of src (a project DTO or a request of the same type) into this request. */
    @SuppressWarnings("unchecked")
    public SELF copyFrom(Object src) {
        if (src != null) {
            BeanUtils.copyProperties(src, this);
        }
        return (SELF) this;
    }
}
