// Stands in for ByteDance AppLog's ILogger: where AppLog would write its log.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
