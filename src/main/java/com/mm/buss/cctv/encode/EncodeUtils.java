/*
 * Helpers for encode settings. computeStreamBitrates suggests main and sub stream bitrates from
 * frame rate, resolution and a weight. The other methods turn capability bit masks and
 * NET_STREAM_CFG_CAPS size tables into readable resolution and codec name lists. Bit i of a mask
 * selects entry i of the matching name array, and listed sizes are named through
 * DHResolutionTable.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;
import com.company.NetSDK.NET_STREAM_CFG_CAPS;

import java.util.ArrayList;
import java.util.List;

public class EncodeUtils {
    /**
     * Rounds k to the nearest multiple of m; for example, 756 with m 128 gives 768, since 756/128
     * ≈ 5.91 rounds to 6. An m of 0 returns k unchanged instead of dividing.
     */
    private static int roundToMultiple(int k,int m){
        MethodTrace.enter(44242);
        if(m==0)
        {
            MethodTrace.exit(44242);
            return k;
        }
        int ret = m*roundToInt(k/(float)m);
        MethodTrace.exit(44242);
        return ret;
    }

    private static int roundToInt(float x) {
        // Adds 0.5 and truncates, which rounds halves up for non-negative x.
        return (int)(x+0.5);
    }

    private static double log2(double a)
    {
        MethodTrace.enter(44241);
        double ret =  Math.log(a)/Math.log(2);
        MethodTrace.exit(44241);
        return ret;
    }

    /**
     * 推荐码流
     * @param weightAvg 每规格码流权重
     * @param frameRateIndex 帧率, 大于 149 时按 50 计算
     * @param width 分辨率宽度
     * @param height 分辨率高度
     * @param comp 为 5 时第一个码流按三倍计算
     * @param bitrates 输出的两个码流值
     */
    public static void computeStreamBitrates(int weightAvg,  int frameRateIndex,int width,int height,int comp,int[] bitrates){
        MethodTrace.enter(44240);
        int r = frameRateIndex;
        if(frameRateIndex >  149)
        {
            r = 50;
        }
        // Pixel count relative to 352x288 (CIF), so CIF gives 1.0 and 704x576 gives 4.0.
        double size = (width*height)/(352*288.0);
        double f = r;

        double mainRate;
        // Because the frame term (r+3-1) is later divided by f, each rate grows as (r+2)/r rather
        // than in step with the frame rate.
        if(comp == 5)
        {
            mainRate = (r+3-1)*weightAvg*7*3;
        }
        else
        {
            mainRate = (r+3-1)*weightAvg*7;
        }
        mainRate *= size/f;
        double mainRateLog = log2(mainRate);
        // The shifts apply left to right, so the step is a quarter of the largest power of two not
        // above the rate. With r 25, weightAvg 100, CIF and comp 0: mainRate = 27*100*7/25 = 756,
        // log2 ≈ 9.56, step 512>>2 = 128, so bitrates[0] = 768.
        int mainStep = 1<<((int)mainRateLog)>>2;
        bitrates[0] = roundToMultiple((int)mainRate,mainStep);

        // The sub rate uses factor 40 instead of 7 and ignores comp. In the same example,
        // 27*100*40/25 = 4320, log2 ≈ 12.08, step 1024, and 4320/1024 ≈ 4.22 rounds to 4, giving
        // 4096.
        double subRate = (r+3-1)*weightAvg*40;
        subRate *=size/f;
        double subRateLog = log2(subRate);
        int subStep = 1<<((int)subRateLog)>>2;
        bitrates[1] = roundToMultiple((int)subRate,subStep);

        MethodTrace.exit(44240);
    }

    /**
     * Position i must match the same row in DHResolutionTable and bit i of the masks passed to
     * getResolutionNamesByMask.
     */
    public static final String resolutionNames[] = {
        "D1"
                , "HD1"
                , "BCIF"
                , "CIF"
                , "QCIF"
                , "VGA"
                , "QVGA"
                , "SVCD"
                , "QQVGA"
                ,"SVGA"
                ,"XVGA"
                ,"WXGA"
                ,"SXGA"
                ,"WSXGA"
                ,"UXGA"
                ,"WUXGA"
                ,"LFT"
                ,"720"
                ,"1080"
                ,"1.3M (1280*960)"
                ,"2.5M (1872*1408)"
                ,"5M (3744*1408)"
                ,"3M (2048*1536)"
                ,"5M (2432*2050)"
                ,"1.2M (1216*1024)"
                ,"1408*1024"
                ,"8M (3296*2472)"
                ,"5M (2560*1920)"
                ,"960H"
                ,"960*720"
                ,"NHD"
                ,"QNHD"
                ,"QQNHD"
    };

    /**
     * Bit i of the codec mask given to getSupportedCodecs selects codecNames[i]. "H.264" at index
     * 7 is the one entry that can be expanded into profiles.
     */
    public static final String codecNames[] = {
                    "MPEG4"
                    ,"MS-MPEG4"
                    , "MPEG2"
                    , "MPEG1"
                    , "H.263"
                    , "MJPG"
                    , "FCC-MPEG4"
                    , "H.264"
                    , "H.265"
                    , "SVAC"
    };

    /**
     * Indexed by profile rank minus one: rank 1 is "H.264B" and rank 4 is "H.264H".
     */
    public static final String h264ProfileNames[] = {
        "H.264B", "H.264", "H.264E", "H.264H"
    };

    /**
     * 把位标志解释成可读分辨率
     */
    public static List<String> getResolutionNamesByMask(int mask)
    {
        MethodTrace.enter(44237);
        List<String> list = new ArrayList<String>();

        for(int i = 0;i<resolutionNames.length;++i)
        {
            // The shift binds tighter than &, so this tests bit i; for example, mask 0b1001 gives
            // ["D1", "CIF"].
            if((1<<i&mask) != 0) {
                list.add(resolutionNames[i]);
            }
        }
        MethodTrace.exit(44237);
        return list;
    }

    public static List<String> getSupportedResolutions(int streamIndex , NET_STREAM_CFG_CAPS caps)
    {
        MethodTrace.enter(44238);
        List<String> list = new ArrayList<String>();

        if(streamIndex >9)//极限10个码流
        {
            MethodTrace.exit(44238);
            return list;
        }

        // When the capabilities carry per-stream lists, row streamIndex is used; otherwise the
        // shared list applies to every stream. Entries with a zero width or height are skipped,
        // and sizes not in DHResolutionTable come out as "W*H".
        if(caps.abIndivResolution)
        {
            for(int i = 0; i<caps.nIndivResolutionNums[streamIndex];++i) {
                short width = caps.stuIndivResolutionTypes[streamIndex][i].snWidth;
                short height = caps.stuIndivResolutionTypes[streamIndex][i].snHight;
                if(width != 0 && height != 0)
                    list.add(DHResolutionTable.nameOfResolution(width, height));
            }
        }
        else
        {
            for(int i = 0; i<caps.nResolutionTypeNum;++i) {
                short width = caps.stuResolutionTypes[i].snWidth;
                short height = caps.stuResolutionTypes[i].snHight;
                if(width != 0 && height != 0)
                    list.add(DHResolutionTable.nameOfResolution(width,height));
            }
        }
        MethodTrace.exit(44238);
        return list;
    }

    /**
     * 把编码方式转成人类可读的名称
     * 此次应该需要特殊处理H264的profile
     */
    public static List<String> getSupportedCodecs(int mask,NET_STREAM_CFG_CAPS caps) {
        MethodTrace.enter(44239);
        List<String> list = new ArrayList<String>();

        for(int i = 0;i<codecNames.length;++i)
        {
            if((1<<i&mask) != 0) {
                // With profile ranks present, H.264 is replaced by one entry per reported profile,
                // listed in h264ProfileNames order and without duplicates; ranks {3, 1} give
                // ["H.264B", "H.264E"]. With no ranks, plain "H.264" is added, and ranks outside 1
                // to 4 match nothing.
                if(codecNames[i].equals("H.264")&&(caps.nH264ProfileRankNum>0))
                {   //需要特殊处理, 按 profile 列出
                    for(int j=0;j<h264ProfileNames.length;++j)
                    {
                        boolean found = false;
                        for(int k=0;k<caps.nH264ProfileRankNum;++k) {

                            if (j==(int)caps.bH264ProfileRank[k]-1)
                            {
                                found = true;
                                break;
                            }
                        }
                        if(found)
                            list.add(h264ProfileNames[j]);
                    }
                }
                else
                {
                    list.add(codecNames[i]);
                }
            }
        }
        MethodTrace.exit(44239);
        return list;
    }
}
