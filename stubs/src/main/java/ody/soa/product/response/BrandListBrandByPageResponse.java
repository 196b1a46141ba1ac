// Stand-in for the product centre answer "BrandListBrandByPageResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;

public class BrandListBrandByPageResponse implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
