package com.mm.android.playphone.pfile;

import app.play.module.core.mvp.contract.FilePlayView;

import com.mm.android.playmodule.base.BasePlayFragment;

import java.util.List;

public abstract class BaseFilePlayFragment<T>  extends BasePlayFragment<T> implements FilePlayView {


    /**
     * File playback fragments ignore window index updates.
     */
    @Override
    public void setWindowIndexes(List<Integer> list, String recordType) {

    }

}
