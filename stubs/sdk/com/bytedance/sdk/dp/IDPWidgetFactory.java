// Stands in for the DP content SDK's IDPWidgetFactory: makes the draw (video feed) widget.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
