/*
 * Group of remote-control boards: the constructor fills stuBoards with sixteen fresh
 * CFG_INFRARED_BOARD objects, and nBoardNum, starting at zero, says how many are meaningful.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/*
 遥控板组
 */
public class CFG_INFRARED_BOARD_GROUP implements Serializable{ 
	private static final long serialVersionUID = 1L;
	public int                    nBoardNum;        // 遥控板数量
    public CFG_INFRARED_BOARD[]  	stuBoards;        // 遥控板
    
    public CFG_INFRARED_BOARD_GROUP() {
    	MethodTrace.enter(65322);
    	stuBoards = new CFG_INFRARED_BOARD[16];
    	
    	for(int i=0; i<16; i++)
    	{
    		stuBoards[i] = new CFG_INFRARED_BOARD();
    	}
    	MethodTrace.exit(65322);
    }
}
