/*
 * Supplies the ORMLite DAO for the ChannelLatestMessage table by asking the inherited dbHelper on
 * each getDao call; every other operation is inherited unchanged from BaseDao.
 */
package com.mm.android.messagemodule.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.mm.android.mobilecommon.entity.message.dbEntity.ChannelLatestMessage;

import java.sql.SQLException;

import diagnostics.MethodTrace;

public class ChannelLatestMessageDao extends BaseDao<ChannelLatestMessage> {

    public ChannelLatestMessageDao(Context context) {
        super(context);
    }

    @Override
    public Dao<ChannelLatestMessage, Integer> getDao() throws SQLException {
        MethodTrace.enter(12979);
        Dao<ChannelLatestMessage, Integer> dao = dbHelper.getDao(ChannelLatestMessage.class);
        MethodTrace.exit(12979);
        return dao;
    }

}
