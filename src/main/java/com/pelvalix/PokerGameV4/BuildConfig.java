package com.pelvalix.PokerGameV4;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
