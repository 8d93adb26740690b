package com.dalnelor.attachment.bean;

/**
 * An EventBus event carrying a code: 102-108 posts and blocking, 205-209 post lists and notes,
 * 303 certification, 403 user info updated.
 */
public class YKEventBean {
    /** The user's info was updated. */
    public static final int UPDATEUSERINFO = 403;
    /** A certification was added. */
    public static final int MUCHRZ = 303;

    private int messg;

    public YKEventBean(int messg) {
        this.messg = messg;
    }

    public int getMessg() {
        return messg;
    }

    public void setMessg(int messg) {
        this.messg = messg;
    }
}
