/*
 * Each item is a mutable holder that the helper and the popup read. order decides its place in the
 * grid after sorting, visible decides whether setData keeps it, and resourceId decides whether an
 * icon shows.
 */
package com.dalnelor.attachment.menu;

/**
 * One entry of the long-press message menu. itemId is one of R.id.action_chat_*.
 */
public class MenuItemBean {
    private int groupId;
    private int itemId;
    private int order;
    private String title;
    /**
     * 0 unless set, which the popup treats as having no icon.
     */
    private int resourceId;
    /**
     * New items start visible; they are hidden only through setVisible.
     */
    private boolean visible = true;

    public MenuItemBean(int groupId, int itemId, int order, String title) {
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    public int getGroupId() { return groupId; }

    public void setGroupId(int groupId) { this.groupId = groupId; }

    public int getItemId() { return itemId; }

    public void setItemId(int itemId) { this.itemId = itemId; }

    public int getOrder() { return order; }

    public void setOrder(int order) { this.order = order; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getResourceId() { return resourceId; }

    public void setResourceId(int resourceId) { this.resourceId = resourceId; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }
}
