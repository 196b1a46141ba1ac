/*
 * Serializable holder of a node's id, its parent's id and a label; each accessor only reads or
 * writes its field and checks nothing, not even null.
 */
package com.calvatro.opms.model.vo.purchase.cert;

import java.io.Serializable;

/**
 * Node of the product category tree: id, parent id and the label shown.
 */
public class TreeNode implements Serializable {
    /**
     * Java serialization compares this id, so changing it makes nodes serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long parentId;
    private String label;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
