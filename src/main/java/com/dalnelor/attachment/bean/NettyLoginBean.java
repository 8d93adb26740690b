/*
 * A mutable bean with a no-argument constructor and a getter and setter for each of its three
 * string fields, the shape a reflective JSON serialiser needs; unset fields stay null.
 */
package com.dalnelor.attachment.bean;

/**
 * The IM socket login frame (serialised with fastjson into Constants.websocket_msg).
 */
public class NettyLoginBean {
    private String accountId;
    private String id;
    private String type;

    public NettyLoginBean() {
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
