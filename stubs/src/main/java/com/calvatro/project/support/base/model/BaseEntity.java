// Stand-in for the platform's base entity (library code): the id every row carries.
package com.calvatro.project.support.base.model;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
