/*
 * Checks the playback value holders without any device or app run. It sets the time bar's base
 * date, record list, current time and offset, then builds a query (type, span, channel, autoplay)
 * and a record position (file, offset, index), and reads each value back.
 */
package com.mm.android.playmodule.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.company.NetSDK.NET_RECORDFILE_INFO;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Device-record playback keeps, per window, the time bar state ("winCell") and the last query
 * ("recordRequestCell"); a seek is turned into a record file and an offset into it.
 */
public class PlaybackTimeBarTest {

    @Test
    public void timeBarKeepsRecordsAndPosition() {
        PlaybackTimeBar bar = new PlaybackTimeBar();
        Date day = new Date(1_700_000_000_000L);
        bar.setBaseDate(day);
        List<NET_RECORDFILE_INFO> records = new ArrayList<>();
        records.add(new NET_RECORDFILE_INFO());
        bar.setRecords(records);
        // Current time is in seconds: 1_700_000_000_000 ms / 1000 + 90 gives 1_700_000_090, ninety
        // seconds past the base date.
        bar.setCurrentTime(day.getTime() / 1000 + 90);
        bar.setOffset(90);

        assertSame(day, bar.getStartDate());
        // The one base date set above answers both the start and the begin getter as the same
        // instance.
        assertSame(day, bar.getBeginDate());
        assertSame(records, bar.getRecordList());
        assertEquals(day.getTime() / 1000 + 90, bar.getTime());
        assertEquals(90, bar.getOffsetSeconds());
    }

    @Test
    public void requestAndPositionKeepWhatWasAsked() {
        Date begin = new Date(1_700_000_000_000L);
        // The query spans one hour, 3_600_000 ms after begin.
        Date end = new Date(begin.getTime() + 3_600_000L);
        PlaybackRequest request = new PlaybackRequest(2, begin, end, 1000005, true);
        assertEquals(2, request.getRecordType());
        assertSame(begin, request.getBeginTime());
        assertSame(end, request.getEndTime());
        assertEquals(1000005, request.getChannelId());
        assertTrue(request.isAutoPlay());

        NET_RECORDFILE_INFO file = new NET_RECORDFILE_INFO();
        file.filename = "ch1_0800.dav".toCharArray();
        RecordPosition position = new RecordPosition(file, 45L, 3);
        assertSame(file, position.getRecordInfo());
        assertEquals(45L, position.getOffset());
        assertEquals(3, position.getFileIndex());
        // The name comes back as a String built from the record's char array filename.
        assertEquals("ch1_0800.dav", position.getFileName());
    }
}
