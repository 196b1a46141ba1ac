// Stand-in for the platform's entity marker (library code): an object the generic CRUD can turn into another by its properties.
package com.calvatro.project.base;

import org.springframework.beans.BeanUtils;

public interface IEntity {

    default <T> T convertTo(Class<T> type) {
        T target = BeanUtils.instantiateClass(type);
        BeanUtils.copyProperties(this, target);
        return target;
    }
}
