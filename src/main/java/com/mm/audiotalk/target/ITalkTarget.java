package com.mm.audiotalk.target;

/** The other side of a talk; its JSON form configures the talker (connection, account, audio format). */
public interface ITalkTarget {

    String toJsonString();
}
