// Stands in for JMessage's BasicCallback (a result code, 0 for success, and its message).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
