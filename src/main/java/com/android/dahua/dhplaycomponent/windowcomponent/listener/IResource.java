/*
 * Lets a play window draw itself from a supplied style. The get methods return colours, sizes,
 * flags, a scaling factor, a progress view and resource ids. The set methods apply a background,
 * image or text style directly to a view the window passes in.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.View;
import android.widget.TextView;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;

/** Colours, sizes, images and views that a play window takes from its resources. */
public interface IResource {

    int getCellBorderColor();

    int getImageBtnGap();

    int getImageBtnPaddingRight();

    double getOpenImageScaling();

    View getProgressView();

    int getTextPaddingLeft();

    int getToolbarHeight();

    /**
     * Image id chosen by button index, resource name and enabled state.
     */
    int getToolbarImageID(int index, String resource, boolean enable);

    boolean getToolbarPosFlag();

    int getWindowMoveFlag();

    boolean isToolbarTextMarquee();

    void setControlImage(ResourceType type, View view);

    void setPlayWinBackground(View view);

    void setSurfaceFocusBackground(View view);

    void setSurfaceNormalBackground(View view);

    void setToolbarFocusBackground(View view);

    void setToolbarNormalBackground(View view);

    void setToolbarProperty(TextView textView);

    int getResourceID(ResourceType type);
}
