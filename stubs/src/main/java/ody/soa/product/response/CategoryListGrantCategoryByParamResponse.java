// Stand-in for the product centre answer "CategoryListGrantCategoryByParamResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;

/**
 * Serializable category record with the same seven fields as the other category answers; setters
 * store values as given, and unset fields stay null.
 */
public class CategoryListGrantCategoryByParamResponse implements Serializable {
    private Long id;
    private Long parentId;
    private String categoryCode;
    private String name;
    private String fullIdPath;
    private Integer level;
    private Integer isLeaves;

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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getIsLeaves() {
        return isLeaves;
    }

    public void setIsLeaves(Integer isLeaves) {
        this.isLeaves = isLeaves;
    }
}
