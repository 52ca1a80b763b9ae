package com.mellatix.gbapk.latestversion.gbdownload.Actcomm;

/** Holds the tap count that every home screen tile reads and increments to take turns between ads. */
public class StartActivity {
    public static int clickCount = 0;
}
