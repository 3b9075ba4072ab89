/*
 * Maps between device resolution names and pixel sizes through one static table whose rows each
 * carry a PAL and an NTSC size. indexOfResolution finds the row for a size, and nameOfResolution
 * turns a size into a row name or a "W*H" string. parseResolution goes the other way, from a name
 * and a video standard to a width and height, falling back to parsing "W*H" text when no row gives
 * a size.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.mm.params.DHResolution;
import com.mm.android.mobilecommon.mm.params.Resolution;

public class DHResolutionTable {
	
	/**
	 * Row order matters: EncodeUtils.resolutionNames lists the same names in the same order, so
	 * position i in either means the same resolution.
	 */
	private static DHResolution[] resolutions;

	static {
		MethodTrace.enter(45001);
		resolutions = new DHResolution[]{
			
		new DHResolution("D1",new Resolution(704,576),new Resolution(704,480)),
		new DHResolution("HD1",new Resolution(352,576),new Resolution(352,480)),
		new DHResolution("BCIF",new Resolution(704,288),new Resolution(704,240)),
		new DHResolution("CIF",new Resolution(352,288),new Resolution(352,240)),
		new DHResolution("QCIF",new Resolution(176,144),new Resolution(176,120)),
		new DHResolution("VGA",new Resolution(640,480),new Resolution(640,480)),
		new DHResolution("QVGA",new Resolution(320,240),new Resolution(320,240)),
		new DHResolution("SVCD",new Resolution(480,480),new Resolution(480,480)),
		new DHResolution("QQVGA",new Resolution(160,128),new Resolution(160,128)),
		new DHResolution("SVGA",new Resolution(800,592),new Resolution(800,592)),
		new DHResolution("XVGA",new Resolution(1024,768),new Resolution(1024,768)),
		new DHResolution("WXGA",new Resolution(1280,800),new Resolution(1280,800)),
		new DHResolution("SXGA",new Resolution(1280,1024),new Resolution(1280,1024)),
		new DHResolution("WSXGA",new Resolution(1600,1024),new Resolution(1600,1024)),
		new DHResolution("UXGA",new Resolution(1600,1200),new Resolution(1600,1200)),
		new DHResolution("WUXGA",new Resolution(1920,1200),new Resolution(1920,1200)),
		new DHResolution("LFT",new Resolution(240,192),new Resolution(240,192)),
		new DHResolution("720",new Resolution(1280,720),new Resolution(1280,720)),
		new DHResolution("1080",new Resolution(1920,1080),new Resolution(1920,1080)),
		new DHResolution("1.3M (1280*960)",new Resolution(1280,960),new Resolution(1280,960)),
		new DHResolution("2.5M (1872*1408)",new Resolution(1872,1408),new Resolution(1872,1408)),
		new DHResolution("5M (3744*1408)",new Resolution(3744,1408),new Resolution(3744,1408)),
		new DHResolution("3M (2048*1536)",new Resolution(2048,1536),new Resolution(2048,1536)),
		new DHResolution("5M (2432*2050)",new Resolution(2432,2050),new Resolution(2432,2050)),
		new DHResolution("1.2M (1216*1024)",new Resolution(1216,1024),new Resolution(1216,1024)),
		new DHResolution("1408*1024",new Resolution(1408,1024),new Resolution(1408,1024)),
		new DHResolution("8M (3296*2472)",new Resolution(3296,2472),new Resolution(3296,2472)),
		new DHResolution("5M (2560*1920)",new Resolution(2560,1920),new Resolution(2560,1920)),
		new DHResolution("960H",new Resolution(960,576),new Resolution(960,480)),
		new DHResolution("960*720",new Resolution(960,720),new Resolution(960,720)),
		new DHResolution("NHD",new Resolution(640,360),new Resolution(640,360)),
		new DHResolution("QNHD",new Resolution(320,180),new Resolution(320,180)),
		new DHResolution("QQNHD",new Resolution(160,90),new Resolution(160,90)),
		};
		MethodTrace.exit(45001);
	}
	
	/**
	 * Linear search that returns the first row whose PAL or NTSC size matches exactly, or -1 when
	 * none does. For example, 352x240 matches the NTSC size of CIF, so the result is 3, and
	 * 640x480 matches VGA at 5.
	 */
	public static int indexOfResolution (int width, int height){
		MethodTrace.enter(44999);
		for(int i=0;i<resolutions.length; i++){
			if(resolutions[i].getResolutionPAL().equals(width, height) ||
					resolutions[i].getResolutionNTSC().equals(width, height)){
				MethodTrace.exit(44999);
				return i;
			}
		}
		MethodTrace.exit(44999);
		return -1;
	}
	
	// standard: 0 为 PAL, 1 为 NTSC; 名称不在表中时按 "宽*高" 解析
	public static int[] parseResolution (String name, int standard){
		MethodTrace.enter(44997);
		// Both slots start at zero, and the check below uses that to tell that no table row filled
		// them.
		int result[]=new int[2];
		for(int i=0; i<resolutions.length;i++){
			if(name.equals(resolutions[i].getName())){
				if(standard==0){
					result[0]=resolutions[i].getResolutionPAL().getWidth();
					result[1]=resolutions[i].getResolutionPAL().getHeight();
				}else if(standard==1){
					result[0]=resolutions[i].getResolutionNTSC().getWidth();
					result[1]=resolutions[i].getResolutionNTSC().getHeight();
				}
				break;
			}
		}
		
		// Reached when the name is not in the table or the standard is neither 0 nor 1; the name
		// itself is then split on '*', so "1920*1080" gives [1920, 1080]. A table name such as
		// "CIF" with standard 1 gives [352, 240] and skips this step.
		if(result[0]==0 || result[1]==0){
			String wh[]=name.split("\\*");
			result[0]=Integer.valueOf(wh[0]);
			result[1]=Integer.valueOf(wh[1]);
		}
		MethodTrace.exit(44997);
		return result;
	}
	
	/**
	 * Returns the table name of the first row matching the size, or "width*height" when none does;
	 * for example 1280x720 gives "720" and 1000x500 gives "1000*500".
	 */
	public static String nameOfResolution (int width, int height){
		MethodTrace.enter(45000);
		String str=width+"*"+height;
		int index = indexOfResolution(width, height);
		if(index!=-1 && index<resolutions.length){
			str=resolutions[indexOfResolution(width, height)].getName();
		}
		MethodTrace.exit(45000);
		return str;
	}
}
