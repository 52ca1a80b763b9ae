package com.mellatix.gbapk.latestversion.gbdownload.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Tool screen opened by the home screen's tile cd7; its action bar shows its manifest label. */
public class GBV_TextToEmojiActivity extends AppCompatActivity {
}
