// Stand-in for the user centre's signed-in user: id and name.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private Long userId;
    private String username;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
