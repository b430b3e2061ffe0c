/*
 * Declares a native hook that receives a billing outcome code for an item index.
 */
package com.pelvalix.PokerGameV4;

public class AndJNI {
	
	public native void andResult(String billingIndex,int iResult);

}
