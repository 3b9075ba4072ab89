package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/** Direction of a slide, a long press or a PTZ move on a play window; CW is a clockwise turn. */
public enum Direction {
    Unkown_Value, Left, Right, Up, Down, Left_up, Right_up, Left_down, Right_down, CW
}
