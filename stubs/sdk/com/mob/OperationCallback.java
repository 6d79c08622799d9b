// Stands in for MobSDK's OperationCallback: told when an operation completes.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }
}
