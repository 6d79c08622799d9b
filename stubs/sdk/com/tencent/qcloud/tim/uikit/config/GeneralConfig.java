// Stands in for Tencent TUIKit's GeneralConfig (the app keeps its defaults).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
