package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/** The images and views that a play window shows over its video. */
public enum ResourceType {
    Cloud_UpImage, Cloud_DownImage, Cloud_LeftImage, Cloud_RightImage,
    Cloud_LeftUpImage, Cloud_LeftDownImage, Cloud_RightUpImage, Cloud_RightDownImage,
    Cloud_InImage, Cloud_OutImage,
    Open_Image, Reflash_Image, Replay_Image, Progress_View
}
