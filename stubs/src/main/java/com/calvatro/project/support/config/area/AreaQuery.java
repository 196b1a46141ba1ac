// Stand-in for the config centre's area query: the children of one parent area code.
package com.calvatro.project.support.config.area;

import java.io.Serializable;

public class AreaQuery implements Serializable {
    private final Integer parentCode;

    private AreaQuery(Builder builder) {
        this.parentCode = builder.parentCode;
    }

    public Integer getParentCode() {
        return parentCode;
    }

    public static class Builder {
        private Integer parentCode;

        public Builder parentCode(int parentCode) {
            this.parentCode = parentCode;
            return this;
        }

        public AreaQuery build() {
            return new AreaQuery(this);
        }
    }
}
