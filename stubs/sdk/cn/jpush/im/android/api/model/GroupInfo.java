// Stands in for JMessage's GroupInfo (the stand-in has no groups, so none is ever made).
package cn.jpush.im.android.api.model;

public abstract class GroupInfo {
    public abstract long getGroupID();
}
